/*
 * Shows collected videos, activities and news as three tabs over a view pager. Two fixed arrays
 * hold the fragments and their title resources. The pager adapter serves both by position, so the
 * tab strip built by setupWithViewPager follows the same order.
 */
package com.video.whotok.mine.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.fragment.CollectionActiveFragment;
import com.video.whotok.mine.fragment.CollectionMsgFragment;
import com.video.whotok.mine.fragment.CollectionVideoFragment;

/**
 * The user's collections: collected videos, activities and news, one tab each.
 */
public class MyCollectionActivity extends BaseActivity {
    /**
     * Created once with the activity; getItem hands out these same instances rather than building
     * new ones.
     */
    private final Fragment[] pages = {new CollectionVideoFragment(), new CollectionActiveFragment(), new CollectionMsgFragment()};
    /**
     * Indexed in step with pages, so entry i names page i and both arrays must keep the same order
     * and length.
     */
    private final int[] titles = {R.string.str_mca_video, R.string.str_mca_active, R.string.str_mca_msg};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void initView() {
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Position 1, for example, gives the activities fragment and the str_mca_active
                // title.
                return getString(titles[position]);
            }
        });
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
