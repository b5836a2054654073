/*
 * Shows a user's videos as a vertical full-screen pager: initView reads the video list, the start
 * index and an owner id from the launching Intent, and the pager listener in initListener moves
 * one shared IjkVideoView into whichever item becomes visible and starts it there. Like, comment,
 * gift, goods and visibility actions arrive through the adapter's Click callbacks and are sent
 * through presenters or HttpManager. Their replies update the matching VideoInfoBean and the views
 * of recyclerView child 0, which is taken to be the page on screen. Gift animations play on a
 * SurfaceView above the pager. On back, the edited list goes back to the caller as the activity
 * result.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.animutils.SilkyAnimation;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.http.ApiService;
import com.video.whotok.live.activity.shoping.FireShopingDialog;
import com.video.whotok.mine.adapter.UserVideoAdapter;
import com.video.whotok.mine.model.GoodsList;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.present.impl.VideoStatePresentImpl;
import com.video.whotok.mine.present.ipresenter.VideoStateView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.bean.Commend;
import com.video.whotok.video.bean.Gift;
import com.video.whotok.video.bean.VideoInfoBean;
import com.video.whotok.video.impl.CommendPresentImpl;
import com.video.whotok.video.impl.ThumbPresentImpl;
import com.video.whotok.video.present.CommendView;
import com.video.whotok.video.present.ThumbView;
import com.video.whotok.view.CommendDialog;
import com.video.whotok.view.GiftDialog;
import com.video.whotok.view.GiftPayDialog;
import com.video.whotok.view.OnViewPagerListener;
import com.video.whotok.view.ViewPagerLayoutManager;
import com.video.whotok.widget.TikTokController;
import com.video.whotok.wxapi.MessageEvent;

import io.reactivex.Observable;

import java.io.Serializable;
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

import pl.droidsonroids.gif.GifDrawable;

/**
 * 播放视频详情页(视频的播放、点赞、评论、礼物)
 */
public class UserVideoInfoActivity extends BaseActivity implements UserVideoAdapter.Click, GiftDialog.SendCallBack, CommendDialog.CallBack, CommendView, ThumbView, GiftPayDialog.PayResultCallBack, VideoStateView {
    @BindView(R.id.line1)
    TextView mTvLine1;
    @BindView(R.id.line2)
    TextView mTvLine2;
    /**
     * Surface on which SilkyAnimation draws gift frames; it is made visible each time showGiftView
     * runs.
     */
    @BindView(R.id.surfaceView)
    SurfaceView mSurfaceView;
    @BindView(R.id.view_linear_loading)
    LinearLayout mViewLine;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Bottom progress bar, filled from the controller's progress callback in startPlay and reset
     * to 0 when the playing page is released.
     */
    @BindView(R.id.bottom_progress)
    ProgressBar progressBar;


    private ViewPagerLayoutManager layoutManager; // RecyclerView的LayoutManager
    private UserVideoAdapter adapter;

    /**
     * A single player view reused by every page: startPlay detaches it from its previous
     * FrameLayout and adds it to the current item.
     */
    private IjkVideoView mIjkVideoView;
    private TikTokController mTikTokController;
    private PlayerConfig config;

    private CommendDialog commendDialog;
    /**
     * Videos from the "video" extra; the adapter gets this same list and onBackPressed returns it
     * under "list", so edits to likes, comments, shares and audit flags here reach both.
     */
    private List<VideoInfoBean> list;
    /**
     * currentPosition indexes the page that holds the player and is the target of like, comment,
     * share and gift actions; position is the start index from the Intent, default 0.
     */
    private int currentPosition, position;
    private CommendPresentImpl commendPresent;
    private ThumbPresentImpl thumbPresent;

    /**
     * Comment request fields filled by commend(int); sendMsg only adds the text, so commend(int)
     * must have run for the same item first.
     */
    private Map<String, Object> commendMap;
    private String userId;
    private Map<String, Object> map;
    private int thumbNum;

    private int num;

