/*
 * FragmentPagerAdapter whose fragments and titles are set after construction. The page count comes
 * only from the fragment list, and a title is returned only for positions inside the titles array.
 */
package com.video.whotok.mine.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager of fragments with their tab titles, both set after construction.
 */
public class TabPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    public TabPageAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
        // The count changes with the list, so the pager is told to refresh. setTitles sends no
        // such notice.
        notifyDataSetChanged();
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Reached only for positions below getCount, so fragments is not null here.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With 3 fragments and 2 titles, position 2 gets a null title, and so do all positions
        // while no titles are set.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}
