/*
 * Shows two tabs, a GroupChatFragment and a MyGroupFragment, in a ViewPager linked to a
 * SlidingTabLayout. The tab titles come from a string array, and the page count is that array's
 * length. The array therefore must not have more entries than the two fragments, or getItem goes
 * past the end of fragmentList. newInstance returns one shared object and ignores its argument.
 */
package com.video.whotok.im.fragment;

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
import com.video.whotok.base.BaseFragment;
import com.video.whotok.view.SlidingTabLayout;

import java.util.ArrayList;

/**
 * Description:展示群列表Fragment
 */
public class GroupFragment extends BaseFragment {

    private static GroupFragment instance;
    @BindView(R.id.tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Typed as Object, so getItem casts each entry back to Fragment.
     */
    private ArrayList<Object> fragmentList;
    private String[] titles;

    public static synchronized GroupFragment newInstance(String param1) {
        if (instance == null) {
            instance = new GroupFragment();
        }
        return instance;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_group;
    }


    @Override
    protected void initView() {
        titles = APP.getContext().getResources().getStringArray(R.array.str_grf_array_group);
        fragmentList = new ArrayList<>();
        // Created with its constructor, not through GroupChatFragment.newInstance, so each
        // GroupFragment view gets its own list page.
        GroupChatFragment groupChatFragment = new GroupChatFragment();
        MyGroupFragment myGroupFragment = new MyGroupFragment();
        fragmentList.add(groupChatFragment);
        fragmentList.add(myGroupFragment);
        mTabLayout.setTabSpaceEqual(true);
        // The child fragment manager makes the two pages belong to this fragment and not to the
        // activity.
        mViewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        mTabLayout.setViewPager(mViewPager);
        //默认显示第一个
        mViewPager.setCurrentItem(0);
        // A limit of 5 with only two pages keeps both pages alive while the user switches tabs.
        mViewPager.setOffscreenPageLimit(5);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void initListener() {

    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {
        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The page count follows the titles array, not fragmentList.
            return titles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
