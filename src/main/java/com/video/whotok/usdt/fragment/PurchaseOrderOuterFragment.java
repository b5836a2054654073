/*
 * Hosts two PurchaseOrderInnerFragment pages in a ViewPager under a SlidingTabLayout header.
 * initTabLayout creates the pages with status "0" and "2", gives them to a
 * FragmentStatePagerAdapter built on the child fragment manager, and then connects the tab strip
 * to the pager. The tabs array supplies both the titles and the page count.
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

public class PurchaseOrderOuterFragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Created once in initTabLayout and returned by getItem for positions 0 and 1.
     */
    private PurchaseOrderInnerFragment fragment1, fragment2;
    /**
     * Titles are read from app resources when the field is initialized; the array length must
     * equal the number of pages getItem can return.
     */
    private String[] tabs = new String[]{APP.getContext().getString(R.string.usdt_order_jyz), APP.getContext()
            .getString(R.string.usdt_order_ywc)};

    public static PurchaseOrderOuterFragment newInstance(String index) {
        PurchaseOrderOuterFragment fragment = new PurchaseOrderOuterFragment();
        Bundle args = new Bundle();
        args.putString("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_purchase_outer_order;
    }

    @Override
    protected void initView() {
        initTabLayout();
    }

    @Override
    protected void initListener() {

    }

    private void initTabLayout() {
        // Status "0" for the first tab and "2" for the second; each is sent as the status field of
        // that page's request.
        fragment1 = PurchaseOrderInnerFragment.newInstance("0");
        fragment2 = PurchaseOrderInnerFragment.newInstance("2");
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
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
            // Any position other than 0 or 1 returns null; getCount keeps the pager to those two.
            switch (position) {
                case 0:
                    return fragment1;
                case 1:
                    return fragment2;
            }
            return null;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are kept alive, so nothing is destroyed here
        }

        @Override
        public int getCount() {
            // Two entries, so the pager shows exactly two pages.
            return tabs.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // position runs from 0 to tabs.length minus 1 as limited by getCount.
            return tabs[position];
        }
    }
}
