/*
 * Sets up a single-tab pager holding one RegistrationManagementFragment. The tab title is also
 * passed to newInstance, and TabPageAdapter pairs title and fragment by index.
 */
package com.video.whotok.mine.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.adapter.TabPageAdapter;
import com.video.whotok.mine.fragment.RegistrationManagementFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Sign-up checks of the user's activities, in a tab pager.
 */
public class RegistrationVerificationActivity extends BaseActivity {
    /**
     * Used in initView but never looked up in this class, so they must already be bound when it
     * runs.
     */
    TabLayout main_tab;
    ViewPager main_pager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registration_verification;
    }

    @Override
    protected void initView() {
        String[] titles = {getString(R.string.str_registration_verification)};
        List<Fragment> fragments = new ArrayList<>();
        // The fragment receives the same localized title that its tab shows.
        fragments.add(RegistrationManagementFragment.newInstance(titles[0]));
        TabPageAdapter adapter = new TabPageAdapter(getSupportFragmentManager());
        adapter.setTitles(titles);
        adapter.setFragments(fragments);
        main_pager.setAdapter(adapter);
        main_tab.setupWithViewPager(main_pager);
    }
}