    private SilkyAnimation silkyAnimation;
    /**
     * Gift last chosen in sendGift; payResultCallBack and the MessageEvent handler replay its
     * animation once payment is confirmed.
     */
    private Gift.ListBean currentGift;
    /**
     * Screen size in pixels, read once in initView; startPlay uses its height-to-width ratio to
     * pick the video scale mode.
     */
    private double tellwith, tellheight;
    /**
     * Status and index sent by changeState, kept so that modifyResult can apply them when the
     * reply arrives.
     */
    private int videoType, videoPosition;
    private List<GoodsList.ObjBean> shopinglist = new ArrayList<>();
    private FireShopingDialog fireShopingDialog;

    /**
     * Play icon of the current item, looked up anew in each startPlay; it is null before the first
     * page plays.
     */
    private ImageView imgPlay;
    private GifDrawable gifDrawable;

    /**
     * Value of the "userId" extra, passed to the adapter with the list.
     */
    private String personId;

    @Override
    protected void initView() {
        WindowManager manager = getWindowManager();
        tellwith = manager.getDefaultDisplay().getWidth();
        tellheight = manager.getDefaultDisplay().getHeight();

        mIjkVideoView = new IjkVideoView(this);
        // Looping makes each video restart by itself at its end, so nothing here handles
        // completion.
        config = new PlayerConfig.Builder()
                .setLooping()
                .build();
        mIjkVideoView.setPlayerConfig(config);
        commendPresent = new CommendPresentImpl(this);
        thumbPresent = new ThumbPresentImpl(this);
        commendMap = new HashMap<>();
        // An empty id means nobody is logged in; commend(int) tests for "" to decide whether to
        // show the login screen.
        userId = AccountUtils.getUerId();


        // The caller must put a List of VideoInfoBean under "video"; position indexes into that
        // list.
        list = (List<VideoInfoBean>) getIntent().getSerializableExtra("video");
        position = getIntent().getIntExtra("position", 0);
        personId = getIntent().getStringExtra("userId");

        // Vertical ViewPagerLayoutManager shows one item per screen; its page listener is attached
        // in initListener.
        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new UserVideoAdapter(this, list,personId,this);
        recyclerView.setAdapter(adapter);

        // Only scrolls to the start item; playback waits until onInitComplete calls
        // startPlay(position).
        recyclerView.scrollToPosition(position);
        currentPosition = position;

    }

    @Override
    protected void onResume() {
        // Re-reads the user id so that a login completed from the screen opened by commend(int)
        // counts on return, then resumes the paused player and hides the play icon.
        super.onResume();
        userId = AccountUtils.getUerId();
        if (mIjkVideoView != null) {
            mIjkVideoView.resume();
            if (imgPlay != null) imgPlay.setVisibility(View.GONE);
        }
    }

    /**
     * 播放礼物动画资源
     */
    private void showGiftView(Gift.ListBean bean) {
        // Built once on first use: 5 cached frames, 80 ms per frame, center crop, played a single
        // time per start.
        if (silkyAnimation == null) {
            silkyAnimation = new SilkyAnimation.Builder(mSurfaceView).setCacheCount(5).setFrameInterval(80).setScaleType(SilkyAnimation.SCALE_CENTER_CROP).build();
            silkyAnimation.setSupportInBitmap(false);
            silkyAnimation.setRepeatMode(SilkyAnimation.MODE_ONCE);
        }
        mSurfaceView.setVisibility(View.VISIBLE);
        // An unknown gift name leaves type at -1, so the second switch starts no animation
        // although the surface has already been made visible.
        int type = -1;
        // A switch on a String throws NullPointerException when the name is null, so bean and its
        // name must be non-null.
        switch (bean.getName()) {
            case "小红帽":
                type = 0;
                break;
            case "玫瑰花":
                type = 1;
                break;
            case "水晶鞋":
                type = 2;
                break;
            case "烟花":
                type = 3;
                break;
            case "海洋之心":
                type = 4;
                break;
            case "跑车":
                type = 5;
                break;
            case "游艇":
                type = 6;
                break;
            case "火箭":
                type = 7;
                break;
            case "抱抱熊":
                type = 8;
                break;
            case "蛋糕":
                type = 9;
                break;
            case "棒棒糖":
                type = 10;
                break;
            case "气球":
                type = 11;
                break;
            case "比心":
                type = 12;
                break;
            case "天使":
                type = 13;
                break;
            case "香吻":
                type = 14;
                break;
            case "音乐盒":
                type = 15;
                break;
        }
        // Each index picks the asset name given to start; for example "玫瑰花" yields type 1 and
        // starts "meigui".
        switch (type) {
            case 0:
                silkyAnimation.start("xiaohongmao");
                break;
            case 1:
                silkyAnimation.start("meigui");
                break;
            case 2:
                silkyAnimation.start("shuijingxie");
                break;
            case 3:
                silkyAnimation.start("yanhua");
                break;
            case 4:
                silkyAnimation.start("jiezhi");
                break;
            case 5:
                silkyAnimation.start("paoche");
                break;
            case 6:
                silkyAnimation.start("youting");
                break;
            case 7:
                silkyAnimation.start("huojian");
                break;
            case 8:
                silkyAnimation.start("baobaoxiong");
                break;
            case 9:
                silkyAnimation.start("dangao");
                break;
            case 10:
                silkyAnimation.start("bangbangtang");
                break;
            case 11:
                silkyAnimation.start("qiqiu");
                break;
            case 12:
                silkyAnimation.start("bixin");
                break;
            case 13:
                silkyAnimation.start("tianshi");
                break;
            case 14:
                silkyAnimation.start("xiangwen");
                break;
            case 15:
                silkyAnimation.start("yinyuehe");
                break;
        }

    }

