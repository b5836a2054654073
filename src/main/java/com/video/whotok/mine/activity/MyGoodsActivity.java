/*
 * Shows two MyGoodsFragment pages under a tab strip, one for each title string. Each fragment
 * receives its tab's title as the "from" argument, TabPageAdapter pairs titles with fragments by
 * position, and the back icon closes the screen.
 */
package com.video.whotok.mine.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.adapter.TabPageAdapter;
import com.video.whotok.mine.fragment.MyGoodsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's goods page: listed and delisted goods, one MyGoodsFragment each, in a tab pager.
 */
public class MyGoodsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_goods;
    }

    @Override
    protected void initView() {
        // The order of these two titles fixes both the tab order and which fragment gets which
        // "from" value.
        String[] titles = {getString(R.string.str_mft_ysj), getString(R.string.str_mft_yxj)};
        List<Fragment> fragments = new ArrayList<>();
        for (String title : titles) {
            MyGoodsFragment fragment = new MyGoodsFragment();
            Bundle args = new Bundle();
            // The fragment gets the localized title text itself, so the "from" value changes with
            // the app's language.
            args.putString("from", title);
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        // The titles and fragments lists must stay the same length, since the adapter matches them
        // index by index.
        TabPageAdapter adapter = new TabPageAdapter(getSupportFragmentManager());
        adapter.setTitles(titles);
        adapter.setFragments(fragments);
        ViewPager pager = findViewById(R.id.main_pager);
        pager.setAdapter(adapter);
        ((TabLayout) findViewById(R.id.main_tab)).setupWithViewPager(pager);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
