/*
 * Hosts a ViewPager of CurrencyDealerInnerFragment pages under a SlidingTabLayout, with one page
 * per entry of ayd_bs_inner_title_array. Each page receives its position as its messType string:
 * page 0 gets "0" and page 1 gets "1". tabs supplies both the page count and the tab titles, so
 * initView loads it before initTabLayout attaches the adapter. Pages come from the child fragment
 * manager, and destroyItem is overridden so that pages which scroll away are kept.
 */
package com.video.whotok.usdt.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseLazyFragment;
import com.video.whotok.view.SlidingTabLayout;

public class CurrencyDealerMainFragment extends BaseLazyFragment {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private FragmentManager fm;
    /**
     * Overwritten by each getItem call, so it refers to the page created most recently and not
     * necessarily the one on screen.
     */
    private Fragment instance;
    private String[] tabs;

    public static CurrencyDealerMainFragment getInstance(FragmentManager fm) {
        CurrencyDealerMainFragment mainFragment = new CurrencyDealerMainFragment();
        mainFragment.fm = fm;
        return mainFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A kept rootView is reused, but initView runs on every onCreateView, which installs a
        // fresh pager adapter each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_currency_dealer_main, container, false);
            ButterKnife.bind(this, rootView);
        }
        initView();
        return rootView;
    }

    public void initView() {
        // Must be loaded before the adapter is set, because getCount and getPageTitle read this
        // array.
        tabs = APP.getContext().getResources().getStringArray(R.array.ayd_bs_inner_title_array);
        initTabLayout();
    }

    private void initTabLayout() {
        // The child fragment manager ties the page fragments to this fragment's lifecycle and not
        // to the activity's.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The position becomes the messType, for example position 1 turns into "1", so the tab
            // order has to match the messType codes.
            instance = CurrencyDealerInnerFragment.getInstance(position + "");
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

        /**
         * The base FragmentStatePagerAdapter would save and remove the page's fragment here.
         * Skipping it keeps every page created so far attached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不调用父类实现，页面不被销毁
        }
    }

}
