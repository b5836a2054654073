/*
 * Builds one user's works and album pages and hands them to TabLayoutUtil.attach, which puts them
 * into a sliding tab layout. The two fragment instances are kept in fields for the helper's whole
 * life. A later call to updateTabLayoutFragment reloads those same pages for another user without
 * building a new pager.
 */
package com.video.whotok.util;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.video.whotok.mine.fragment.AlbumFragment;
import com.video.whotok.mine.fragment.MyHomeOpusFragment;
import com.video.whotok.view.SlidingTabLayout;

import java.util.List;

/** The home page's works and album tabs, reloadable for another user. */
public class TabLayoutHomeUtil {
    /**
     * These are the instances the pager adapter serves, so updateTabLayoutFragment reaches the
     * pages on screen.
     */
    private final MyHomeOpusFragment opus = new MyHomeOpusFragment();
    private final AlbumFragment album = new AlbumFragment();

    public TabLayoutHomeUtil(Context context, String userId, List<Fragment> fragments, int indicatorWidth,
                             SlidingTabLayout tabLayout, ViewPager viewPager, String[] tabs, FragmentManager fm) {
        opus.setUserId(userId);
        // tabs needs at least two titles: index 0 is the works tab and index 1 the album tab.
        opus.setTitle(tabs[0]);
        album.setUserId(userId);
        album.setTitle(tabs[1]);
        TabLayoutUtil.attach(fm, viewPager, tabLayout, tabs, indicatorWidth, opus, album);
    }

    public void updateTabLayoutFragment(String userId) {
        // Both pages are told the new user id directly; the adapter and tab strip are left as they
        // are.
        opus.updateMyOpusFragment(userId);
        album.updateAlbumFragment(userId);
    }
}
