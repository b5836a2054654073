/*
 * Builds the three pages once from the userType extra, pairs them with their titles by index and
 * links the tab strip to the pager.
 */
package com.video.whotok.usdt.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.usdt.fragment.CollectionRecordWxFragment;
import com.video.whotok.usdt.fragment.CollectionRecordYhkFragment;
import com.video.whotok.usdt.fragment.CollectionRecordZfbFragment;

/** Receipt accounts used before, one tab each for WeChat, Alipay and bank card ("userType" extra: "1" user, "2" dealer). */
public class CollectionRecordActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection_record;
    }

    @Override
    protected void initView() {
        final String userType = getIntent().getStringExtra("userType");
        // The same userType string goes to all three pages, and it is null if the extra is
        // missing.
        final Fragment[] pages = {new CollectionRecordWxFragment(userType), new CollectionRecordZfbFragment(userType),
                new CollectionRecordYhkFragment(userType)};
        // Titles are matched to pages by position, so reordering one array means reordering the
        // other.
        final int[] titles = {R.string.str_adapter_pay_wx, R.string.str_adapter_pay_zfb_yl, R.string.str_info_pay_yhk};
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        // A limit of 2 keeps both neighbours of any page alive, so with three pages none is torn
        // down when tabs switch.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The same instances are always returned, and the adapter asks only for pages it
                // has not already added.
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
