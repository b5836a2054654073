/*
 * Shows live rooms in a vertical pager, starting with the single room passed in the "infor" extra.
 * When a page settles at offset 0 on a new index, the shared room container is detached, a blurred
 * cover bitmap is shown and the server is asked whether the room can be pulled. The reply goes
 * through the base handler. Message 10 attaches a NewLiveLookFragment, 11 attaches a
 * LiveEndClientFragment, and 20 fades the cover out. Touches are swallowed from a page change or
 * request until a result arrives or 3 seconds pass, and fragments report back through
 * LiveRoomOperationInterface.
 */
package com.video.whotok.newlive.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.newlive.adapter.LiveShowPagerAdapter;
import com.video.whotok.newlive.fragment.LiveEndClientFragment;
import com.video.whotok.newlive.fragment.NewLiveLookFragment;
import com.video.whotok.newlive.inner.LiveRoomOperationInterface;
import com.video.whotok.newlive.weight.KeyboardVisibleEvent;
import com.video.whotok.newlive.weight.LiveVerticalViewPager;
import com.video.whotok.newlive.weight.VagueImageView;
import com.video.whotok.newlive.weight.scroll.AdjustKeyboardLayout;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;



public class ScrollLiveActivity extends BaseActivity implements LiveRoomOperationInterface {
    /**
     * Inflated once and moved from page to page; a View can have only one parent, so it must be
     * removed from the old page before it is added to the new one.
     */
    private AdjustKeyboardLayout mContainer;
    @BindView(R.id.vertical_viewpager)
    LiveVerticalViewPager mViewPager;
    @BindView(R.id.iv_all_fmPic_show)
    VagueImageView ivAllFmPicShow;
    private List<LiveRoom.ObjBean> dataList;
    /**
     * Index into dataList: the pager position modulo the list size.
     */
    private int mCurrentIndex;
    /**
     * Starts at -1 so that the first page, index 0, counts as a new room and gets loaded.
     */
    private int mLastRoomIndex = -1;
    private NewLiveLookFragment mRoomFragment;
    private LiveEndClientFragment mEndClientFragment;
    private boolean isLianMai = false;
    /**
     * Cleared when a page is selected and set again by a pull result, by message 11 or by the
     * timeout in dispatchTouchEvent; while it is false, every touch is consumed.
     */
    private boolean isMove = true;
    /**
     * Time at which the last room load started; touch locks are released once waitTime
     * milliseconds have passed since then.
     */
    private long scoreCurrentTime;
    private int waitTime = 3000;
    /**
     * Raw pager position, used as the key into the adapter's vague bitmap map, while mCurrentIndex
     * is the wrapped data index.
     */
    private int mPosition = 0;
    private LiveShowPagerAdapter liveShowPagerAdapter;
    /**
     * Page that receives mContainer when message 10 or 11 is handled.
     */
    private ViewGroup viewGroupOther;
    private AlphaAnimation alphaAnimation;
    /**
     * False while a getPullLiveHttp request is in flight; dispatchTouchEvent consumes touches
     * until it is reset.
     */
    private boolean isQuestComplete = true;
    /**
     * 0 means the fragment gets dataList at mCurrentIndex, 1 means it gets joinRoomBean from
     * joinOtherRoom.
     */
    private int type = 0;
    @BindView(R.id.giv_loading)
    GifImageView givLoading;
    private MyBroadcastReceiver myBroadcastReceiver;
    private LiveRoom.ObjBean joinRoomBean;
    /**
     * Finishes this screen when the "BROADCAST_ACTION_LIVING" broadcast arrives; registered in
     * initView and unregistered in onDestroy.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if ("BROADCAST_ACTION_LIVING".equals(action)) {
                finish();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardVisibleEvent keyboardVisibleEvent) {
        if (keyboardVisibleEvent.isVisible) {
            if (mRoomFragment != null) {
                mRoomFragment.openKeyBoard(keyboardVisibleEvent.height);
            }
        } else {
            if (mRoomFragment != null) {
                mRoomFragment.closeKeyBoard();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scorll_live_look;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        requestPermission();
        try {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Inflated with no parent, so it can be added to whichever page becomes current.
            mContainer = (AdjustKeyboardLayout) LayoutInflater.from(this).inflate(R.layout.view_room_container, null);
            mCurrentIndex = 0;
            dataList = new ArrayList<>();
            // With no room extra, a toast is shown and finish is called, but initView still runs
            // to the end with an empty dataList.
            LiveRoom.ObjBean objBean = (LiveRoom.ObjBean) getIntent().getSerializableExtra("infor");
            if (null != objBean) {
                dataList.add(objBean);
            } else {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_nlf_zb_xia_bo));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        myBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_ACTION_LIVING");
        registerReceiver(myBroadcastReceiver,intentFilter);
        // The adapter is given the same list instance, so dataList and the pages stay in step.
        liveShowPagerAdapter = new LiveShowPagerAdapter(dataList);
        mViewPager.setAdapter(liveShowPagerAdapter);
        liveShowPagerAdapter.notifyDataSetChanged();
        // Fades the cover from fully opaque to transparent; its duration is set when message 20 is
        // handled.
        alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    if (mRoomFragment != null) {
                        // Lets the previous room fragment release its other resources before the
                        // new room is loaded.
                        mRoomFragment.destroyOther();
                    }
                    if (givLoading != null) {
                        givLoading.setVisibility(View.VISIBLE);
                    }
                    mPosition = position;
                    int size = dataList.size();
                    if (size == 0) {
                        size = 1;
                    }
                    mCurrentIndex = position % size;
                    if (isMove) {
                        isMove = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                try {
                    ViewGroup pageView = (ViewGroup) page;
                    if (pageView.getId() == mCurrentIndex && position == 0 && mCurrentIndex != mLastRoomIndex) {
                        if (mContainer.getParent() != null) {
                            if (mContainer.getParent() instanceof ViewGroup) {
                                ((ViewGroup) mContainer.getParent()).removeView(mContainer);
                            }
                        }
                        loadVideoAndChatRoom(pageView);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            if (dataList.size() == 1) {
                // Jumps to the single page without smooth scrolling so the transformer runs for
                // index 0 and loads the first room.
                mViewPager.setCurrentItem(mCurrentIndex, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void joinOtherRoom(LiveRoom.ObjBean objBean) {
        if (objBean == null) {
            return;
        }
        try {
            type = 1;
            joinRoomBean = objBean;
            getPullLiveHttp(objBean);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (System.currentTimeMillis() - scoreCurrentTime > waitTime) {
            isMove = true;
            isQuestComplete = true;
        }
        if (!isMove) {
            return true;
        }
        if (!isQuestComplete) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Sets type 0, starts the 3-second timer and remembers the page. The cover bitmap for
     * mPosition is shown before the request, if the adapter has one.
     */
    private void loadVideoAndChatRoom(ViewGroup viewGroup) {
        try {
            type = 0;
            scoreCurrentTime = System.currentTimeMillis();
            viewGroupOther = viewGroup;
            LiveRoom.ObjBean currentObjBean = dataList.get(mCurrentIndex);
            Bitmap tempBitmap = liveShowPagerAdapter.getVagueMap().get(mPosition);
            if (tempBitmap != null) {
                ivAllFmPicShow.setImageBitmap(tempBitmap);
                ivAllFmPicShow.setVisibility(View.VISIBLE);
            }
            getPullLiveHttp(currentObjBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        switch (msg.what) {
            case 10:
                try {
                    // A running cover fade is cancelled before the room changes, unless fill is
                    // enabled on the animation.
                    if (alphaAnimation != null) {
                        if (!alphaAnimation.isFillEnabled()) {
                            alphaAnimation.cancel();
                        }
                    }
                    // Both earlier fragments are removed, because either kind may be the one now
                    // hosted.
                    if (mRoomFragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(mRoomFragment).commit();
                    }
                    if (mEndClientFragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(mEndClientFragment).commit();
                    }
                    mRoomFragment = new NewLiveLookFragment();
                    mRoomFragment.setRoomFailInterface(this);
                    Bundle args = new Bundle();
                    if (type == 0) {
                        args.putSerializable("infor", dataList.get(mCurrentIndex));
                    } else if (type == 1) {
                        args.putSerializable("infor", joinRoomBean);

                    }
                    mRoomFragment.setArguments(args);
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, mRoomFragment).commit();
                    // removeAllViews also drops mContainer when it is still a child of this page,
                    // as after joinOtherRoom, so the addView that follows does not fail on a view
                    // that already has a parent.
                    if (viewGroupOther != null) {
                        viewGroupOther.removeAllViews();
                    }
                    viewGroupOther.addView(mContainer);
                    // Recording the index stops the page transformer from loading this room again.
                    mLastRoomIndex = mCurrentIndex;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 11:
                // Same fragment swap as message 10 but with LiveEndClientFragment; it also unlocks
                // touches, hides the loading GIF and queues the cover fade, as a pull callback
                // would.
                try {
                    isMove = true;
                    if (givLoading != null) {
                        givLoading.setVisibility(View.GONE);
                    }
                    getHandler().sendEmptyMessage(20);
                    if (alphaAnimation != null) {
                        if (!alphaAnimation.isFillEnabled()) {
                            alphaAnimation.cancel();
                        }
                    }
                    if (mRoomFragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(mRoomFragment).commit();
                    }
                    if (mEndClientFragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(mEndClientFragment).commit();
                    }
                    mEndClientFragment = new LiveEndClientFragment();
                    mEndClientFragment.setRoomFailInterface(this);
                    Bundle args = new Bundle();
                    if (type == 0) {
                        args.putSerializable("infor", dataList.get(mCurrentIndex));
                    } else if (type == 1) {
                        args.putSerializable("infor", joinRoomBean);

                    }
                    mEndClientFragment.setArguments(args);
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, mEndClientFragment).commit();
                    if (viewGroupOther != null) {
                        viewGroupOther.removeAllViews();
                    }
                    viewGroupOther.addView(mContainer);
                    mLastRoomIndex = mCurrentIndex;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 20:
                // Fades the cover over 500 ms and hides it when the animation ends. The listener
                // is set right after startAnimation, still before the animation ends, since it
                // runs over later frames. If anything throws, the cover is hidden at once.
                try {
                    if (alphaAnimation != null) {
                        alphaAnimation.setDuration(500);
                        if (ivAllFmPicShow != null) {
                            ivAllFmPicShow.startAnimation(alphaAnimation);
                        }
                        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                if (ivAllFmPicShow != null) {
                                    ivAllFmPicShow.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                } catch (Exception e) {
                    if (ivAllFmPicShow != null) {
                        ivAllFmPicShow.setVisibility(View.GONE);
                    }
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (mRoomFragment != null) {
                    mRoomFragment.leaveLiveRoom();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        setResult(101);
        super.finish();
    }

    @Override
    public void clickFragmentCloseRoomView() {
        setResult(101);
        finish();
    }

    @Override
    public void lianMaiState(boolean isLianMai) {
        this.isLianMai = isLianMai;
        if (mViewPager != null) {
            mViewPager.setLianMai(this.isLianMai);
        }
    }

    @Override
    public void pullLiveSuccess() {
        isMove = true;
        if (givLoading != null) {
            givLoading.setVisibility(View.GONE);
        }
        getHandler().sendEmptyMessage(20);
    }

    @Override
    public void pullLiveFail(int code, String error) {
        isMove = true;
        if (givLoading != null) {
            givLoading.setVisibility(View.GONE);
        }
        getHandler().sendEmptyMessage(20);
    }

    @Override
    public void laHeiOrTiChuRoom(int flag) {
        isMove = true;
        if (givLoading != null) {
            givLoading.setVisibility(View.GONE);
        }
        getHandler().sendEmptyMessage(20);
        if (mRoomFragment != null) {
            mRoomFragment.tiChuLaHeiLogical(liveShowPagerAdapter.getVagueMap().get(mPosition));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            getHandler().removeCallbacksAndMessages(null);
            if(myBroadcastReceiver!=null){
                unregisterReceiver(myBroadcastReceiver);
            }
            if (mRoomFragment != null) {
                mRoomFragment.exitRoom();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ScrollLiveActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    /**
     * Asks in stages, one stage per call: camera alone (request 1), then camera plus storage
     * (request 2), then audio (request 3). It returns true only when all of them are already
     * granted.
     */
    private boolean requestPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 3);
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Asks the server whether realmBean can be pulled. Touches stay blocked until a callback
     * arrives. The result is passed to the main handler as message 10 (status "200") or 11 (any
     * other status). Empty or unparsable responses, and failed requests, also post 11.
     */
    private void getPullLiveHttp(final LiveRoom.ObjBean realmBean) {
        isQuestComplete = false;
        // The body holds the viewer id, live id and room number, is wrapped by RequestUtil and is
        // sent as UTF-8 JSON.
        Map<String, Object> map = new HashMap<>();
        map.put("viewerId", AccountUtils.getUerId());
        map.put("liveRecId", realmBean.getLiveId());
        map.put("roomId", realmBean.getRoomNo());
        Map<String, Object> reqMap = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(reqMap));
        Observable observable = HttpManager
                .get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(LiveApiService.class)
                .isPullLive(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String entity) {
                isQuestComplete = true;
                if (TextUtils.isEmpty(entity)) {
                    getHandler().sendEmptyMessage(11);
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(entity);
                    String status = jsonObject.optString("status");
                    if ("200".equals(status)) {
                        getHandler().sendEmptyMessage(10);
                    } else {
                        getHandler().sendEmptyMessage(11);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    getHandler().sendEmptyMessage(11);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                isQuestComplete = true;
                getHandler().sendEmptyMessage(11);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                isQuestComplete = true;
            }
        });
    }
}
