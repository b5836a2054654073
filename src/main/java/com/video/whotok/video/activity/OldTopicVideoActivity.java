/*
 * Pages between a TopicOtherVideoFragment and a PersonalFragment in a ViewPager. Both are created
 * once in initView and returned by the inner adapter. The page listener keeps the selected index
 * in choosePos, and the back key uses it to move one page left before finishing. String events on
 * the main thread either show the first page again or close the activity.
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
import com.video.whotok.video.fragment.PersonalFragment;
import com.video.whotok.video.fragment.TopicOtherVideoFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OldTopicVideoActivity extends SwipeBackActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private TopicOtherVideoFragment videoFragment;
    private PersonalFragment personFragment;
    /**
     * Selected page index, 0 or 1. It is written by initView and onPageSelected and read by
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
        videoFragment = new TopicOtherVideoFragment();
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // ViewPager does not go below a limit of 1, so the adjacent page is still kept.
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
        if ("finish_topic_fragment".equals(message)) {
            viewPager.setCurrentItem(0);
        } else if ("finish_video_topic_fragment".equals(message)) {
            finish();
        }
    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        private MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Returns the fragments made in initView, so a position always maps to the same instance.
         * With getCount at 2 only 0 and 1 arrive, and others give null.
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
