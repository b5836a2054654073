/*
 * Shows two swipeable pages in a ViewPager: a NearVideoFragment first and a PersonalFragment
 * second. Both are built once in initView and handed out by the inner adapter. A page listener
 * records the selected page in choosePos, and the back key uses it to step one page left before
 * finishing. String events on the main thread either return to the first page or close the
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
import com.video.whotok.video.fragment.NearVideoFragment;
import com.video.whotok.video.fragment.PersonalFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NearShouShiVideoActivity extends SwipeBackActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private NearVideoFragment videoFragment;
    private PersonalFragment personFragment;
    /**
     * Index of the selected page, 0 or 1. The page listener writes it and onKeyDown reads it.
     */
    private int choosePos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_old_other_video;
    }

    @Override
    protected void initView() {
        personFragment = new PersonalFragment();
        videoFragment = new NearVideoFragment();
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // ViewPager treats a limit below 1 as 1, so the page beside the current one is still kept
        // built.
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
        } else if ("finish_video_near_fragment".equals(message)) {
            finish();
        }
    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Returns the instances built in initView rather than new ones, so each position keeps one
         * fragment. getCount limits requests to 0 and 1, and other positions give null.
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