    /**
     * Runs on the main thread; an event whose isaBoolean is true replays the animation of
     * currentGift.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.isaBoolean()) showGiftView(currentGift);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_full_info;
    }


    @Override
    public void giftList(int position) {//礼物打赏
        // The position argument is not used; the gift goes to the owner of the video at
        // currentPosition, and the dialog reports back through sendGift.
        GiftDialog giftDialog = new GiftDialog(this, AccountUtils.getVipType(), 1, list.get(currentPosition).getUserId());
        giftDialog.showDialog();
        giftDialog.setSendCallBack(this);
    }

    @Override
    public void commend(int position) {//进行评论
        // Makes the tapped item current, so sendMsg and writeResult later act on it.
        currentPosition = position;
        if (!userId.equals("")) {
            // A dialog that is still playing blocks a second one from being built.
            if (commendDialog != null) {
                if (commendDialog.isPlaying()) {
                    return;
                }
            }
            commendMap.put("parentId", list.get(currentPosition).getUserId());
            commendMap.put("commentUserId", userId);
            commendMap.put("commentUserIcon", AccountUtils.getUserPhotoString());
            commendMap.put("userNickName", AccountUtils.getUserNickName());
            // Left empty here; sendMsg overwrites it with the typed text before the request goes
            // out.
            commendMap.put("commentContent", "");
            commendMap.put("resourceId", list.get(currentPosition).getId());
            commendMap.put("reCommentUserId", list.get(currentPosition).getUserId());
            commendMap.put("reCommentUserIcon", list.get(currentPosition).getPhoto());
            commendMap.put("reCommentUserNickName", list.get(currentPosition).getNickName());
            commendMap.put("classify_id", "");
            commendMap.put("district_no", "");
            commendMap.put("videoType", Constant.recommend);
            commendDialog = new CommendDialog(this, commendMap, list.get(currentPosition));
            commendDialog.showDialog(true);
            commendDialog.setCallBack(this);
        } else {
            LoginUtils.showLogin(this);
        }
    }

    /**
     * CommendView callback with no work to do on this screen.
     */
    @Override
    public void commend(Commend commend) {

    }

    @Override
    public void thumb(int position) {//进行点赞
        currentPosition = position;
        // A fresh like request per tap; the same call both likes and unlikes, and the message in
        // the reply, handled in thumb(String), decides which happened.
        map = new HashMap<>();
        map.put("videoId", list.get(currentPosition).getId());
        map.put("userId", userId);
        map.put("classify_id", "");
        map.put("district_no", "");
        map.put("videoType", "1");
        map.put("haveVideo", list.get(currentPosition).getUserId());
        thumbPresent.loadData(RequestUtil.getRequestData(map, list.get(currentPosition).getPage()));

    }

    @Override
    public void thumbOrCancel(StatusBean bean) {

    }

