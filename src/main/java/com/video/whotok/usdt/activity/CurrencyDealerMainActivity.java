/*
 * Shows a tabbed screen. initView loads the tab titles from a string array, then initTabLayout
 * attaches a pager adapter that takes its page count and titles from that array, and links the tab
 * strip to the pager. Page 0 shows CurrencyDealerMainFragment, and pages 1 and 2 show
 * CurrencyDealerMainJyzFragment created with 1 or 2. The back icon closes the screen and the
 * settings icon opens FiatSettingActivity.
 */
package com.video.whotok.usdt.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.usdt.fragment.CurrencyDealerMainFragment;
import com.video.whotok.usdt.fragment.CurrencyDealerMainJyzFragment;
import com.video.whotok.view.SlidingTabLayout;

public class CurrencyDealerMainActivity extends BaseActivity {
    /**
     * Holds the fragment most recently built by getItem, which returns this field.
     */
    private Fragment instance;
    /**
     * Tab titles. Their length sets the page count, so they must be loaded before the adapter is
     * attached.
     */
    private String[] tabs;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void initView() {
        // Must run before initTabLayout, because getCount and getPageTitle index this array as
        // soon as the adapter is set.
        tabs = APP.getContext().getResources().getStringArray(R.array.ayd_bs_title_array);
        initTabLayout();
    }

    @OnClick({R.id.iv_back, R.id.iv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.iv_setting://设置
                Intent intent = new Intent(mActivity, FiatSettingActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void initTabLayout() {
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // The tab strip reads its pages from the pager's adapter, so the adapter has to be set on
        // the line above first.
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_currency_dealer_main;
    }

    @Override
    protected void initListener() {

    }

    /**
     * 适配器
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                instance = CurrencyDealerMainFragment.getInstance(getSupportFragmentManager());
            } else if (position == 1) {
                instance = CurrencyDealerMainJyzFragment.getInstance(getSupportFragmentManager(), 1);
            } else if (position == 2) {
                instance = CurrencyDealerMainJyzFragment.getInstance(getSupportFragmentManager(), 2);
            }
            return instance;
        }

        @Override
        public int getCount() {
            // The page count follows the title array length, while the branches in getItem build
            // pages only for positions 0, 1 and 2.
            return tabs.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabs[position];
        }

        /**
         * FragmentStatePagerAdapter would otherwise remove the fragment and keep only its saved
         * state, so skipping the superclass keeps every visited page attached.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //不调用父类，页面不被销毁
        }
    }


}
