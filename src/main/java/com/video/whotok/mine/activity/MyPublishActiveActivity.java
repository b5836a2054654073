/*
 * Hosts four management tabs over a ViewPager, opening on the tab named by the "myPublish" intent
 * extra. initView reads the tab titles, maps the extra to a page index, and then builds the
 * fragment list, the pager and the tab strip in that order. The fragment list, mFragmentTypes and
 * the titles array share one index. The adapter returns the prebuilt instances from the list, and
 * setupWithViewPager takes its tab labels from getPageTitle.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.fragment.CheckInAndSettlementManagementFragment;
import com.video.whotok.mine.fragment.MyPublishActiveFragment;
import com.video.whotok.mine.fragment.RegistrationManagementFragment;
import com.video.whotok.util.TabLayoutUtil;

import java.util.ArrayList;
import java.util.List;

public class MyPublishActiveActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title_name)
    TextView mTvTitleName;
    @BindView(R.id.tab_layout_my_publish)
    TabLayout mTabLayout;
    @BindView(R.id.vp_my_publish_active)
    ViewPager mViewPager;
    //Tab列表
    private List<Fragment> fragments;
    /**
     * Index i here is both the type string handed to fragment i and the value the switch maps back
     * to page i.
     */
    private String[] mFragmentTypes = new String[]{"active_manager", "registration_manager", "check_in_manager", "settlement_manager"};
    private String mFragmentType;
    /**
     * Stays 0 when the extra matches none of the four cases, so the pager then opens on the first
     * tab.
     */
    int current;
    private String[] mTabsTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_publish_active;
    }

    @Override
    protected void initView() {
        // The adapter indexes this array by page position, so it needs at least four entries.
        mTabsTitle = APP.getContext().getResources().getStringArray(R.array.str_paa_array_manager);
        mTvTitleName.setText(APP.getContext().getString(R.string.mine_release_active));

        fragments = new ArrayList<>();
        mFragmentType = getIntent().getStringExtra("myPublish");
        switch (mFragmentType) {
            case "active_manager":
                current = 0;
                break;
            case "registration_manager":
                current = 1;
                break;
            case "check_in_manager":
                current = 2;
                break;
            case "settlement_manager":
                current = 3;
                break;
        }

        // The list must be filled before the adapter is set, and the adapter set before
        // setupWithViewPager, which builds its tabs from the adapter.
        initFragment();
        initViewPager();
        initTabLayout();
    }

    @Override
    protected void initListener() {

    }

    private void initFragment() {
        fragments.add(MyPublishActiveFragment.newInstance(mFragmentTypes[0]));
        fragments.add(RegistrationManagementFragment.newInstance(mFragmentTypes[1]));
        // Pages 2 and 3 share one fragment class and differ only in the type string they receive.
        fragments.add(CheckInAndSettlementManagementFragment.newInstance(mFragmentTypes[2]));
        fragments.add(CheckInAndSettlementManagementFragment.newInstance(mFragmentTypes[3]));
    }

    private void initTabLayout() {
        int color = getResources().getColor(R.color.text_blue);
        mTabLayout.setSelectedTabIndicatorColor(color);
        // getDimension returns pixels as a float, and the cast truncates it, e.g. 7.875 becomes 7.
        int mIndicatorHeight = (int) getResources().getDimension(R.dimen.size_3dp);
        mTabLayout.setSelectedTabIndicatorHeight(mIndicatorHeight);
        mTabLayout.setupWithViewPager(mViewPager);
        TabLayoutUtil.setTabLine(mTabLayout, 20, 20);
    }

    private void initViewPager() {
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // Called right after setAdapter so the pager knows the page count when it jumps to
        // current.
        mViewPager.setCurrentItem(current);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Returns the same prebuilt instance each time a position is requested rather than
     * constructing a new fragment.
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
            return mTabsTitle[position];
        }
    }
}