    @Override
    public void shangpin(int position) {//查看购买的商品
        // The list is reused, so it is cleared before the item's goods are copied in for the
        // dialog.
        if (shopinglist.size() > 0) shopinglist.clear();
        shopinglist.addAll(list.get(position).getGoods());
        fireShopingDialog = new FireShopingDialog(this, shopinglist);
        fireShopingDialog.showDialog();
    }

    @Override
    public void changeState(int position, int type) {//权限设置
        // Saved because the reply comes later through modifyResult, which needs to know which
        // status was asked for and on which item.
        videoType = type;
        videoPosition = position;
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("userId", AccountUtils.getUerId());
        requestData.put("videoId", list.get(position).getId());
        requestData.put("status", type);
        VideoStatePresentImpl present = new VideoStatePresentImpl(this);
        present.modifyVideoState(RequestUtil.getRequestData(requestData), this);
    }

    @Override
    public void shareSuccessCallBack() {
        // Raises the share count by one in the model and writes it to the visible item's tv_share,
        // e.g. 4 becomes 5.
        int share = list.get(currentPosition).getToNum();
        share += 1;
        list.get(currentPosition).setToNum(share);
        TextView tvShare = recyclerView.getChildAt(0).findViewById(R.id.tv_share);
        tvShare.setText(list.get(currentPosition).getToNum() + "");
    }

    @Override
    public void one() {
        // Pauses only while playing and shows the play icon; tapping that icon resumes through the
        // listener set in startPlay.
        if (mIjkVideoView.isPlaying()) {
            if (mIjkVideoView != null) {
                mIjkVideoView.pause();
            }
            imgPlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        // Needs layoutManager, so it must run after initView.
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete() {
                // Fires once the first layout is done, so child 0 exists and holds the start item.
                startPlay(position);
            }

            @Override
            public void onPageRelease(boolean isNext, int p) {
                // Releases only when the leaving page is the one holding the player; leaving a
                // neighbour page that never played does nothing.
                if (currentPosition == p) {
                    //释放掉视频
                    if (mIjkVideoView != null) {
                        mIjkVideoView.release();
                    }
                    progressBar.setProgress(0);
                    imgPlay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int p, boolean isBottom) {
                // Reselecting the current page keeps it playing; otherwise the player is detached,
                // restarted on p, and only then is currentPosition moved to p.
                if (currentPosition == p) return;
                ViewParent parent = mIjkVideoView.getParent();
                if (parent != null && parent instanceof FrameLayout) {
                    ((FrameLayout) parent).removeView(mIjkVideoView);
                }
                startPlay(p);
                currentPosition = p;
            }
        });
    }

    /**
     * 播放视频
     */
    private void startPlay(int p) {
        // Child 0 is taken as page p, which holds while the layout manager keeps one page on
        // screen.
        View itemView = recyclerView.getChildAt(0);
        FrameLayout frameLayout = itemView.findViewById(R.id.layout);
        imgPlay = itemView.findViewById(R.id.img_play);
        // An Android View may have only one parent, and addView throws IllegalStateException if
        // the player is still attached elsewhere, hence the removal first.
        ViewParent parent = mIjkVideoView.getParent();
        if (parent != null && parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mIjkVideoView);
        }
        frameLayout.addView(mIjkVideoView);
        mTikTokController = new TikTokController(this);
        //设置返回当前视频播放进度回调
        mTikTokController.setShowPregress(new TikTokController.ShowPregress() {
            @Override
            public int onSetShowPregress() {
                // Returns the play position in ms and, when the duration is known, scales the bar
                // to it.
                int current = (int) mIjkVideoView.getCurrentPosition();
                int duration = (int) mIjkVideoView.getDuration();
                int m = progressBar.getMax();
                if (duration > 0) {
                    // Example: 30000 ms of 60000 with max 100 gives 50; anything above max minus
                    // 20, such as 81, snaps to 100. A duration of 0 or less leaves the bar
                    // untouched.
                    int i = (int) (current * 1.0 / duration * m);
                    progressBar.setProgress(i);
                    if (i > m - 20) {
                        progressBar.setProgress(m);
                    } else {
                        progressBar.setProgress(i);
                    }
                }
                return current;
            }
        });
        // Lets the controller ask the player directly whether it is playing.
        mTikTokController.setVideoPlayingState(new BaseVideoController.VideoPlaying() {
            @Override
            public boolean onIsvideoPlaying() {
                return mIjkVideoView.isPlaying();
            }
        });
        mIjkVideoView.setVideoController(mTikTokController);


