/*
 * Shows two tabs of sell-side order lists in a ViewPager driven by a sliding tab strip. When the
 * base fragment calls initView, it builds a state pager adapter on the child fragment manager,
 * attaches it to the pager and tab strip, and selects the first page. Each page is a
 * SelloutOrderInnerFragment created from a status string chosen by its position, and each tab
 * title comes from the tabs array. newInstance stores the given string under the "index" argument.
 */
package com.video.whotok.usdt.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import butterknife.BindView;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.view.SlidingTabLayout;

public class SelloutOrderOuterFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Titles are resolved from the application context when the fragment is constructed. Their
     * order matches the positions in getItem, and their length sets the page count, which is 2
     * here.
     */
    private String[] tabs = {APP.getContext().getString(R.string.usdt_order_jyz), APP.getContext().getString(R.string.usdt_order_ywc)};
    /**
     * Shared with the adapter, which overwrites it each time a page is built and then returns it.
     */
    private Fragment instance;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_purchase_outer_order;
    }

    @Override
    protected void initView() {
        initTabLayout();
    }


    public static SelloutOrderOuterFragment newInstance(String index) {
        SelloutOrderOuterFragment fragment = new SelloutOrderOuterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initListener() {

    }

    private void initTabLayout() {
        FragmentStatePagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        // Opens on the first page, so position 0 is built first.
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 passes "0" and position 1 passes "2" to the inner fragment. getCount
            // limits positions to these two cases.
            switch (position) {
                case 0:
                    instance = SelloutOrderInnerFragment.newInstance("0");
                    break;
                case 1:
                    instance = SelloutOrderInnerFragment.newInstance("2");
                    break;

            }
            return instance;
        }

        @Override
        public int getCount() {
            return tabs.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabs[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }
}
