/*
 * Same tabbed pager shell as the CurrencyDealerMainFragment above, with one page per entry of
 * ayd_bs_inner_title_array, but each page is a BsInTransactionFragment built from this fragment's
 * status and the page position. getInstance translates its status argument before storing it: 1
 * becomes 0, 2 stays 2, and any other value leaves the default of 1. All pages share that status
 * and differ only in position. The layout, the rootView reuse and the destroyItem override behave
 * as in the other pager fragment.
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

public class CurrencyDealerMainJyzFragment extends BaseLazyFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private FragmentManager fm;
    private Fragment instance;
    private String[] tabs;
    /**
     * Keeps the default 1 when getInstance receives a value other than 1 or 2.
     */
    private int status = 1;

    public static CurrencyDealerMainJyzFragment getInstance(FragmentManager fm, int status) {
        CurrencyDealerMainJyzFragment mainFragment = new CurrencyDealerMainJyzFragment();
        mainFragment.fm = fm;
        // Example: getInstance(fm, 1) stores status 0, so every page is built as
        // BsInTransactionFragment.getInstance(0, position).
        if (status == 1) {
            mainFragment.status = 0;
        } else if (status == 2) {
            mainFragment.status = 2;
        }
        return mainFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // Reuses the fragment_currency_dealer_main layout, so the same tabLayout and viewPager
            // ids must exist in it.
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
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Each page gets the shared status plus its own position. For example, with status 2 the
         * second tab is built as getInstance(2, 1).
         */
        @Override
        public Fragment getItem(int position) {
            // 状态，类型 :  出售/求购
            instance = BsInTransactionFragment.getInstance(status, position);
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
            // 不调用父类实现，页面不被销毁
        }
    }

}
