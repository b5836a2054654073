/*
 * Shows a vertically paged feed of short videos from the hot-video endpoint. One shared
 * IjkVideoView is moved into whichever page is selected and started there. The
 * ViewPagerLayoutManager listener drives playback. On each selection it starts the new video and
 * schedules a delayed check of whether the author is live. It also asks for more videos when nine
 * items remain. Item actions from TikTokAdapter and the dialogs arrive through the implemented
 * callbacks. Most of them act on the video at currentPosition, write results back into videos and
 * redraw the views of RecyclerView child 0. Lifecycle and visibility hooks pause, resume and
 * release the player, and onDestroy unregisters from EventBus and clears pending handler work.
 */
package com.video.whotok.video.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.eralp.circleprogressview.CircleProgressView;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoInfoReader;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.animutils.SilkyAnimation;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.http.ApiService;
import com.video.whotok.live.Content;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.live.mode.RoomDetail;
import com.video.whotok.mine.activity.FireWebActivity;
import com.video.whotok.mine.activity.MyProfitActivity;
import com.video.whotok.mine.activity.TaskActivity;
import com.video.whotok.mine.adapter.MarqueeAdapter1;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.NoticeBean;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.imodel.FollowView;
import com.video.whotok.mine.model.impl.FollowPresentImpl;
import com.video.whotok.mine.present.ipresenter.InviteScoreView;
import com.video.whotok.mine.view.dialog.NoticeDialog;
import com.video.whotok.newlive.activity.ScrollLiveActivity;
import com.video.whotok.news.activity.TosigninActivity;
import com.video.whotok.receiver.UpdateAppReceiver;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DeviceUtils;
import com.video.whotok.util.DownloadAppUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.NumberFormatUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.activity.ReportActivity;
import com.video.whotok.video.activity.TopicParticipationActivity;
import com.video.whotok.video.adapter.TikTokAdapter;
import com.video.whotok.video.bean.Commend;
import com.video.whotok.video.bean.Gift;
import com.video.whotok.video.bean.HotVideo;
import com.video.whotok.video.bean.VideoInfoBean;
import com.video.whotok.video.impl.CommendPresentImpl;
import com.video.whotok.video.impl.ThumbPresentImpl;
import com.video.whotok.video.impl.VideoPlaIyImpl;
import com.video.whotok.video.present.CommendView;
import com.video.whotok.video.present.ThumbView;
import com.video.whotok.video.present.VideoListView;
import com.video.whotok.video.present.VideoPlayView;
import com.v8090.dev.http.ProgressHelp;
import com.video.whotok.view.CommendDialog1;
import com.video.whotok.view.GiftDialog;
import com.video.whotok.view.GiftPayDialog;
import com.video.whotok.view.OnViewPagerListener;
import com.video.whotok.view.SpacesItemDecoration;
import com.video.whotok.view.ViewPagerLayoutManager;
import com.video.whotok.widget.TikTokController;
import com.video.whotok.wxapi.MessageEvent;
import com.zero.cdownload.CDownload;
import com.zero.cdownload.config.CDownloadConfig;
import com.zero.cdownload.config.ConnectConfig;
import com.zero.cdownload.config.ThreadPoolConfig;
import com.zero.cdownload.listener.CDownloadListener;

import io.reactivex.Observable;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the view and callback target for several presenters and dialogs at once: the adapter's
 * Click events, follow, thumb, comment, play-count and score replies, gift sending and payment,
 * and download progress from UpdateAppReceiver.
 */