        // On screens taller than 1.7:1, e.g. 2340/1080 ≈ 2.17, a portrait video (w < h) is cropped
        // to fill and others are fitted; a video with an empty size keeps the previous mode, and
        // parseInt throws on non-numeric sizes. Screens at or below 1.7 use the default scale.
        if (tellheight / tellwith > 1.7) {
            if (!TextUtils.isEmpty(list.get(p).getIconWidth()) && !TextUtils.isEmpty(list.get(p).getIconHeight())) {
                int w = Integer.parseInt(list.get(p).getIconWidth());
                int h = Integer.parseInt(list.get(p).getIconHeight());
                if (w < h) {
                    mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_CENTER_CROP);
                    mTikTokController.getThumb1().setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_DEFAULT);
                    mTikTokController.getThumb1().setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
            }
        } else {
            mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_DEFAULT);
        }

        // True when p is a valid index (p + 1 ≤ size); the bar is hidden until playback reports
        // state 3.
        if (list.size() >= p + 1) {
            GlideUtil.setImgUrl(this, list.get(p).getIconVideoUrl(), mTikTokController.getThumb());
            mIjkVideoView.setUrl(list.get(p).getVideoUrl());
            mIjkVideoView.start();
            progressBar.setVisibility(View.GONE);
        }

        mIjkVideoView.addOnVideoViewStateChangeListener(new OnVideoViewStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
                Log.i("播放状态", "onPlayerStateChanged：" + playerState);
            }

            @Override
            public void onPlayStateChanged(int playState) {
                Log.i("播放状态", "onPlayStateChanged：" + playState);
                // State 3 makes the progress bar visible again; other states are only logged.
                if (playState == 3) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });

        // Counterpart of one(): resumes playback and hides the icon.
        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIjkVideoView != null) {
                    mIjkVideoView.resume();
                }
                imgPlay.setVisibility(View.GONE);
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Goes through onBackPressed so that the list is returned to the caller.
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    public void sendGift(Gift.ListBean gift, int giftNum, double unitPrice) {

        currentGift = gift;
        // Only buyType 1 places an order here; any other buy type makes this method do nothing.
        if (gift.getBuyType() == 1) {
            Map<String, Object> map = new HashMap<>();
            map.put("giftId", gift.getId());
            map.put("sender", AccountUtils.getUerId());
            map.put("giftNum", giftNum);
            map.put("receiverUserid", list.get(currentPosition).getUserId());
            map.put("resourceId", list.get(currentPosition).getId());
            map.put("resourceType", 3);
            map.put("recordId", "");
            map.put("buyType", gift.getBuyType());
            // Total is unit price times count, e.g. 2.5 × 3 = 7.5.
            map.put("price", unitPrice * giftNum);
            map.put("attach", "giftOrder");
            Map<String, Object> requestData = RequestUtil.getRequestData(map);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    FireGsonUtil.mapToJson(requestData));
            // Posted as a JSON body to the Constant.baseUrlP base URL, unlike the presenter calls.
            Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).getReWardOrder2(requestBody);
            HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

                @Override
                public void onSuccess(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Status "200" plays the gift animation, any other status shows the server
                        // message, and a transport failure shows the pay-failed text.
                        if ("200".equals(jsonObject.getString("status"))) {
                            showGiftView(gift);
                        } else {
                            ToastUtils.showErrorCode(jsonObject.optString("msg"));
                        }
                    } catch (Exception e) {
                        // A parse failure is only printed; the user sees nothing.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int errCode, String message) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
                }
            });
        }


    }

    @Override
    public void sendMsg(String msg) {
        commendMap.put("commentContent", msg);
        // Sends the comment built in commend(int), tagged with the item's page.
        commendPresent.commendStr(RequestUtil.getRequestData(commendMap, list.get(currentPosition).getPage()));
    }

    @Override
    public void writeResult(String result) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(result);
            // Only status "200" raises the count, e.g. "12" becomes "13" in the model and in
            // tv_commend.
            if (jsonObject.getString("status").equals("200")) {
                // An empty or null count counts as 0; Integer.parseInt throws
                // NumberFormatException on another non-numeric count, which the JSONException
                // catch does not handle.
                String commentNum = list.get(currentPosition).getCommentNum();
                num = TextUtils.isEmpty(commentNum) ? 0 : Integer.parseInt(commentNum);
                list.get(currentPosition).setCommentNum(String.valueOf(num + 1));
                if (recyclerView != null) {
                    View view = recyclerView.getChildAt(0);
                    TextView tvComment = view.findViewById(R.id.tv_commend);
                    tvComment.setText(list.get(currentPosition).getCommentNum());
                }

            }
            // Runs for any parsed status; a reply without "status" throws JSONException and skips
            // both the dialog update and the toast.
            commendDialog.setSendSuccessData();
            MyToast.show(this, jsonObject.getString("msg"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void thumb(String result) {
        Log.i("thumb", result);
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(result);
            String msg = jsonObject.optString("msg", "");
            // The reply counts as a like when msg equals Constant.THUMB_SUCCESS or the literal
            // success text; any other message, or none, counts as an unlike.
            boolean isVideo = msg.equals(Constant.THUMB_SUCCESS) || "点赞成功".equals(msg);
            if (isVideo) {
                list.get(currentPosition).setIsLike(1);
                thumbNum = list.get(currentPosition).getLikeNum();
                // Like sets isLike 1 and adds one, e.g. 7 becomes 8; unlike sets 0 and subtracts
                // one.
                thumbNum++;
                list.get(currentPosition).setLikeNum(thumbNum);
            } else {
                list.get(currentPosition).setIsLike(0);
                thumbNum = list.get(currentPosition).getLikeNum();
                thumbNum--;
                list.get(currentPosition).setLikeNum(thumbNum);
            }

            if (recyclerView != null) {
                View view = recyclerView.getChildAt(0);
                ImageView imgThumb = view.findViewById(R.id.iv_thumb);
                TextView tvThumb = view.findViewById(R.id.tv_thumb);
                if (list.get(currentPosition).getIsLike() == 0) {
                    imgThumb.setImageResource(R.mipmap.thumb);
                    // UserVideoAdapter.isThumb is static, so this value is shared by every adapter
                    // instance.
                    UserVideoAdapter.isThumb = false;
                } else {
                    imgThumb.setImageResource(R.mipmap.thumb_focus);
                    UserVideoAdapter.isThumb = true;
                }
                tvThumb.setText(list.get(currentPosition).getLikeNum() + "");
                MyToast.show(this, msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void fail(String result) {
        // Presenter failures are only logged.
        Log.i("fail", result);
    }

    @Override
    public void onError(String msg) {
        Log.i("", msg);
    }

    @Override
    public void payResultCallBack(boolean isSuccess) {
        // Called by GiftPayDialog when payment ends; a success replays currentGift's animation.
        if (isSuccess) {
            showGiftView(currentGift);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paused here and resumed in onResume.
        if (mIjkVideoView != null) {
            mIjkVideoView.pause();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's resources when the activity goes away.
        if (mIjkVideoView != null) {
            mIjkVideoView.release();
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("list", (Serializable) list);
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void modifyResult(StatusBean bean) {
        try {
            // Status 1 sets audit flag 0 and status 2 sets flag 1; status 3 calls onBackPressed,
            // after which the icon below is still updated.
            if (bean.getStatus().equals("200")) {
                switch (videoType) {
                    case 1:
                        list.get(videoPosition).setAuditFlag(0);
                        break;
                    case 2:
                        list.get(videoPosition).setAuditFlag(1);
                        break;
                    case 3:
                        onBackPressed();
                        break;
                }
                View view = recyclerView.getChildAt(0);
                ImageView imgPublic = view.findViewById(R.id.img_public);
                // Flag 0 shows the eyes_open icon, any other flag eyes_close.
                if (list.get(videoPosition).getAuditFlag() == 0) {
                    GlideUtil.setLocalImgUrl(this, R.mipmap.eyes_open, imgPublic);
                } else {
                    GlideUtil.setLocalImgUrl(this, R.mipmap.eyes_close, imgPublic);
                }
            } else {
                ToastUtils.showErrorCode(bean.getMsg());
            }
        } catch (Exception e) {
            // Any error, such as a null status, is only printed.
            e.printStackTrace();
        }
    }

}
