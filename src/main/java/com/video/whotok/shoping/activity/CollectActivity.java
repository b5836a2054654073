/*
 * Shows a two-page collection screen: a tab strip sits over a ViewPager whose pages are one
 * CollectProductFragment and one CollectShopFragment, and a back icon closes the activity.
 * initView creates both fragments before the adapter is attached, because the adapter hands out
 * those same instances by position. The tabs array supplies the tab titles and also fixes the page
 * count.
 */
package com.video.whotok.shoping.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.shoping.fragment.CollectProductFragment;
import com.video.whotok.shoping.fragment.CollectShopFragment;
import com.video.whotok.view.SlidingTabLayout;

public class CollectActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    /**
     * Read from the application context when the activity object is constructed. Its length is the
     * pager's page count.
     */
    private String[] tabs = {APP.getContext().getString(R.string.str_order_shops), APP.getContext().getString(R.string.ayd_dp)};
    private CollectShopFragment mCollectShopFragment;
    private CollectProductFragment mCollectProductFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        mCollectShopFragment=new CollectShopFragment();
        mCollectProductFragment=new CollectProductFragment();
        tabLayout.setTabSpaceEqual(true);
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager, tabs);
        tabLayout.setTextsize(16);
        viewPager.setCurrentItem(0);
        // A limit of 3 is larger than the two pages, so neither page is torn down while the other
        // is shown.
        viewPager.setOffscreenPageLimit(3);
        // All three callbacks are empty, so page changes trigger no extra work here.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ollect;
    }

    @Override
    protected void initListener() {

    }
    /**
     * Returns the two fragments created in initView by position: 0 is the product list and 1 is
     * the shop list. Any other position yields null.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return mCollectProductFragment;
                case 1:
                    return mCollectShopFragment;
                default:
                    break;
            }
            return null;
        }

        @Override
        public int getCount() {
            // The count comes from the tabs array, so adding a page means adding both a title
            // there and a case in getItem.
            return tabs.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabs[position];
        }

    }
}