public class FireVideoFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, VideoListView, TikTokAdapter.Click, FollowView, GiftDialog.SendCallBack, CommendDialog1.CallBack, ThumbView, CommendView, GiftPayDialog.PayResultCallBack, InviteScoreView, VideoPlayView, UpdateAppReceiver.GenerateListener {
    /**
     * Overlay shown while xiazai's download runs; onComplete hides it again and resets the circle.
     */
    @BindView(R.id.isloading)
    RelativeLayout isloading;
    @BindView(R.id.line1)
    TextView mTvLine1;
    @BindView(R.id.line2)
    TextView mTvLine2;
    @BindView(R.id.tv_raiders)
    TextView mTvRaiders;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_mareuee)
    RecyclerView recyclerView;
    @BindView(R.id.horizontal_scrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.ll_marquee)
    RelativeLayout ll_marquee;
    /**
     * One player for every page; startPlay detaches it from the previous page's container and
     * attaches it to the selected one.
     */
    public IjkVideoView mIjkVideoView;
    /**
     * uploadData does not send this counter, but while it is 1 a successful reply clears the list
     * before adding to it.
     */
    private int page = 1;
    private ViewPagerLayoutManager layoutManager;
    private List<HotVideo.DataBean> videos;
    private TikTokAdapter adapter;
    /**
     * Index in videos that playback and most callbacks act on; commend, thumb and follow overwrite
     * it with the tapped item before their requests.
     */
    private int currentPosition;
    @BindView(R.id.surfaceView)
    SurfaceView mSurfaceView;
    @BindView(R.id.iv_xcrds)
    ImageView ivXcrds;
    private TikTokController mTikTokController;
    private PlayerConfig config;
    private String liveUserId;
    private int livePos;
    /**
     * Highest page index reached so far; onPageSelected raises it only when a selection goes past
     * it.
     */
    private int Position = 0;
    /**
     * Gates onLoadMore; onRefresh sets it back to true.
     */
    private boolean isReload = true;
    /**
     * Set to true on every page selection.
     */
    private boolean istan = true;
    /**
     * True when the latest selection went past Position, false when it stayed at or below it.
     */
    private boolean isshang = true;
    protected Unbinder unbinder;
    private CommendDialog1 commendDialog;
    /**
     * Body of the next comment request. commend(int) fills it and sendMsg adds the text, so
     * commend(int) must run before sendMsg.
     */
    private Map<String, Object> commendMap;
    /**
     * Last gift passed to sendGift; the pay callback and the MessageEvent handler replay its
     * animation, and svga ignores it while it is null.
     */
    private Gift.ListBean currentGift;
    private int thumbNum;
    private int num;
    /**
     * Behaviour type sent by maidian; sendGift sets it to "tip" after a successful order.
     */
    private String mai;
    private MarqueeAdapter1 marqueeAdapter;
    @BindView(R.id.scor)
    LinearLayout scor;

    @BindView(R.id.centertext)
    TextView centertext;
    @BindView(R.id.circle_progress_view)
    CircleProgressView mCircleProgressView;
    private TranslateAnimation mRigthToLeftAnim;
    @BindView(R.id.vidoe_yuanbao)
    TextView jiangchi;
    @BindView(R.id.iv_fudai)
    ImageView fudai;
    @BindView(R.id.donghua)
    SVGAImageView donghua;
    @BindView(R.id.iv_shop)
    ImageView mIvShop;
    @BindView(R.id.gold_tv)
    TextView mGoldTv;
    @BindView(R.id.bottom_progress)
    ProgressBar progressBar;
    @BindView(R.id.view_linear_loading)
    View mViewLine;
    private AnimationSet animationSet;
    private RelativeLayout addRl;
    private SilkyAnimation silkyAnimation;
    /**
     * Marquee speed in pixels per millisecond, used by startAnim to turn a distance into a
     * duration.
     */
    private static final float SCOLL_V = 0.15f;
    private ImageView imgPlay;
    /**
     * Stops jump from opening a second FireWebActivity until the fragment resumes; onResume sets
     * it back to true.
     */
    public boolean isJump = true;
    /**
     * Message 1000 runs the live-status request for livePos and liveUserId as they stand when it
     * is handled; httpPullLiveState clears pending work first, so only the latest page gets
     * checked.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1000) {
                getPullLiveHttp(livePos, liveUserId);
            }
        }
    };

    /**
     * Returns one fragment for the whole process, created on first call; the class lock makes
     * concurrent first callers get the same object.
     */
    public static synchronized FireVideoFragment newInstance() {
        if (instance == null) {
            instance = new FireVideoFragment();
        }
        return instance;
    }

    private static FireVideoFragment instance;

    /**
     * Posting to ll_marquee lets layout finish, so the widths below are measured values rather
     * than zero.
     */
    private void startAnim() {
        ll_marquee.post(new Runnable() {
            @Override
            public void run() {
                // The strip starts at the right edge of the scroll view and ends fully past its
                // left edge.
                mRigthToLeftAnim = new TranslateAnimation(horizontalScrollView.getWidth(), -ll_marquee.getWidth(), 0, 0);
                mRigthToLeftAnim.setRepeatCount(Animation.INFINITE);
                mRigthToLeftAnim.setInterpolator(new LinearInterpolator());
                // Distance over speed: a 1080 px view plus a 2000 px strip is 3080 px at 0.15
                // px/ms, so one pass takes 20533 ms, repeated forever.
                mRigthToLeftAnim.setDuration((long) ((horizontalScrollView.getWidth() + ll_marquee.getWidth()) / SCOLL_V));
                ll_marquee.startAnimation(mRigthToLeftAnim);
            }
        });
    }

    /**
     * Sets up the shared CDownload instance that startRecord uses: files go to the external
     * storage root, connects time out after 10000 ms and reads after 20000 ms, with an IO pool of
     * 4 core threads growing up to 100.
     */
    private void initDownload() {
        CDownloadConfig config = CDownloadConfig.build()
                .setDiskCachePath(Environment.getExternalStorageDirectory().getAbsolutePath())
                .setConnectConfig(ConnectConfig.build()
                        .setConnectTimeOut(10000)
                        .setReadTimeOut(20000))
                .setIoThreadPoolConfig(ThreadPoolConfig.build()
                        .setCorePoolSize(4)
                        .setMaximumPoolSize(100)
                        .setKeepAliveTime(60));
        CDownload.getInstance().init(config);
    }

    /**
     * Prepares the horizontal notice strip with an empty adapter and a spacing decoration built
     * from 20 and the mine_title colour.
     */
    private void initMarqueeView() {
        marqueeAdapter = new MarqueeAdapter1(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new SpacesItemDecoration(20, getResources().getColor(R.color.mine_title)));
        recyclerView.setAdapter(marqueeAdapter);
    }

    @SuppressLint("ResourceType")
    @Override
    protected void initView() {
        // The list exists before the adapter is built from it; uploadData later fills this same
        // list in place.
        videos = new ArrayList<>();
        // Registers for the receiver's download progress; onDestroyView removes the static
        // reference only if it still points here.
        UpdateAppReceiver.mListener = this;
        if (!EventBus.getDefault().isRegistered(this)) {
            //加上判断
            EventBus.getDefault().register(this);
        }

        // Above API 25 the surface stays INVISIBLE, otherwise GONE; success makes it VISIBLE when
        // the frame animation plays.
        if (android.os.Build.VERSION.SDK_INT > 25) {
            mSurfaceView.setVisibility(View.INVISIBLE);
        } else {
            mSurfaceView.setVisibility(View.GONE);
        }
        WindowManager windowsManager = this.getActivity().getWindowManager();
        // Kept as doubles so startPlay's height-to-width ratio is a real division, not an integer
        // one.
        tellwith = windowsManager.getDefaultDisplay().getWidth();
        tellheight = windowsManager.getDefaultDisplay().getHeight();
        setStatusBarTransparent();
        mIjkVideoView = new IjkVideoView(getActivity());
        // Looping replays the video on its page until the user swipes away.
        config = new PlayerConfig.Builder()
                .setLooping()
                .build();
        mIjkVideoView.setPlayerConfig(config);
        mTikTokController = new TikTokController(getActivity());
        // The controller calls this to refresh the bottom bar. Progress is the played fraction
        // scaled to the bar's max, snapping to full within 20 of the end. Example: 3000 of 10000
        // ms with max 1000 gives 300; 9850 ms gives 985, above 980, so 1000. With no duration yet
        // the bar is left alone, and the position is still returned.
        mTikTokController.setShowPregress(new TikTokController.ShowPregress() {
            @Override
            public int onSetShowPregress() {
                int currentPosition = (int) mIjkVideoView.getCurrentPosition();
                int duration = (int) mIjkVideoView.getDuration();
                int max = progressBar.getMax();
                if (duration > 0) {
                    int progress = (int) ((currentPosition * 1.0 / duration) * max);
                    progressBar.setProgress(progress);
                    if (progress > max - 20) {
                        progressBar.setProgress(max);
                    } else {
                        progressBar.setProgress(progress);
                    }
                }
                return currentPosition;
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
        commendMap = new HashMap<>();
        adapter = new TikTokAdapter(videos, getActivity(), this);
        layoutManager = new ViewPagerLayoutManager(getActivity(), OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // Fetches the first page; onInitComplete starts playback once the layout manager reports
        // the first page laid out.
        uploadData();
        // The shop, topic and jiangchi buttons open their screens only for a logged-in user; with
        // no saved user id they show the login prompt.
        mIvShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(AccountUtils.getUerId())) {
                    LoginUtils.showLogin(getActivity());
                } else {
                    Intent intent = new Intent(getActivity(), TaskActivity.class);
                    startActivity(intent);
                }
            }
        });
        ivXcrds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(AccountUtils.getUerId())) {
                    LoginUtils.showLogin(getActivity());
                } else {
                    Intent intent = new Intent(getActivity(), TopicParticipationActivity.class);
                    // The topic screen receives the fixed id from Constant under the key
                    // "topicid".
                    intent.putExtra("topicid", Constant.gscoTopicId);
                    getActivity().startActivity(intent);
                }
            }
        });
        getNotice();
        jiangchi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(AccountUtils.getUerId())) {
                    Intent intent = new Intent(getActivity(), MyProfitActivity.class);
                    intent.putExtra("from", "zhang");
                    startActivity(intent);
                } else {
                    LoginUtils.showLogin(getActivity());
                }
            }
        });
    }

    /**
     * Requests a value for the saved user and, when the "data" field is non-empty, draws it into
     * the animation through svgayuanbao. Unparsable replies and failures are ignored.
     */
    private void getjinbi() {
        Map<String, Object> params_map = new HashMap<>();
        params_map.put("userId", AccountUtils.getUerId());
        String params = FireGsonUtil.mapToJson(RequestUtil.getRequestData(params_map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        io.reactivex.Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .getDrg(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject j = new JSONObject(s);
                    String data = j.getString("data");
                    if (!TextUtils.isEmpty(data)) {
                        svgayuanbao(data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    /**
     * Sends an empty payload and shows the "data" field, formatted by
     * NumberFormatUtil.getFormatlong, on the jiangchi label.
     */
    private void getchi() {
        HashMap<String, Object> maps = new HashMap<>();
        String params = FireGsonUtil.mapToJson(RequestUtil.getRequestData(maps));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        io.reactivex.Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getJackPot(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject j = new JSONObject(s);
                    String data = j.getString("data");
                    if (!TextUtils.isEmpty(data)) {
                        jiangchi.setText(NumberFormatUtil.getFormatlong(j.getString("data")));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Reports a behaviour record for the video at currentPosition, with mai as its type. The map
     * is sent as plain JSON rather than through RequestUtil.getRequestData, unlike the other
     * requests here, and the reply is ignored.
     */
    private void maidian() {
        Map<String, Object> params_map1 = new HashMap<>();
        params_map1.put("deviceId", DeviceUtils.getDeviceId());
        params_map1.put("videoId", videos.get(currentPosition).getId());
        params_map1.put("type", mai);
        params_map1.put("sceneId", videos.get(currentPosition).getSceneId());
        params_map1.put("userId", AccountUtils.getUerId());
        String params1 = FireGsonUtil.mapToJson(params_map1);
        RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params1);
        Observable observable1 = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).pusBehavior(body1);
        HttpManager.get().subscriber(observable1, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    protected void initListener() {
        // Consuming every touch means the marquee moves only by startAnim's animation, not by the
        // user's finger.
        horizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        recyclerView.setNestedScrollingEnabled(false);
        // The fragment is its own refresh and load-more listener; both end in uploadData.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        mTvRaiders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TosigninActivity.class);
                intent.putExtra("from", "gonglue");
                startActivity(intent);
            }
        });

        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            // Runs when the first page is ready: the live check and playback start for
            // currentPosition.
            @Override
            public void onInitComplete() {
                //查询人是否直播
                httpPullLiveState(currentPosition);
                //自动播放第一个视频
                startPlay(currentPosition);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {

                // Only the page that holds the player may stop it, so releasing a neighbouring
                // page's view leaves playback running.
                if (currentPosition == position) {
                    mIjkVideoView.release();
                    progressBar.setProgress(0);
                    if(imgPlay!=null) {
                        imgPlay.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageSelected(int position, boolean isNext) {
                // Example: with Position 2, selecting 3 sets isshang and raises Position to 3;
                // going back to 2 clears isshang and leaves Position at 3.
                if (position > Position) {
                    isshang = true;
                    Position = position;
                } else {
                    isshang = false;
                }
                istan = true;
                // A repeat selection of the playing page, such as the first page already started
                // by onInitComplete, does nothing more.
                if (currentPosition == position) return;
                if (imgPlay != null)
                    imgPlay.setVisibility(View.GONE);
                //查询人是否直播
                httpPullLiveState(position);
                //选中的视频播放
                startPlay(position);
                currentPosition = position;
                // Preloading fires only when exactly nine items remain after the selection: with
                // 20 loaded, selecting index 11 leaves 9, so the page counter rises and uploadData
                // runs.
                int waitSize = videos.size() - position;
                // 剩余 9 条时预加载下一页
                if (waitSize == 9) {
                    page++;
                    uploadData();
                }
            }
        });
    }


    /**
     * 查询登录人的状态 直播或者未直播
     *
     * @param position
     */
    private void httpPullLiveState(int position) {
        try {
            // Positions outside the loaded list are ignored.
            if (position >= videos.size()) {
                return;
            }
            // Dropping earlier callbacks and message 1000 means fast swiping sends one request,
            // for the page the user stays on for Content.HTTP_LIVE_VIDEO milliseconds.
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            livePos = position;
            liveUserId = videos.get(livePos).getUserId();
            //延时后请求该用户是否在直播
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(1000);
                }
            }, Content.HTTP_LIVE_VIDEO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 拉取主播直播状态
     *
     * @param position
     * @param userId
     */
    private void getPullLiveHttp(int position, String userId) {
        // Asks the live service, on the LiveUserListUrl base, whether the user is broadcasting.
        // The item is marked live only for status "200" with userStart 1; any other reply leaves
        // the adapter unchanged, and getLiveData's "202" branch is what clears the mark.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        Map<String, Object> requestData = RequestUtil.getRequestData(params);
        String param = FireGsonUtil.mapToJson(requestData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        Observable observable = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl).getApiService(LiveApiService.class).userLiveStart(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {

                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String status = jsonObject.optString("status");
                        int userStart = jsonObject.optInt("userStart", 0);
                        if ("200".equals(status) && 1 == userStart) {
                            adapter.setUserLiveState(true, position);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * 开始播放
     *
     * @param position
     */
    private void startPlay(int position) {
        // Nothing plays past the list end or before any page view is attached.
        if (position >= videos.size()) return;
        // Child 0 is taken as the page on screen; its player container and play icon are looked up
        // inside it.
        View itemView = mRecyclerView.getChildAt(0);
        if (itemView == null) return;
        FrameLayout playerContainer = (FrameLayout) itemView.findViewById(R.id.layout);
        imgPlay = (ImageView) itemView.findViewById(R.id.img_play);
        ViewParent parent = mIjkVideoView.getParent();
        // On tall screens, ratio above 1.7 (2340/1080 = 2.17, 1920/1080 = 1.78), portrait videos
        // are center-cropped and landscape ones fit; 1280/800 = 1.6 uses default scaling. If a
        // tall-screen item lacks icon width or height, the previous video's scale is kept.
        double heights = tellheight / tellwith;
        if (heights > 1.7) {
            if (!TextUtils.isEmpty(videos.get(position).getIconWidth()) &&
                    !TextUtils.isEmpty(videos.get(position).getIconHeight())) {
                int iconWidth = Integer.parseInt(videos.get(position).getIconWidth());
                int iconHeight = Integer.parseInt(videos.get(position).getIconHeight());
                if (iconWidth < iconHeight) {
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
        //设置播放画面图片
        GlideUtil.setImgUrl2(getActivity(), videos.get(position).getIconVideoUrl(), mTikTokController.getThumb());
        // Both controller thumbnails get the cover image, so the page shows a picture before
        // frames arrive.
        GlideUtil.setImgUrl2(getActivity(), videos.get(position).getIconVideoUrl(), mTikTokController.getThumb1());

        //先从原来的父布局中移除播放器
        if (null != parent && parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mIjkVideoView);
        }
        // A view can have only one parent, so it is removed from the old container first; adding a
        // view that still has a parent throws IllegalStateException.
        playerContainer.addView(mIjkVideoView);

        // Playback goes through the URL from the app's proxy; the same string stays in proxyUrl
        // for xiazai and startRecord.
        proxyUrl = APP.getProxy(getActivity()).getProxyUrl(videos.get(position).getVideoUrl());
        mIjkVideoView.setUrl(proxyUrl);//设置视频地址

        mIjkVideoView.start(); //开始播放，不调用则不自动播放
        // Each start counts as one play on the server.
        playCount(position);

        // The loading line shows and the progress bar hides until the state listener reports
        // STATE_PLAYING.
        mViewLine.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        // Tapping the play icon resumes the player and hides the icon.
        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIjkVideoView.resume();
                imgPlay.setVisibility(View.GONE);
            }
        });
        mIjkVideoView.addOnVideoViewStateChangeListener(new OnVideoViewStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                switch (playState) {
                    case IjkVideoView.STATE_PLAYING:
                        progressBar.setVisibility(View.VISIBLE);
                        mViewLine.setVisibility(View.GONE);
                        //页面不可见时暂停播放
                        if (!getUserVisibleHint()) {
                            mIjkVideoView.pause();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private VideoPlaIyImpl videoPlaIy;

    /**
     * 视频播放次数
     *
     * @param position
     */
    private void playCount(int position) {
        // Sends the video id and author id; the reply arrives in videoPlayCount, which does
        // nothing with it.
        if (position >= videos.size()) return;
        videoPlaIy = new VideoPlaIyImpl(this);
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", videos.get(position).getId()); // 视频id
        map.put("haveVideo", videos.get(position).getUserId());

        videoPlaIy.videoPlayCount(RequestUtil.getRequestData(map));
    }

    /**
     * 上传数据  获取更新数据
     */
    private void uploadData() {
        String city = AccountUtils.getcity();
        // With no saved city, the l_city string is sent instead.
        if (TextUtils.isEmpty(city)) {
            city = APP.getContext().getString(R.string.l_city);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", DeviceUtils.getDeviceId());

        params.put("userId", AccountUtils.getUerId());
        params.put("city", city);
        String param = FireGsonUtil.mapToJson(RequestUtil.getRequestData(params));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        Observable observable = HttpManager.get().localBaseUrl(Constant.VidoeUrl).getApiService(MineServiceApi.class)
                .hotVideo(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(getActivity()) {
            @Override
            public void onSuccess(String s) {
                Log.e("xx", "这里是崩溃的地方看下接口返回的值" + s);
                System.out.print("这里是崩溃" + s);
                // Both indicators are closed before the reply is parsed, so they stop even when
                // parsing fails.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (s != null) {
                    Log.e("xx", "这里是崩溃的地方看下接口返回的值" + s);
                    HotVideo hotVideo = new Gson().fromJson(s, HotVideo.class);
                    // Only status 200 changes the list: on page 1 it is cleared first, on later
                    // pages the new items are appended.
                    if (hotVideo.getStatus() == 200) {
                        if (page == 1)
                            videos.clear();
                        adapter.cleanAll();
                        videos.addAll(hotVideo.getData());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets jump open a page again. The player resumes only when the fragment is visible and
        // both Content flags are set, and ISshou is cleared so that resume happens once per
        // setting.
        isJump = true;

        if (getUserVisibleHint() && Content.ISshou && Content.ISMAIN && mIjkVideoView != null) {
            Content.ISshou = false;
            mIjkVideoView.resume();
            if(imgPlay!=null) {
                imgPlay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Lets the host pause playback; the play icon is shown so a tap can resume.
     */
    public void setqiehuan() {
        if (mIjkVideoView != null) {
            mIjkVideoView.pause();
            if (imgPlay != null)
                imgPlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resumes under the same visibility and flag test as onResume, but hides the play icon in
     * every case.
     */
    public void setjixu() {
        if (mIjkVideoView != null) {
            if (getUserVisibleHint() && Content.ISshou && Content.ISMAIN)
                mIjkVideoView.resume();
            if (imgPlay != null) {
                imgPlay.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mIjkVideoView != null) {
            mIjkVideoView.pause();
        }
    }

    /**
     * May run before initView has created the player, hence the null checks. A visible fragment
     * resumes and a hidden one pauses, and the icon is hidden either way.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mIjkVideoView != null) {
                mIjkVideoView.resume();
                if(imgPlay!=null) {
                    imgPlay.setVisibility(View.GONE);
                }
            }
        } else {
            if (mIjkVideoView != null) {
                mIjkVideoView.pause();
                if(imgPlay!=null) {
                    imgPlay.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All steps share one try, so an exception in one step skips the remaining ones instead of
        // propagating.
        try {
            if (ll_marquee != null) {
                ll_marquee.clearAnimation();
            }
            if (progressBar != null) {
                progressBar.setProgress(0);
            }
            if (mViewLine != null) {
                mViewLine.setVisibility(View.GONE);
            }
            if (mIjkVideoView != null) mIjkVideoView.release();
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            adapter.cleanAll();
            // Clearing handler work stops a pending live check from reaching a destroyed fragment.
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static listener only if it still points here, so a newer registrant is left
        // in place.
        if (UpdateAppReceiver.mListener == this) {
            UpdateAppReceiver.mListener = null;
        }
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment;
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh returns to page 1 and re-enables load-more.
        page = 1;
        isReload = true;
        uploadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // While isReload holds, the counter rises and another fetch runs; otherwise the footer
        // shows no more data.
        if (isReload) {
            page++;
            uploadData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * 加载视频集合
     *
     * @param data
     */
    @Override
    public void loadVideoList(List<HotVideo.DataBean> data) {

    }

    @Override
    public void insertFollow(StatusBean bean) {
        // Statuses are matched with contains. "200" shows the followed icon with startRun's spin;
        // "300" shows it without animation and toasts the yiguanzhu text. Both act on child 0, the
        // page on screen.
        if (bean.getStatus().contains("200")) {
            addRl = (RelativeLayout) mRecyclerView.getChildAt(0).findViewById(R.id.menu_add);
            startRun();
        }
        if (bean.getStatus().contains("300")) {
            addRl = (RelativeLayout) mRecyclerView.getChildAt(0).findViewById(R.id.menu_add);
            ImageView iv = addRl.findViewById(R.id.menu_add_iv);
            ImageView ived = addRl.findViewById(R.id.menu_added_iv);
            iv.setVisibility(View.GONE);
            ived.setVisibility(View.VISIBLE);
            ToastUtils.showShort(APP.getContext().getString(R.string.yiguanzhu));

        }
    }

    @Override
    public void cancelFollow(StatusBean bean) {
    }

    @Override
    public void commend(Commend commend) {

    }

    @Override
    public void error(String error) {

    }

    @Override
    public void fail(String message) {

    }

    @Override
    public void isFocus(String data) {


    }

    @Override
    public void loadVideoList1(List<VideoInfoBean> data) {

    }

    @Override
    public void onError(String data) {

    }

    @Override
    public void videoPlayCount(StatusBean data) {

    }

    @Override
    public void thumbOrCancel(StatusBean bean) {

    }

    private String proxyUrl;

    @Override
    public void xiazai() {
        // Downloads the playing video's proxy URL to a file named with the current millisecond
        // time and "huo.mp4". onProgress and onComplete from UpdateAppReceiver then drive the
        // overlay.
        if (!TextUtils.isEmpty(proxyUrl)) {
            Constant.ISGENGXIN = true;
            isloading.setVisibility(View.VISIBLE);
            DownloadAppUtils.downloadForAutoInstall(getActivity(), proxyUrl, System.currentTimeMillis() + "huo.mp4", APP.getContext().getString(R.string.str_maf_video));
        } else {
            Toast.makeText(getActivity(), APP.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void hepai() {
        //申请相机和存储权限
        permissionInfo();
    }

    /**
     * Unlike jump, opens the web page on every call.
     */
    @Override
    public void tuijianGg(String url, String id) {
        Intent it = new Intent(getActivity(), FireWebActivity.class);
        it.putExtra("url", url);
        it.putExtra("from", "vidoe");
        it.putExtra("id", id);
        startActivity(it);
    }

    @Override
    public void jump(String url, String id) {
        // The first call opens the page and closes the gate; later calls are ignored until
        // onResume reopens it.
        if (isJump) {
            Intent it = new Intent(getActivity(), FireWebActivity.class);
            it.putExtra("url", url);
            it.putExtra("from", "vidoe");
            it.putExtra("id", id);
            startActivity(it);
            isJump = false;
        }
    }

    /**
     * Downloads the current video through CDownload, then opens the recorder on the local file.
     * Listener callbacks switch to the UI thread before touching the dialog or starting an
     * activity.
     */
    private void startRecord() {
        if (!TextUtils.isEmpty(proxyUrl)) {
            CDownload.getInstance().create(proxyUrl, new CDownloadListener() {
                @Override
                public void onPreStart() {

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ProgressHelp.get().showDialog(getActivity());
                        }
                    });
                }

                @Override
                public void onProgress(long currentLength, long totalLength) {
                }

                @Override
                public void onComplete(String path) {

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Frame rate, sample rate and duration come from the downloaded file's
                            // metadata.
                            TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(path);
                            startRecordActivity(path, (int) info.fps, info.audioSampleRate, info.duration);
                            ProgressHelp.get().dismissDialog();
                        }
                    });
                }

                @Override
                public void onError(String error) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ProgressHelp.get().dismissDialog();
                        }
                    });
                }

                @Override
                public void onCancel() {


                }
            });
            CDownload.getInstance().start(proxyUrl);

        } else {
            Toast.makeText(getActivity(), APP.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
        }
    }

    private void startRecordActivity(String path, int videoFps, int videoAudioRate, long videoTime) {
        //视频录制的相关配置
        int videoRecordFPS;
        int videoAudioSampleRateValue;
        // A non-positive frame rate becomes 20. Sample rates 8000, 16000, 32000 and 44100 pass
        // through, and any other, such as 22050, becomes 48000.
        videoRecordFPS = (videoFps <= 0 ? 20 : videoFps);
        switch (videoAudioRate) {
            case 8000:
                videoAudioSampleRateValue = 8000;
                break;
            case 16000:
                videoAudioSampleRateValue = 16000;
                break;
            case 32000:
                videoAudioSampleRateValue = 32000;
                break;
            case 44100:
                videoAudioSampleRateValue = 44100;
                break;
            default:
                videoAudioSampleRateValue = 48000;
                break;
        }
        Intent intent = new Intent(getActivity(), TCVideoRecordActivity.class);
        intent.putExtra("type", 5);
        intent.putExtra("key_video_editer_path", path);
        // Duration arrives in milliseconds and is sent in seconds: 15300 becomes 15.3f.
        intent.putExtra("duration", videoTime / 1000.0f);
        intent.putExtra("audio_sample_rate", videoAudioSampleRateValue);
        intent.putExtra("record_config_fps", videoRecordFPS);
        startActivity(intent);
    }

    @Override
    public void giftList(int i) {
        // The int argument is not used; the dialog targets the author of the video at
        // currentPosition and reports back through sendGift.
        if (currentPosition >= videos.size()) return;
        GiftDialog dialog = new GiftDialog(getActivity(), AccountUtils.getVipType(),1, videos.get(currentPosition).getUserId());
        dialog.showDialog();
        dialog.setSendCallBack(this);
    }

    @Override
    public void commend(int position) {
        // While an open dialog reports isPlaying, no second one is created.
        if (position >= videos.size()) return;
        if (commendDialog != null && commendDialog.isPlaying()) return;
        currentPosition = position;

        // commentContent starts empty and sendMsg fills it; the server's reply comes back to
        // writeResult.
        commendMap.put("parentId", videos.get(position).getUserId());
        commendMap.put("commentUserId", AccountUtils.getUerId());
        commendMap.put("commentUserIcon", AccountUtils.getUserPhotoString());
        commendMap.put("userNickName", AccountUtils.getUserNickName());
        commendMap.put("commentContent", "");
        commendMap.put("resourceId", videos.get(position).getId());
        commendMap.put("reCommentUserId", videos.get(position).getUserId());
        commendMap.put("reCommentUserIcon", videos.get(position).getPhoto());
        commendMap.put("reCommentUserNickName", videos.get(position).getNickName());
        commendMap.put("classify_id", "");
        commendMap.put("district_no", "");
        commendMap.put("videoType", Constant.recommend);
        commendDialog = new CommendDialog1(getActivity(), commendMap, videos.get(position));
        commendDialog.showDialog(true);
        commendDialog.setCallBack(this);
    }

    @Override
    public void thumb(int position) {
        // The server toggles the like; thumb(String) reads its reply to decide whether the item
        // ends up liked or unliked.
        if (position >= videos.size()) return;
        currentPosition = position;
        Map<String, Object> params = new HashMap<>();
        params.put("videoId", videos.get(position).getId());
        params.put("userId", AccountUtils.getUerId());
        params.put("classify_id", "");
        params.put("district_no", "");
        params.put("videoType", "1");
        params.put("haveVideo", videos.get(currentPosition).getUserId());

        new ThumbPresentImpl(FireVideoFragment.this).loadData(RequestUtil.getRequestData(params));

    }

    @Override
    public void thumb1(int Position, AnimationDrawable mAnimationDrawable) {

        // Only runs the supplied frame animation; the index is not used.
        if (mAnimationDrawable != null) {
            mAnimationDrawable.start();
        }
    }

    /**
     * 关注用户
     *
     * @param position
     */

    @Override
    public void follow(int position) {
        // currentPosition is set first so the reply handled in insertFollow is tied to this item.
        this.currentPosition = position;

        if (currentPosition >= videos.size()) return;
        Map<String, Object> params = new HashMap<>();
        params.put("firstRelatePerson", AccountUtils.getUerId());
        params.put("relatedPerson", videos.get(this.currentPosition).getUserId());
        FollowPresentImpl impl = new FollowPresentImpl(FireVideoFragment.this);
        impl.insertFollow(RequestUtil.getRequestData(params, Constant.default_page));
    }

    @Override
    public void shareCallBack() {
        // Pauses while sharing; nothing here resumes afterwards.
        mIjkVideoView.pause();
    }

    @Override
    public void shareSuccessCallBack() {
        if (currentPosition >= videos.size()) return;
        // Adds one to the stored share count and shows it on the page on screen: "7" becomes "8".
        videos.get(currentPosition).setToNum("" + (Integer.parseInt(videos.get(currentPosition).getToNum()) + 1));
        View itemView =
                mRecyclerView.getChildAt(0);
        ((TextView) itemView.findViewById(R.id.tv_share)).setText("" + Integer.parseInt(videos.get(currentPosition).getToNum()));
    }

    @Override
    public void one() {
        // A tap while playing pauses and shows the icon; a tap while paused does nothing here,
        // since the icon's own listener resumes.
        if (mIjkVideoView.isPlaying()) {
            mIjkVideoView.pause();
            imgPlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void juBao(int position) {
        Intent intent = new Intent(getActivity(), ReportActivity.class);
        intent.putExtra(ReportActivity.VIDEOID, videos.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void gotoLive(int position) {
        // The author of the tapped video is looked up to open their live room.
        getLiveData(videos.get(position).getUserId(), position);
    }

    private void getLiveData(String userId, int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        Map<String, Object> requestData = RequestUtil.getRequestData(params);
        String param = FireGsonUtil.mapToJson(requestData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        // findRoomInfo uses HttpManager's default base URL. Status "200" copies the room into a
        // LiveRoom.ObjBean and opens ScrollLiveActivity with it under "infor"; "202" clears the
        // item's live mark and shows the server message.
        Observable observable = HttpManager.get().getApiService(LiveApiService.class).findRoomInfo(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<RoomDetail>() {
            @Override
            public void onSuccess(RoomDetail roomDetail) {
                if (roomDetail == null) {
                    return;
                }
                if ("200".equals(roomDetail.getStatus())) {
                    RoomDetail.ObjBean obj = roomDetail.getObj();
                    LiveRoom.ObjBean lives = new LiveRoom.ObjBean();
                    lives.setLiveId(obj.getLiveId());
                    lives.setRoomNo(obj.getRoomNo());
                    lives.setUserId(obj.getUserId());
                    lives.setRoomDescribe(obj.getRoomDescribe());
                    lives.setPhoto(obj.getUserPhoto());
                    lives.setNickName(obj.getUserNickname());
                    Intent intent1 = new Intent(getActivity(), ScrollLiveActivity.class);
                    intent1.putExtra("infor", lives);
                    startActivity(intent1);

                } else if ("202".equals(roomDetail.getStatus())) {
                    adapter.setUserLiveState(false, position);
                    ToastUtils.showShort(roomDetail.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }


    @Override
    public void sendGift(final Gift.ListBean bean, int num, double unitPrice) {
        // Creates a gift order for the author and video at currentPosition with resourceType 3;
        // the price is unit price times count, e.g. 2.5 × 4 = 10.0.
        currentGift = bean;
        Map<String, Object> params=new HashMap<>();
        params.put("giftId",bean.getId());
        params.put("sender", AccountUtils.getUerId());
        params.put("giftNum",num);
        params.put("receiverUserid",videos.get(currentPosition).getUserId());
        params.put("resourceId", videos.get(currentPosition).getId());
        params.put("resourceType",3);
        params.put("recordId","");
        params.put("price", unitPrice * num);
        params.put("buyType",bean.getBuyType());
        params.put("attach","giftOrder");
        Map<String, Object> requestData = RequestUtil.getRequestData(params);
        String param = FireGsonUtil.mapToJson(requestData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        Observable observable= HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class)
                .getReWardOrder2(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject=new JSONObject(s);
                    // Status "200" plays the gift animation; other statuses show the server
                    // message, and a failed request shows str_pay_fail.
                    if("200".equals(jsonObject.getString("status"))){
                        mai="tip";
                        svga(bean);
                    }else{
                        ToastUtils.showErrorCode(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int code, String msg) {

                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
            }
        });

    }

    @Override
    public void sendMsg(String str) {
        // Adds the typed text to the map that commend(int) prepared and posts the comment.
        commendMap.put("commentContent", str);

        new CommendPresentImpl(this).commendStr(RequestUtil.getRequestData(commendMap));
    }

    @Override
    public void thumb(String data) {

        try {
            JSONObject json = new JSONObject(data);
            String msg = json.getString("msg");
            // A reply with Constant.THUMB_SUCCESS or the built-in literal marks the item liked and
            // adds one. Any other msg marks it unliked and subtracts one, floored at zero.
            // Example: "5" becomes "6" or "4", and "0" stays "0".
            if (msg.equals(Constant.THUMB_SUCCESS) || "点赞成功".equals(msg)) {
                videos.get(currentPosition).setLike(true);
                thumbNum = Integer.parseInt(videos.get(currentPosition).getLikeNum()) + 1;
                videos.get(currentPosition).setLikeNum("" + thumbNum);

            } else {
                videos.get(currentPosition).setLike(false);
                thumbNum = Integer.parseInt(videos.get(currentPosition).getLikeNum()) - 1;
                videos.get(currentPosition).setLikeNum(thumbNum < 0 ? "0" : "" + thumbNum);
            }

            View itemView =
                    mRecyclerView.getChildAt(0);
            ImageView iv_thumb = itemView.findViewById(R.id.iv_thumb);

            TextView tv_thumb = itemView.findViewById(R.id.tv_thumb);

            //  未点赞显示默认图，已点赞播放点赞动画
            if (!videos.get(currentPosition).isLike()) {
                iv_thumb.setBackgroundResource(R.drawable.dx_00000);
                // The adapter's static isThumb flag follows the item's state so the adapter sees
                // it too.
                TikTokAdapter.isThumb = false;
            } else {
                iv_thumb.setBackgroundResource(R.drawable.animalist);
                AnimationDrawable mAnimationDrawable = (AnimationDrawable) iv_thumb.getBackground();
                if (mAnimationDrawable != null)
                    mAnimationDrawable.start();
                TikTokAdapter.isThumb = true;


            }

            tv_thumb.setText(NumberFormatUtil.getFormatStr(String.valueOf(videos.get(currentPosition).getLikeNum())));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private void getNotice() {
        // Shows a notice only when its id differs from the saved one. The id is saved before the
        // dialog opens, so each notice id appears once.
        Map<String, Object> requestData = RequestUtil.getRequestData(-1);
        String param = FireGsonUtil.mapToJson(requestData);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param);
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getNotice(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<NoticeBean>() {
            @Override
            public void onSuccess(NoticeBean noticeBean) {
                Log.d("notice", noticeBean.toString());
                if (noticeBean.getStatus() == 200 && null != noticeBean.getData()) {
                    if (noticeBean.getData().getId().equals(AccountUtils.getNoticeId())) {
                        return;
                    }
                    AccountUtils.setNoticeId("");
                    AccountUtils.setNoticeId(noticeBean.getData().getId());
                    showNotice(noticeBean.getData());
                }
                if (noticeBean.getStatus() == 201) {

                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    private void showNotice(NoticeBean.DataBean data) {
        NoticeDialog dialog = new NoticeDialog(getActivity(), 1.00f, Gravity.CENTER, data);
        dialog.show();
    }

    @Override
    public void writeResult(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            String status = jsonObject.getString("status");
            // Status "200" adds one to the comment count and tells the dialog; "5003" opens the
            // login prompt. Every status then redraws the count on the page on screen from the
            // list.
            switch (status) {
                case "200":
                    num = Integer.parseInt(videos.get(currentPosition).getCommentNum());
                    videos.get(currentPosition).setCommentNum(String.valueOf(num + 1));
                    commendDialog.setSendSuccessData();
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_pda_comment_success));

                    break;
                case "5003":
                    LoginUtils.showLogin(getActivity());
                    ToastUtils.showErrorCode(jsonObject.getString("msg"));
                    break;
                default:
                    ToastUtils.showErrorCode(jsonObject.getString("msg"));
                    break;
            }
            View item= mRecyclerView.getChildAt(0);
            TextView tv=item.findViewById(R.id.tv_commend);
            tv.setText(videos.get(currentPosition).getCommentNum());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void payResultCallBack(boolean isSuccess) {
        // After a successful payment, the animation of the gift chosen in sendGift plays.
        if (isSuccess) {
            svga(currentGift);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // A MessageEvent that carries true replays the last gift's animation.
        if (messageEvent.isaBoolean()) {
            svga(currentGift);
        }

    }

    /**
     * Sticky, so an event posted before this fragment registers is delivered on registration. Each
     * loaded item by that user gets the new follow state, then the whole list redraws.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateFllowMessageEvent updateFllowMessageEvent) {

        for (int i = 0; i < videos.size(); i++) {
            if (videos.get(i).getUserId().equals(updateFllowMessageEvent.userID)) {
                adapter.getItem(i).setRelate(updateFllowMessageEvent.isRelateState);
            }
        }
        adapter.notifyDataSetChanged();

    }

    /**
     * Parses the bundled animation asset, draws text into it at size 60 in the colour set below,
     * and shows it.
     */
    private void svgayuanbao(String text) {
        SVGAParser parser = new SVGAParser(getActivity());
        parser.parse("hongbaozz.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                donghua.setVisibility(View.VISIBLE);
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                SVGADrawable drawable = new SVGADrawable(videoItem, dynamicEntity);
                TextPaint txtPaint = new TextPaint();
                txtPaint.setTextSize(60);
                txtPaint.setARGB(0xff, 0xff, 0x42, 0x76);
                // The text is drawn into the image slot named "zhanweitu" of the bundled
                // animation, which plays once.
                dynamicEntity.setDynamicText(text, txtPaint, "zhanweitu");
                donghua.setImageDrawable(drawable);
                donghua.setLoops(1);

                donghua.startAnimation();

            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Plays the gift's animation once from its URL; a gift without one, or with a malformed URL,
     * shows nothing.
     */
    private void svga(Gift.ListBean bean) {
        if (bean==null)return;
        if (!TextUtils.isEmpty(bean.getCartoonUrlSvga())){
            SVGAParser parser = new SVGAParser(getActivity());
            try {
                parser.parse(new URL(bean.getCartoonUrlSvga()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        donghua.setVisibility(View.VISIBLE);
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        donghua.setImageDrawable(drawable);
                        donghua.setLoops(1);
                        donghua.startAnimation();

                    }

                    @Override
                    public void onError() {

                    }
                });
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void success(StatusBean bean) {
        // On status "200", the "jinbi" frame sequence plays once on the surface, 80 ms per frame
        // with 5 frames cached, and the score shows for 1000 ms. The animation object is built on
        // first use and reused.
        if (bean.getStatus().equals("200")) {
            if (silkyAnimation == null) {
                silkyAnimation = new SilkyAnimation.Builder(mSurfaceView)
                        .setCacheCount(5)
                        .setFrameInterval(80)
                        .setScaleType(SilkyAnimation.SCALE_CENTER_CROP)
                        .build();
                silkyAnimation.setSupportInBitmap(false);
                silkyAnimation.setRepeatMode(SilkyAnimation.MODE_ONCE);
            }
            mSurfaceView.setVisibility(View.VISIBLE);
            silkyAnimation.start("jinbi");
            mGoldTv.setVisibility(View.VISIBLE);
            mGoldTv.setText("+" + bean.getScore());
            // The hide is scheduled only while the activity is not finishing.
            if (getActivity() != null && !getActivity().isFinishing()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mGoldTv.setVisibility(View.GONE);
                    }
                }, 1000);
            }
        }
    }

    private double tellwith;
    private double tellheight;

    /**
     * Swaps the add icon for the followed icon and spins the container one full turn about its
     * centre in 500 ms. addRl must be set first, as insertFollow does just before calling this.
     */
    private void startRun() {
        ImageView iv = addRl.findViewById(R.id.menu_add_iv);
        ImageView ived = addRl.findViewById(R.id.menu_added_iv);
        iv.setVisibility(View.GONE);
        ived.setVisibility(View.VISIBLE);
        animationSet = new AnimationSet(true);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500);
        animationSet.addAnimation(rotateAnimation);
        addRl.startAnimation(rotateAnimation);

    }

    /**
     * 设置状态栏透明
     */
    private void setStatusBarTransparent() {
        // From Lollipop on, the decor view drops its top system inset so content extends under the
        // status bar, and the bar turns transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final View decorView = getActivity().getWindow().getDecorView();
            decorView.setOnApplyWindowInsetsListener((v, insets) -> {
                final WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                return defaultInsets.replaceSystemWindowInsets(
                        defaultInsets.getSystemWindowInsetLeft(),
                        0,
                        defaultInsets.getSystemWindowInsetRight(),
                        defaultInsets.getSystemWindowInsetBottom());
            });
            // Makes the new inset listener apply at once instead of at the next layout pass.
            ViewCompat.requestApplyInsets(decorView);
            getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
        }
    }

    @Override
    public void onProgress(final float progress) {
        // Progress reaches the UI thread before views change; the fraction is scaled by 100, so
        // 0.42 becomes 42.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int progress1 = (int) (progress * 100);
                centertext.setText(APP.getContext().getString(R.string.str_pda_download_progress));
                mCircleProgressView.setProgress(progress1);
            }
        });

    }

    @Override
    public void onComplete() {

        // Hides the overlay, resets the circle to zero and announces completion, on the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isloading.setVisibility(View.GONE);
                mCircleProgressView.setProgress(0f);
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pda_download_complete));
            }
        });
    }

    /**
     * Checks one group at a time: camera, then storage and phone, then microphone. The first
     * missing group is requested with code 11, 22 or 33. Returns true only when every one is
     * already granted.
     */
    private boolean requestPermission() {
        //因为WRITE_EXTERNAL_STORAGE 和 READ_EXTERNAL_STORAGE
        // 属于同一个权限组，所以只需要申请一同申请就可以
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 11);
        } else if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE) !=
                        PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE}, 22);
        } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.RECORD_AUDIO}, 33);
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 录制权限请求返回后开始下载并录制
        if (requestCode == 110) {
            startRecord();
        }
    }

    /**
     * With camera and both storage permissions already granted, recording starts at once.
     * Otherwise all three are requested through the fragment with code 110, so the result reaches
     * onRequestPermissionsResult.
     */
    private void permissionInfo() {
        // 验证是否许可权限
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // 已有权限，开始录制
            startRecord();
            return;
        }
        // 申请权限
        requestPermissions(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                110);
    }

    /**
     * Carries a user id and follow state; the sticky subscriber applies it to every loaded video
     * by that user.
     */
    public static class UpdateFllowMessageEvent {
        private String userID;
        private boolean isRelateState;

        public UpdateFllowMessageEvent(String userId, boolean isRelateState) {
            this.userID = userId;
            this.isRelateState = isRelateState;
        }
    }
}
