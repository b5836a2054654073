/*
 * Wires a user's works and album fragments into a ViewPager and a SlidingTabLayout through one
 * shared attach step, which TabLayoutHomeUtil also uses. The other two helpers work on the design
 * TabLayout. They reach its internal tab strip and give every tab equal width with fixed side
 * margins, optionally setting the indicator colour first.
 */
package com.video.whotok.util;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.video.whotok.mine.fragment.AlbumFragment;
import com.video.whotok.mine.fragment.MyOpusFragment;
import com.video.whotok.view.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/** A user's works and album as tabs; plus helpers for the design TabLayout's tab margins. */
public class TabLayoutUtil {

    public TabLayoutUtil(Context context, String userId, List<Fragment> fragments, int indicatorWidth,
                         SlidingTabLayout tabLayout, ViewPager viewPager, String[] tabs, FragmentManager fm) {
        MyOpusFragment opus = new MyOpusFragment();
        opus.setUserId(userId);
        opus.setTitle(tabs[0]);
        AlbumFragment album = new AlbumFragment();
        album.setUserId(userId);
        album.setTitle(tabs[1]);
        // The fragments are created fresh on every construction; this helper keeps no reference to
        // them.
        attach(fm, viewPager, tabLayout, tabs, indicatorWidth, opus, album);
    }

    /**
     * Pages are shown in the order given, and tabs[i] titles page i, so tabs must have at least as
     * many entries as pages.
     */
    static void attach(FragmentManager fm, ViewPager viewPager, SlidingTabLayout tabLayout, String[] tabs, int indicatorWidth, Fragment... pages) {
        final List<Fragment> list = new ArrayList<>();
        // The varargs array is copied into a list that the anonymous adapter below captures.
        for (Fragment f : pages) list.add(f);
        viewPager.setAdapter(new FragmentPagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) { return list.get(position); }

            @Override
            public int getCount() { return list.size(); }

            @Override
            public CharSequence getPageTitle(int position) { return tabs[position]; }
        });
        tabLayout.setTabSpaceEqual(true);
        tabLayout.setIndicatorWidth(indicatorWidth);
        // Called after the adapter is set, because the tab layout builds its tabs from the pager's
        // adapter.
        tabLayout.setViewPager(viewPager);
    }

    /** Left/right margins (dp) around each tab, so the indicator is as wide as the text area. */
    public static void setTabLine(TabLayout tabLayout, int leftDp, int rightDp) {
        // Child 0 of a design TabLayout is the strip that holds one view per tab.
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        // Margins are given in dp and converted with the screen density; at density 3, leftDp 10
        // becomes 30 px.
        float d = tabLayout.getResources().getDisplayMetrics().density;
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            // Tab padding is removed so that only the margins below set the space around each tab.
            tab.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 shares the strip's width equally among all tabs.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            lp.leftMargin = (int) (leftDp * d);
            lp.rightMargin = (int) (rightDp * d);
            tab.setLayoutParams(lp);
            tab.invalidate();
        }
    }

    public static void setIndicator(TabLayout tabLayout, int leftDp, int rightDp, String color) {
        // Color.parseColor throws IllegalArgumentException on an unknown colour string, and then
        // no margins are applied.
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor(color));
        setTabLine(tabLayout, leftDp, rightDp);
    }
}
