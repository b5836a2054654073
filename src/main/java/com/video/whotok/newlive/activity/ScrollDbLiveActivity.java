/*
 * Shows live rooms of one type as vertically swiped pages, with the rooms read from a local store,
 * and opens the room the caller picked. When a page is selected, the pager listener stores the
 * index. When that page then settles at the centre, the page transformer calls
 * loadVideoAndChatRoom, which shows a blurred cover and asks the server whether the stream is
 * live. The reply posts handler message 10 (attach the viewing fragment) or 11 (attach the end
 * fragment); both move the shared mContainer into the page, and message 20 then fades the cover
 * out. While a room loads, dispatchTouchEvent swallows touches until a fragment callback, a reply
 * or the waitTime timeout clears isMove and isQuestComplete.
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
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.db.dao.LiveLookDao;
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

public class ScrollDbLiveActivity extends BaseActivity implements LiveRoomOperationInterface {

    /**
     * Filled by ButterKnife.bind in onCreate; initView and the handler cases use all three.
     */
    @BindView(R.id.vertical_viewpager)
    LiveVerticalViewPager mViewPager;
    @BindView(R.id.iv_all_fmPic_show)
    VagueImageView ivAllFmPicShow;
    @BindView(R.id.giv_loading)
    GifImageView givLoading;
    /**
     * End-of-live fragment; replaced each time message 11 is handled.
     */
    private LiveEndClientFragment mEndClientFragment;

    /**
     * Viewing fragment for the current room; it receives keyboard events and the back key, and is
     * told to exit in onDestroy.
     */
    private NewLiveLookFragment mRoomFragment;
    /**
     * Index into dataList, set from the pager position modulo the list size.
     */
    private int mCurrentIndex;
    /**
     * Index of the room whose fragment was last attached. Starting at -1 makes the first settled
     * page always load, and the comparison stops repeated transformPage calls from reloading the
     * same room.
     */
    private int mLastRoomIndex = -1;
    private MyBroadcastReceiver myBroadcastReceiver;
    // 关注列表
    private List<LiveRoom.ObjBean> dataList;
    private LiveShowPagerAdapter liveShowPagerAdapter;
    private String roomType;
    /**
     * Last value reported through lianMaiState; it is passed on to the pager.
     */
    private boolean isLianMai = false;
    /**
     * Fades the cover from opaque (1) to transparent (0); started by message 20.
     */
    private AlphaAnimation alphaAnimation;
    /**
     * Set false on page selection and true when a load ends; while false, dispatchTouchEvent
     * consumes every touch.
     */
    private boolean isMove = true;
    // 触摸锁定的最长时间（毫秒）
    private int waitTime = 3000;
    /**
     * Raw pager position, not reduced modulo the size; used as the key into the adapter's
     * blurred-bitmap map.
     */
    private int mPosition = 0;
    /**
     * False while a getPullLiveHttp request is outstanding; it also blocks touches.
     */
    private boolean isQuestComplete = true;
    /**
     * Time of the last loadVideoAndChatRoom; dispatchTouchEvent unlocks once waitTime has passed
     * since then.
     */
    private long scoreCurrentTime = 0;
    /**
     * Page root that currently hosts mContainer; handlers 10 and 11 clear it and add the
     * container.
     */
    private ViewGroup viewGroupOther;
    // 外部软键盘弹出布局
    private AdjustKeyboardLayout mContainer;

    /**
     * 0 means the room comes from dataList at mCurrentIndex, 1 means joinRoomBean from
     * joinOtherRoom; handlers 10 and 11 pick the fragment argument by this value.
     */
    private int type = 0;

    private LiveRoom.ObjBean joinRoomBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scorll_live_look;
    }

    @Override
    protected void initListener() {

    }

    /**
     * Passes keyboard visibility on to the viewing fragment, including the keyboard height when it
     * opens; does nothing if no room fragment exists yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeyboardVisibleEvent event) {
        if (event.isVisible) {
            if (mRoomFragment != null) {
                mRoomFragment.openKeyBoard(event.height);
            }
        } else {
            if (mRoomFragment != null) {
                mRoomFragment.closeKeyBoard();
            }
        }
    }

    @Override
    protected void initView() {
        // The boolean result is ignored here; the request only prompts the user.
        requestPermission();
        try {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            roomType = getIntent().getStringExtra("typeId");
            if (TextUtils.isEmpty(roomType)) {
                // A missing or empty typeId falls back to a fixed type key, which also selects the
                // list queried below.
                roomType = "tuiJiaN777";
            }
            // Inflated once and moved from page to page; a view can have only one parent, so it is
            // detached before each reuse.
            mContainer = (AdjustKeyboardLayout) LayoutInflater.from(this).inflate(R.layout.view_room_container, null);
            dataList = LiveLookDao.getInstance().queryAllAttentionList(roomType);
            mCurrentIndex = getIntent().getIntExtra("position", 0);
            if (dataList == null) {
                dataList = new ArrayList<>();
            }
            // With no stored rooms, the single room passed as "infor" becomes the whole list;
            // without it the activity finishes.
            if (dataList.size() == 0) {
                LiveRoom.ObjBean infor = (LiveRoom.ObjBean) getIntent().getSerializableExtra("infor");
                if (infor != null) {
                    dataList.add(infor);
                } else {
                    finish();
                }
            }

            // Clamps an out-of-range position; for example, with 3 rooms a position of 5 becomes
            // 2.
            if (mCurrentIndex >= dataList.size()) {
                // 如果当前下标超出列表范围，默认为最后一个
                mCurrentIndex = dataList.size() - 1;
            }

            // If the liveId extra differs from the room at the chosen index, the list is scanned
            // and the last match wins; with no match the index is kept. For example, ids [a, b, c]
            // with the index clamped to 2 and liveId "a" give index 0.
            String liveId = getIntent().getStringExtra("liveId");
            if (!liveId.equals(dataList.get(mCurrentIndex).getLiveId())) {
                for (int i = 0; i < dataList.size(); i++) {
                    if (liveId.equals(dataList.get(i).getLiveId())) {
                        mCurrentIndex = i;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any "BROADCAST_ACTION_LIVING" broadcast closes this activity; the receiver is
        // unregistered in onDestroy.
        myBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_ACTION_LIVING");
        registerReceiver(myBroadcastReceiver, intentFilter);

        liveShowPagerAdapter = new LiveShowPagerAdapter(dataList);
        mViewPager.setAdapter(liveShowPagerAdapter);
        liveShowPagerAdapter.notifyDataSetChanged();
        alphaAnimation = new AlphaAnimation(1, 0);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 切换选中的页面时才会回调
                try {
                    if (mRoomFragment != null) {
                        mRoomFragment.destroyOther();
                    }
                    if (givLoading != null) {
                        givLoading.setVisibility(View.VISIBLE);
                    }
                    mPosition = position;
                    int size = dataList.size();
                    // Guards against a modulo by zero, which would throw ArithmeticException.
                    if (size == 0) {
                        size = 1;
                    }
                    // For example, with 3 rooms, position 151 gives index 1.
                    mCurrentIndex = position % size;
                    // Locks touch until the new room reports back or waitTime passes.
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
            public void transformPage(View view, float position) {
                // position = -1  居左  = 0   居中  = 1 居右
                try {
                    ViewGroup rootView = (ViewGroup) view;
                    // transformPage runs for every visible page on each scroll frame. A load
                    // starts only for the page whose root id equals mCurrentIndex, and only once
                    // it sits exactly centred (position 0) and differs from the last loaded room.
                    if (rootView.getId() == mCurrentIndex && position == 0) {
                        if (mCurrentIndex != mLastRoomIndex) {
                            // 切换房间
                            if (mContainer.getParent() != null && mContainer.getParent() instanceof ViewGroup) {
                                ((ViewGroup) mContainer.getParent()).removeView(mContainer);
                            }
                            // The container must be detached from the old page first, because
                            // addView on a view that already has a parent throws.
                            loadVideoAndChatRoom(rootView);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The start item is a multiple of the size away from the index, so position % size in
        // onPageSelected gives the index back. For example, 5 rooms at index 2 start at 252 (252 %
        // 5 = 2), and 30 rooms at index 4 start at 604.
        try {
            if (dataList.size() == 1) {
                mViewPager.setCurrentItem(mCurrentIndex, false);
            } else if (dataList.size() < 20) {
                mViewPager.setCurrentItem(mCurrentIndex + dataList.size() * 50, false);
            } else {

                mViewPager.setCurrentItem(mCurrentIndex + dataList.size() * 20, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks for one group at a time: camera (code 1), then camera plus storage (code 2), then
     * microphone (code 3). Returns true only when all four permissions are already granted.
     */
    private boolean requestPermission() {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        2);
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


    @Override
    public void joinOtherRoom(LiveRoom.ObjBean infor) {
        if (infor == null) {
            return;
        }
        try {
            type = 1;
            this.joinRoomBean = infor;
            getPullLiveHttp(infor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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
     * Resets type to 0 so the handlers use the list entry, stamps the lock time and remembers the
     * page root. Shows the adapter's blurred bitmap for mPosition when one exists, then asks the
     * server for the room's status.
     */
    private void loadVideoAndChatRoom(ViewGroup rootView) {
        try {
            type = 0;
            scoreCurrentTime = System.currentTimeMillis();
            this.viewGroupOther = rootView;
            LiveRoom.ObjBean objBean = dataList.get(mCurrentIndex);
            Bitmap bitmap = liveShowPagerAdapter.getVagueMap().get(mPosition);
            if (bitmap != null) {
                ivAllFmPicShow.setImageBitmap(bitmap);
                ivAllFmPicShow.setVisibility(View.VISIBLE);
            }
            getPullLiveHttp(objBean);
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
                    // Stops a fade still in progress before the fragments are swapped.
                    if (alphaAnimation != null && !alphaAnimation.isFillEnabled()) {
                        alphaAnimation.cancel();
                    }
                    // Both fragments are removed first, so only the new fragment stays in the
                    // container whichever page was shown before.
                    if (mRoomFragment != null) {
                        // 关闭当前页面
                        getSupportFragmentManager().beginTransaction().remove(mRoomFragment).commit();
                    }

                    if (mEndClientFragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(mEndClientFragment).commit();
                    }
                    // 设置新的聊天页面
                    mRoomFragment = new NewLiveLookFragment();

                    // The activity is the fragment's callback target, so the fragment can report
                    // back through the methods below.
                    mRoomFragment.setRoomFailInterface(this);
                    Bundle bundle = new Bundle();
                    if (type == 0) {
                        bundle.putSerializable("infor", dataList.get(mCurrentIndex));
                    } else if (type == 1) {
                        bundle.putSerializable("infor", joinRoomBean);
                    }
                    mRoomFragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, mRoomFragment).commit();
                    // 添加进去布局
                    if (viewGroupOther != null) {
                        viewGroupOther.removeAllViews();
                    }
                    // Moves the shared container into the current page. Recording mLastRoomIndex
                    // then stops the transformer from reloading this room.
                    viewGroupOther.addView(mContainer);
                    mLastRoomIndex = mCurrentIndex;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //结束页面
            case 11:
                // Unlike case 10, no fragment callback follows here. This case itself unlocks
                // touch, hides the loading GIF and posts 20 to fade the cover.
                try {
                    isMove = true;
                    if (givLoading != null) {
                        givLoading.setVisibility(View.GONE);
                    }
                    getHandler().sendEmptyMessage(20);
                    if (alphaAnimation != null && !alphaAnimation.isFillEnabled()) {
                        alphaAnimation.cancel();
                    }
                    if (mRoomFragment != null) {
                        // 关闭当前页面
                        getSupportFragmentManager().beginTransaction().remove(mRoomFragment).commit();
                    }
                    if (mEndClientFragment != null) {
                        getSupportFragmentManager().beginTransaction().remove(mEndClientFragment).commit();
                    }
                    // 设置结束页面
                    mEndClientFragment = new LiveEndClientFragment();
                    mEndClientFragment.setRoomFailInterface(this);
                    Bundle bundle = new Bundle();
                    if (type == 0) {
                        bundle.putSerializable("infor", dataList.get(mCurrentIndex));
                    } else if (type == 1) {
                        bundle.putSerializable("infor", joinRoomBean);
                    }
                    mEndClientFragment.setArguments(bundle);
                    // 把结束页面replace 到 root里面
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fragment_container, mEndClientFragment).commit();
                    // 添加进去布局
                    if (viewGroupOther != null) {
                        viewGroupOther.removeAllViews();
                    }
                    viewGroupOther.addView(mContainer);
                    mLastRoomIndex = mCurrentIndex;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //隐藏背景
            case 20:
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
                    // If the fade cannot run, the cover is hidden at once so it does not stay over
                    // the room.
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
        setResult(0x65);
        super.finish();
    }


    @Override
    public void clickFragmentCloseRoomView() {
        setResult(0x65);
        finish();
    }


    @Override
    public void lianMaiState(boolean isOpen) {
        isLianMai = isOpen;
        if (mViewPager != null) {
            mViewPager.setLianMai(isLianMai);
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
    public void pullLiveFail(int type, String msg) {
        isMove = true;
        if (givLoading != null) {
            givLoading.setVisibility(View.GONE);
        }
        getHandler().sendEmptyMessage(20);
    }

    @Override
    public void laHeiOrTiChuRoom(int type) {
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
            if (myBroadcastReceiver != null) {
                unregisterReceiver(myBroadcastReceiver);
            }
            if (mRoomFragment != null)
                mRoomFragment.exitRoom();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void getPullLiveHttp(LiveRoom.ObjBean objBean) {
        // Reset in all three callbacks, so the lock clears on success, failure or completion. A
        // status of "200" posts 10 (live); any other status posts 11 (ended). An empty or
        // unparsable body, or a failed request, also posts 11.
        isQuestComplete = false;// 请求标识，防止连续滑动时，同时请求
        // Viewer id, live record id and room number; RequestUtil wraps them before they are
        // serialized to a JSON body.
        Map<String, Object> params = new HashMap<>();
        params.put("viewerId", AccountUtils.getUerId());
        params.put("liveRecId", objBean.getLiveId());
        params.put("roomId", objBean.getRoomNo());
        Map<String, Object> requestData = RequestUtil.getRequestData(params);
        String datastr = FireGsonUtil.mapToJson(requestData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), datastr);
        // The reply arrives asynchronously; the callbacks below only post handler messages, and
        // the handler does the UI work.
        Observable<String> isPullLive = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(LiveApiService.class).isPullLive(body);
        HttpManager.get().subscriber(isPullLive, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String body) {
                isQuestComplete = true;
                if (!TextUtils.isEmpty(body)) {
                    try {
                        JSONObject o = new JSONObject(body);
                        if ("200".equals(o.optString("status"))) {
                            getHandler().sendEmptyMessage(10);
                        } else {
                            getHandler().sendEmptyMessage(11);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        getHandler().sendEmptyMessage(11);
                    }
                } else {
                    getHandler().sendEmptyMessage(11);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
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
