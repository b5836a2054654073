/*
 * Hosts a four-page tabbed screen of sign-up related lists and opens on the page chosen by a
 * string passed in the launching intent. initView maps that string to an index in current and
 * builds the fragments, each given a title from a string array resource. It then wires the
 * ViewPager before the TabLayout, so the tabs take their titles from the adapter. The back button
 * finishes the activity.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.fragment.ComplainFragment;
import com.video.whotok.mine.fragment.MySignUpActiveFragment;
import com.video.whotok.mine.fragment.SweepCodeBalanceFragment;
import com.video.whotok.mine.fragment.SweepCodeSignInFragment;
import com.video.whotok.util.TabLayoutUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的--我的报名
 */
public class MySignUpActiveActivity extends BaseActivity {

    /**
     * Holds the incoming page selector; initView replaces this initial value with the intent
     * extra.
     */
    private String TYPE = "我的报名";
    @BindView(R.id.tab_layout_personal)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;

    private List<Fragment> fragments;
    private String[] tabs;

    @Override
    protected void initView() {
        // The array must have at least four entries, since tabs[0] to tabs[3] are read below and
        // getPageTitle indexes it by page position.
        tabs = APP.getContext().getResources().getStringArray(R.array.str_mua_array_bm);
        tv_title_name.setText(APP.getContext().getString(R.string.str_mua_mine_bm));

        // Switching on a null String throws NullPointerException, so the extra must be present; a
        // value matching no case leaves current at its default 0, the first page.
        TYPE = getIntent().getStringExtra(Constant.SIGN_UP_TYPE);
        switch (TYPE) {
            case "我的报名":
                current = 0;
                break;
            case "扫码签到":
                current = 1;
                break;
            case "扫码结算":
                current = 2;
                break;
            case "投诉":
                current = 3;
                break;
        }

        // Order in this list fixes the page positions and must match the indices chosen in the
        // switch above, e.g. the fourth case picks index 3, the fourth fragment added here.
        fragments = new ArrayList<>();
        //我的报名
        fragments.add(MySignUpActiveFragment.newInstance(tabs[0]));
        //扫码签到
        fragments.add(SweepCodeSignInFragment.newInstance(tabs[1]));
        //扫码结算
        fragments.add(SweepCodeBalanceFragment.newInstance(tabs[2]));
        //投诉
        fragments.add(ComplainFragment.newInstance(tabs[3]));

        // The adapter has to be set before setupWithViewPager in initTabLayout, which builds the
        // tabs from the adapter's page count and titles.
        initViewPager();
        initTabLayout();
    }

    private void initTabLayout() {
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.text_blue));
        // 设置TabLayout下面指示器的高度
        tabLayout.setSelectedTabIndicatorHeight((int) getResources().getDimension(R.dimen.size_3dp));
        tabLayout.setupWithViewPager(viewPager);
        //用来动态设置tablayout下划线长度
        TabLayoutUtil.setTabLine(tabLayout, 20, 20);
    }

    /**
     * Page index chosen by initView and applied in initViewPager; it stays 0 when the intent value
     * matches no case.
     */
    int current;

    private void initViewPager() {
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        viewPager.setCurrentItem(current);
    }

    /**
     * Serves the fragments already built in initView rather than creating them per position; the
     * page count comes from that list and each title from tabs at the same position.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabs[position];

        }
    }


    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up_active;
    }

}
