/*
 * Lets the user pick background music by category for recording or editing. initView reads the
 * caller's mode and length extras, works out the recording cap from the account level, then asks
 * the server for the music categories. On success, getMusicTypes builds one MusicFragment per
 * category and shows them in a ViewPager linked to the TabLayout. The Find_tab_Adapter constructor
 * stores the fragment list in mListFragment, which the page listener and click handler then index.
 * The page listener stops music on the page being left and loads the page being entered, and a
 * chosen track goes to the recorder or to the BGM setting screen, depending on mType.
 */
package com.video.whotok.video.activity;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.svideo.sdk.external.struct.effect.EffectBean;
import com.tencent.liteav.demo.videoediter.bgm.TCBGMSettingFragment;
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.http.ApiService;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.video.bean.Classify;
import com.video.whotok.video.fragment.MusicFragment;
import com.video.whotok.video.music.music.EffectInfo;
import com.video.whotok.video.music.music.MusicFileBean;
import com.video.whotok.video.music.music.MusicSelectListener;
import com.video.whotok.video.music.music.UIEditorPage;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MusicActivity extends BaseActivity {
    /**
     * Static handle to the activity, set in each initView, so it points to the latest instance.
     */
    public static MusicActivity musicActivity;
    @BindView(R.id.music_tabLayout)
    TabLayout mTabView;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    public static final int TYPE_MUSIC = 3;

    private int lastPosition;
    private List<Classify.SysDictBean> titleList;
    private List<MusicFragment> listFragments;
    /**
     * Only the adapter constructor assigns this, so it stays null until categories arrive and the
     * pager has pages.
     */
    private List<MusicFragment> mListFragment;
    //录制的最大时长，单位ms
    public static int mRecordTime = 15000;

    private int mViewPagerIndex;// 滑动前一个位置
    /**
     * Stays -1 until the first onPageScrolled call, then holds 0 or 1 for the scroll direction
     * seen.
     */
    private int mState = -1;
    /**
     * Set on drag start and cleared on a tab tap; onPageSelected uses it to decide which page's
     * music to reset.
     */
    private boolean isScroll;
    /**
     * 0 sends the picked track to the recorder; any other value sends it to the BGM setting
     * screen.
     */
    private int mType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_music;
    }

    @Override
    protected void initView() {
        musicActivity = this;
        if (getIntent() != null) {
            mType = getIntent().getIntExtra("type", 0);
            mRecordTime = getIntent().getIntExtra("duration", 15000);
        }
        // Seconds allowed for the level. For example, level 3 gives 15 + 15 = 30 s, so 30000 ms;
        // level 10 gives 65, capped below to 60000 ms. parseInt throws if the level string is not
        // numeric.
        time = 15 + Integer.parseInt(AccountUtils.getUpgradeLevel()) * 5;
        // The level's length only where the caller gives no recording length of its own.
        if (getIntent() == null || !getIntent().hasExtra("duration")) {
            if (time > 60) {
                mRecordTime = 60 * 1000;
            } else {
                mRecordTime = time * 1000;
            }
        }
        titleList = new ArrayList<>();
        listFragments = new ArrayList<>();
        // The pager has no adapter yet, so no tabs come from this; the call is repeated once the
        // adapter exists.
        mTabView.setupWithViewPager(viewPager);
        getMusicTypes();

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initListener() {
        mTabView.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                isScroll = false;
                // Records the tapped tab so the music on that page can be reset in onPageSelected.
                mViewPagerIndex = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 1)专门判断滑动方向的
                if (mViewPagerIndex == position) { // 判断向左滑动
                    // During a drag, position is the left page of the visible pair. Moving from
                    // page 2 to 3 gives position 2, equal to the start index, so mState is 0;
                    // moving from 2 to 1 gives position 1, so mState is 1.
                    mState = 0;
                    Log.d(TAG, "正在向左滑动");
                } else { // 判断向右滑动
                    mState = 1;
                    Log.d(TAG, "正在向右滑动");
                }


            }

            @Override
            public void onPageSelected(int position) {
                if (!isScroll) {
                    //上一个位置
                    mListFragment.get(mViewPagerIndex).resetMusic();
                } else {
                    if (mState == 0) { // 向左滑动
                        // Continuing the example, arriving at 3 with mState 0 resets 3 - 1 = 2,
                        // and arriving at 1 with mState 1 resets 1 + 1 = 2. In both cases this is
                        // the page the drag left.
                        mListFragment.get(position - 1).resetMusic();
                    } else if (mState == 1) { // 向右滑动
                        mListFragment.get(position + 1).resetMusic();
                    }
                }
                // Loads the newly shown category after the previous page's music is stopped.
                mListFragment.get(position).getData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // state == 0 没有拖动，静止中
                // state == 1 正在拖动
                // state == 2 拖动结束
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    isScroll = true;
                    // Captures the page the drag starts from, which onPageScrolled compares
                    // against.
                    mViewPagerIndex = viewPager.getCurrentItem();
                }
            }
        });
    }

    /**
     * Pages and titles are matched by index, so the fragment list and titleList must have the same
     * order and size.
     */
    public class Find_tab_Adapter extends FragmentPagerAdapter {


        public Find_tab_Adapter(FragmentManager fm, List<MusicFragment> mListFragment) {
            super(fm);
            MusicActivity.this.mListFragment = mListFragment;
        }

        @Override
        public Fragment getItem(int position) {
            return mListFragment.get(position);
        }

        @Override
        public int getCount() {
            return mListFragment.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position).getLabel();
        }
    }

    @OnClick({R.id.aliyun_music_use, R.id.iv_back, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_search:
                Intent intent = new Intent(this, SearchMusicActivity.class);
                // Passes the current page index as a string, along with the length and mode, to
                // the search screen.
                intent.putExtra("mType", viewPager.getCurrentItem() + "");
                intent.putExtra("duration", mRecordTime);
                intent.putExtra("mActType", mType);
                startActivity(intent);
                break;
            case R.id.aliyun_music_use:
                if (mListFragment != null) {
                    // Finishes the selection on the visible page's fragment; does nothing before
                    // categories have loaded.
                    mListFragment.get(viewPager.getCurrentItem()).onFinish();
                }
                break;
        }
    }

    public int time;

    /**
     * Sends a JSON body built from the "type" key through RequestUtil to getVideoClassify. The
     * pages are built only when the state is "200", and failures are ignored, leaving the pager
     * empty.
     */
    public void getMusicTypes() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", "app_video_music_type");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(hashMap)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).getVideoClassify(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<Classify>(this) {
            @Override
            public void onSuccess(Classify res) {
                if ("200".equals(res.getState())) {
                    titleList.addAll(res.getSysDict());
                    // Builds one fragment, selection listener and tab for each category, in server
                    // order.
                    for (int i = 0; i < res.getSysDict().size(); i++) {
                        MusicFragment fragment = new MusicFragment(res.getSysDict().get(i));
                        listFragments.add(fragment);
                        fragment.setMusicSelectListener(new MusicSelectListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onMusicSelect(MusicFileBean bean, long start) {
                                EffectInfo effectInfo = new EffectInfo();
                                effectInfo.id = bean.getId();
                                effectInfo.setPath(bean.getPath());
                                effectInfo.musicWeight = 50;
                                effectInfo.startTime = 0;
                                effectInfo.type = UIEditorPage.AUDIO_MIX;
                                effectInfo.endTime = bean.getDuration();
                                effectInfo.streamStartTime = start;
                                EffectBean effectBean = new EffectBean();
                                effectBean.setId(bean.id);
                                effectBean.setStartTime(start);
                                effectBean.setPath(bean.getPath());
                                // Only the track path and the chosen start offset are passed on,
                                // through the target screen's static listener.
                                if (mType != 0) {
                                    TCBGMSettingFragment.mOnMusicChangeListener.onMusicChange(bean.getPath(), start);
                                } else {
                                    TCVideoRecordActivity.mOnMusicChangeListener.onMusicChange(bean.getPath(), start);
                                }
                            }
                        });
                        // setupWithViewPager below removes these tabs and rebuilds them from the
                        // adapter's page titles.
                        mTabView.addTab(mTabView.newTab().setText(res.getSysDict().get(i).getLabel()));
                    }
                    viewPager.setCurrentItem(0);
                    Find_tab_Adapter find_tab_adapter = new Find_tab_Adapter(MusicActivity.this.getSupportFragmentManager(), listFragments);
                    viewPager.setAdapter(find_tab_adapter);
                    // Keeps every category page alive, so resetMusic and getData always reach
                    // fragments that have been created.
                    viewPager.setOffscreenPageLimit(titleList.size());
                    mTabView.setupWithViewPager(viewPager);
                    // With more than four categories the tabs scroll instead of squeezing into the
                    // fixed width.
                    if (titleList.size() > 4) {
                        mTabView.setTabMode(TabLayout.MODE_SCROLLABLE);

                    }

                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });

    }


}
