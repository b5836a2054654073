/*
 * Holds two swipeable pages in a ViewPager: an OldOtherVideoFragment first and a PersonalFragment
 * second. Both are built once in initView and returned by the inner adapter. A page listener
 * stores the selected index in choosePos, which the back key reads to step one page left or
 * finish. String events delivered on the main thread either go back to the first page or close the
 * activity.
 */
package com.video.whotok.video.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.ViewGroup;

import butterknife.BindView;

import com.video.whotok.R;
import com.video.whotok.swipback.SwipeBackActivity;
import com.video.whotok.video.fragment.OldOtherVideoFragment;
import com.video.whotok.video.fragment.PersonalFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频
 *
 */
public class OldOtherVideoActivity extends SwipeBackActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private OldOtherVideoFragment videoFragment;
    private PersonalFragment personFragment;
    /**
     * Currently selected page, 0 or 1. It is set in initView and by onPageSelected, and read in
     * onKeyDown.
     */
    private int choosePos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_old_other_video;
    }

    @Override
    protected void initView() {
        personFragment = new PersonalFragment();
        videoFragment = new OldOtherVideoFragment();
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // ViewPager raises a limit under 1 to 1, so the neighbouring page stays built anyway.
        viewPager.setOffscreenPageLimit(0);
        choosePos = 0;
    }

    @Override
    protected void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                choosePos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        if ("finish_person_fragment".equals(message)) {
            viewPager.setCurrentItem(0);
        } else if ("finish_video_fragment".equals(message)) {
            finish();
        }
    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Hands back the same fragment built in initView for each position instead of creating
         * one. Only 0 and 1 are asked for, given getCount, and anything else gives null.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return videoFragment;
                case 1:
                    return personFragment;
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are kept alive; nothing is destroyed here.
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (choosePos != 0) {
                viewPager.setCurrentItem(choosePos - 1);
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
