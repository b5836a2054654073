/*
 * Plays a vertical, page-at-a-time list of short videos that starts from the rows in the local
 * NearDao table, and handles the social actions on each video. initView reads the intent extras,
 * builds a single IjkVideoView with its TikTokController, picks the start item and plays it. After
 * that, the pager callbacks set up in initListener move that one player into whichever page is on
 * screen, and they schedule a delayed check of whether the video's author is live. Adapter
 * callbacks send comment, like, gift, report, state-change, live-room and duet requests; the
 * results come back through the presenter and view interfaces, which update the shared list and
 * the visible child at index 0. The activity handler uses message 2 to loop the loading-line
 * animation and message 1000 to fire the live-status request.
 */
package com.video.whotok.video.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.eralp.circleprogressview.CircleProgressView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.opensource.svgaplayer.SVGADrawable;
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
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.animutils.SilkyAnimation;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.db.dao.NearDao;
import com.video.whotok.http.ApiService;
import com.video.whotok.live.Content;
import com.video.whotok.live.activity.shoping.FireShopingDialog;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.live.mode.RoomDetail;
import com.video.whotok.mine.adapter.NearAdapter;
import com.video.whotok.mine.adapter.UserVideoAdapter;
import com.video.whotok.mine.fragment.CollectionVideoFragment;
import com.video.whotok.mine.fragment.SearchVideoFragment;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.GoodsList;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.present.impl.VideoStatePresentImpl;
import com.video.whotok.mine.present.ipresenter.InviteScoreView;
import com.video.whotok.mine.present.ipresenter.VideoStateView;
import com.video.whotok.newlive.activity.ScrollLiveActivity;
import com.video.whotok.receiver.UpdateAppReceiver;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DeviceUtils;
import com.video.whotok.util.DownloadAppUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ScreenUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.bean.Commend;
import com.video.whotok.video.bean.Gift;
import com.video.whotok.video.bean.HotVideo;
import com.video.whotok.video.bean.VideoInfoBean;
import com.video.whotok.video.fragment.NearFragment;
import com.video.whotok.video.impl.CommendPresentImpl;
import com.video.whotok.video.impl.ThumbPresentImpl;
import com.video.whotok.video.impl.VideoListPresentImpl;
import com.video.whotok.video.present.CommendView;
import com.video.whotok.video.present.ThumbView;
import com.video.whotok.video.present.VideoListView;
import com.video.whotok.video.present.VideoPlayView;
import com.v8090.dev.http.ProgressHelp;
import com.video.whotok.view.CommendDialog1;
import com.video.whotok.view.GiftDialog;
import com.video.whotok.view.GiftPayDialog;
import com.video.whotok.view.OnViewPagerListener;
import com.video.whotok.view.ViewPagerLayoutManager;
import com.video.whotok.widget.TikTokController;
import com.video.whotok.wxapi.MessageEvent;
import com.zero.cdownload.CDownload;
import com.zero.cdownload.listener.CDownloadListener;

import io.reactivex.Observable;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.homhomlib.view2.DivergeView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the adapter's click target, the presenters' view, the dialogs' callback, the refresh
 * listener and the download listener all at once, so most of its methods are entry points invoked
 * by other objects. currentPosition follows the page on screen, while position keeps the item the
 * screen opened on (reset to 0 by a refresh) and is the index reported to the collection and
 * search fragments.
 */
public class NearActivity extends BaseActivity implements NearAdapter.Click, VideoListView, GiftDialog.SendCallBack, CommendDialog1.CallBack
        , CommendView, ThumbView, GiftPayDialog.PayResultCallBack, VideoStateView, InviteScoreView, VideoPlayView, OnRefreshListener, OnLoadMoreListener, UpdateAppReceiver.GenerateListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.view_linear_loading)
    View mViewLine;
    @BindView(R.id.line1)
    TextView mTvLine1;
    @BindView(R.id.line2)
    TextView mTvLine2;
    @BindView(R.id.bottom_progress)
    ProgressBar progressBar;
    @BindView(R.id.surfaceView)
    SurfaceView mSurfaceView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.isloading)
    RelativeLayout isloading;
    @BindView(R.id.circle_progress_view)
    CircleProgressView mCircleProgressView;
    @BindView(R.id.centertext)
    TextView centertext;
    @BindView(R.id.gold_tv)
    TextView mGoldTv;

    @BindView(R.id.donghua)
    SVGAImageView donghua;
    /**
     * The gift most recently passed to sendGift; onEventMainThread replays its effect, so that
     * method depends on a gift having been sent first.
     */
    private Gift.ListBean currentGift;
    @BindView(R.id.back)
    ImageView back;
    /**
     * The single player instance for the whole screen; startPlay detaches it from the previous
     * page's container and attaches it to the current one.
     */
    private IjkVideoView mIjkVideoView;
    private TikTokController mTikTokController;
    /**
     * The same list object is passed to NearAdapter, so adding to it, removing from it or clearing
     * it, followed by notifyDataSetChanged, is what changes the pages.
     */
    private List<HotVideo.DataBean> list;
    private NearAdapter adapter;
    /**
     * Half the screen width in pixels, which is how far each half of the loading line slides
     * outward in setLoadingLineAnmi.
     */
    private int width = 0;
    /**
     * True from the moment startPlay begins loading until the player reports STATE_PLAYING; while
     * it is true, message 2 keeps restarting the loading-line animation.
     */
    private boolean is_continue = false;
    private int currentPosition;
    private int position;
    private String personId;
    private PlayerConfig config;
    private ViewPagerLayoutManager layoutManager;
    /**
     * The play button of the page currently holding the player; startPlay looks it up again each
     * time it runs.
     */
    private ImageView imgPlay;
    private CommendPresentImpl commendPresent;
    private CommendDialog1 commendDialog;
    /**
     * Request fields built by commend(int, boolean) and completed with the typed text in sendMsg,
     * so a comment can be sent only after the dialog has been opened.
     */
    private Map<String, Object> commendMap;
    private String userId;
    private int num;
    private ThumbPresentImpl thumbPresent;
    private Map<String, Object> map;
    private int thumbNum;

    @BindView(R.id.divergeView1)
    DivergeView divergeView1;
    @BindView(R.id.divergeView)
    DivergeView divergeView;
    private FireShopingDialog fireShopingDialog;
    /**
     * Holds five copies of the same bitmap; Provider returns one of them by the Integer index
     * given to startDiverges.
     */
    private ArrayList<Bitmap> likemList = new ArrayList<>();
    private ArrayList<Bitmap> likemList1 = new ArrayList<>();
    private SilkyAnimation silkyAnimation;
    /**
     * videoType and videoPosition keep the arguments of the latest changeState call so that
     * modifyResult knows what to apply when the server answers.
     */
    private int videoType;
    private int videoPosition;
    private VideoListPresentImpl videoListPresent;
    public String from;
    private String type;
    private String lat;
    private String lng;
    private String taskCode;
    /**
     * Query parameters for reloading the list: user, device and city, plus a page key that
     * onRefresh and onLoadMore overwrite before each request.
     */
    private Map<String, Object> objMap;
    private String adcode;
    private String search;
    private List<GoodsList.ObjBean> shopinglist = new ArrayList<>();
    /**
     * Proxy URL of the video now playing, set in startPlay and reused both as the download source
     * in xiazai and as the duet source in startRecord.
     */
    private String proxyUrl;
    /**
     * tellwith and tellheight hold the raw display size; startPlay compares their ratio against
     * 1.7 to decide how to scale the video.
     */
    private double tellwith;
    private double tellheight;
    private int page = 1;
    /**
     * liveUserId and livePos are captured by httpPullLiveState and read when message 1000 arrives,
     * so the request uses whatever page was selected most recently.
     */
    private String liveUserId;
    private int livePos;

    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        // Message 2 restarts the line animation only while loading is still in progress and the
        // views are still bound. setLoadingLineAnmi posts the next message 2 after 600 ms, so the
        // loop ends once is_continue turns false.
        if (msg.what == 2) {
            if (is_continue && mTvLine1 != null) {
                setLoadingLineAnmi();
            }
        } else if (msg.what == 1000) {
            // 更新直播状态
            getPullLiveHttp(livePos, liveUserId);
        }
    }

    /**
     * Downloads the current video for saving. The ISGENGXIN flag is set and the isloading overlay
     * is shown first; this activity is the UpdateAppReceiver listener, and its onProgress and
     * onComplete then fill in and hide that overlay.
     */
    @Override
    public void xiazai() {
        if (!TextUtils.isEmpty(proxyUrl)) {
            Constant.ISGENGXIN = true;
            isloading.setVisibility(View.VISIBLE);
            // The file name begins with the current time in milliseconds, so each download started
            // at a different moment gets a different name.
            DownloadAppUtils.downloadForAutoInstall(this,
                    proxyUrl, System.currentTimeMillis() + "huo.mp4", APP.getContext().getString(R.string.str_maf_video));
        } else {
            Toast.makeText(this, APP.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void hepai() {
        //合拍
        permissionInfo();
    }

    @Override
    protected void initView() {
        try {
            // Registers for download progress callbacks; onDestroy clears the static field only if
            // it still points to this activity.
            UpdateAppReceiver.mListener = this;
            // The frame-animation surface starts hidden. Above N_MR1 it stays in the layout as
            // INVISIBLE; on older releases it is removed as GONE. showGiftView and success make it
            // VISIBLE when an animation plays.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                mSurfaceView.setVisibility(View.INVISIBLE);
            } else {
                mSurfaceView.setVisibility(View.GONE);
            }
            WindowManager wm = this.getWindowManager();
            // Example of the ratio test in startPlay: a 1080 by 2340 display gives 2.17 and a 1080
            // by 1920 display gives 1.78, both above 1.7, while 800 by 1280 gives 1.6 and always
            // gets the default scale.
            tellwith = wm.getDefaultDisplay().getWidth();
            tellheight = wm.getDefaultDisplay().getHeight();
            width = ScreenUtils.getScreenWidth() / 2;
            addlike();
            addlike1();
            from = getIntent().getStringExtra("from");
            taskCode = getIntent().getStringExtra("taskCode");
            // When no task code is supplied, "0" is used; this value goes into GiftDialog and into
            // the gift order request.
            if (TextUtils.isEmpty(taskCode)) {//每日任务
                taskCode = "0";
            }
            type = getIntent().getStringExtra("type");
            lat = getIntent().getStringExtra("lat");
            lng = getIntent().getStringExtra("lng");
            adcode = getIntent().getStringExtra("district_no");
            search = getIntent().getStringExtra("search");
            // Outside task mode the caller's page number is taken as the starting page, so the
            // first load-more asks for the page after it. A missing or non-numeric value makes
            // parseInt throw, and the outer catch then skips the rest of initialisation.
            if (!from.equals("task")) {
                String page_str = getIntent().getStringExtra("page");
                page = Integer.parseInt(page_str);
            }
            videoListPresent = new VideoListPresentImpl(this);
            // Task mode turns paging off: no listeners are registered and load-more is marked as
            // having no more data.
            if (!from.equals("task")) {
                refreshLayout.setOnRefreshListener(this);
                refreshLayout.setOnLoadMoreListener(this);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            objMap = new HashMap<>();
            String city = AccountUtils.getcity();
            // A fixed fallback city is sent when no city is stored for the account.
            if (TextUtils.isEmpty(city)) {
                city = "西安市";
            }
            objMap.put("userId", AccountUtils.getUerId());
            objMap.put("deviceId", DeviceUtils.getDeviceId());
            objMap.put("city", city);
            mIjkVideoView = new IjkVideoView(this);
            // Looping playback, so a video replays instead of stopping at its end.
            config = new PlayerConfig.Builder()
                    .setLooping()
                    .build();
            mIjkVideoView.setPlayerConfig(config);
            mTikTokController = new TikTokController(this);
            // Keeps the bottom bar in proportion to playback and returns the position in
            // milliseconds to the controller. With a duration of 60000, a position of 30000 and a
            // max of 100, progress is 50. Any value within 20 units of max snaps to full: with a
            // max of 1000, 990 is drawn as 1000. When the duration is 0 or unknown, the bar is
            // left untouched.
            mTikTokController.setShowPregress(new TikTokController.ShowPregress() {
                @Override
                public int onSetShowPregress() {
                    int currentPosition = (int) mIjkVideoView.getCurrentPosition();
                    int duration = (int) mIjkVideoView.getDuration();
                    if (progressBar == null) {
                        return currentPosition;
                    }
                    int max = progressBar.getMax();
                    if (duration > 0) {
                        // 计算进度
                        int progress = (int) (currentPosition * 1.0 / duration * max);
                        if (progress > max - 20) {
                            progressBar.setProgress(max);
                        } else {
                            progressBar.setProgress(progress);
                        }
                    }

                    return currentPosition;
                }
            });
            // Lets the controller ask whether the player is playing when it decides what to show.
            mTikTokController.setVideoPlayingState(new BaseVideoController.VideoPlaying() {

                @Override
                public boolean onIsvideoPlaying() {
                    return mIjkVideoView.isPlaying();
                }
            });
            mIjkVideoView.setVideoController(mTikTokController);
            commendPresent = new CommendPresentImpl(this);
            thumbPresent = new ThumbPresentImpl(this);
            commendMap = new HashMap<String, Object>();
            userId = AccountUtils.getUerId();
            //获取数据库
            list = NearDao.getInstance().queryAllAttentionList();
            if (list.size() == 0) {
                return;
            }
            // An out-of-range index is clamped to the last item; for example, position 7 with 5
            // rows becomes 4.
            currentPosition = getIntent().getIntExtra("position", 0);
            if (currentPosition >= list.size()) {
                currentPosition = list.size() - 1;
            }
            // If the row at that index is not the requested video, a linear search by id moves to
            // its real index. When no row matches, the clamped index is kept; an exception from a
            // missing id is caught and has the same result.
            String videoId = getIntent().getStringExtra("itemId");
            try {
                if (!list.get(currentPosition).getId().equals(videoId)) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getId().equals(videoId)) {
                            currentPosition = i;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            position = currentPosition;
            personId = getIntent().getStringExtra("userId");
            layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);

            recyclerView.setLayoutManager(layoutManager);
            adapter = new NearAdapter(NearActivity.this, list, personId, NearActivity.this);
            recyclerView.setAdapter(adapter);
            // startPlay needs the page laid out as child 0. If it is not laid out yet, startPlay
            // returns without doing anything, and onInitComplete starts playback later.
            recyclerView.scrollToPosition(currentPosition);
            startPlay(currentPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the player that onPause paused and hides the manual play button.
        if (mIjkVideoView != null) {
            mIjkVideoView.resume();
            if (imgPlay != null)
                imgPlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Each load-more requests the next page with the same query; the rows arrive in
        // loadVideoList.
        if (!TextUtils.isEmpty(from) && from.equals("task")) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            page++;
            objMap.put("page", page);
            videoListPresent.loadVideoListNoLoadDialog(objMap);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!TextUtils.isEmpty(from) && from.equals("task")) {
            refreshLayout.finishRefresh();
        } else {
            // A refresh points both indices back at the first item and reloads from page 1.
            if (list.size() > 0) {
                position = 0;
                currentPosition = position;
            }
            page = 1;
            objMap.put("page", page);
            videoListPresent.loadVideoListNoLoadDialog(objMap);
        }
    }

    @Override
    public void loadVideoList(List<HotVideo.DataBean> result) {
        // A null result counts as a failure: both indicators stop and load-more is switched off
        // for the rest of this screen.
        if (result == null) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                refreshLayout.setEnableLoadMore(false);
            }
        } else {
            try {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // An empty result with no items left in the adapter ends paging. An empty result
                // while items are still showing goes to the else branch instead.
                if (result.size() == 0 && adapter.getItemCount() <= 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Page 1 replaces the list; later pages are appended. In both cases the
                    // adapter's cleanAll runs before the rows are added to the shared list and the
                    // adapter is notified.
                    if (page == 1) {
                        list.clear();
                    }
                    adapter.cleanAll();
                    list.addAll(result);
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the bitmap set for the first particle effect; each of the five entries is decoded from
     * the same drawable.
     */
    public void addlike() {
        try {
            //大彩蛋
            likemList.clear();
            BitmapDrawable bmpDraw = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null);
            Bitmap bmp = bmpDraw.getBitmap();
            likemList.add(bmp);

            BitmapDrawable bmpDraw1 = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null);
            Bitmap bmp1 = bmpDraw1.getBitmap();
            likemList.add(bmp1);

            BitmapDrawable bmpDraw2 = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null);
            Bitmap bmp2 = bmpDraw2.getBitmap();
            likemList.add(bmp2);

            BitmapDrawable bmpDraw3 = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null);
            Bitmap bmp3 = bmpDraw3.getBitmap();
            likemList.add(bmp3);

            BitmapDrawable bmpDraw4 = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null);
            Bitmap bmp4 = bmpDraw4.getBitmap();
            likemList.add(bmp4);

            if (divergeView != null) {
                // The end point is set in a posted runnable because the measured width is 0 until
                // layout. It is placed at the top centre: a view 600 px wide gets the point (300,
                // 0).
                divergeView.post(new Runnable() {
                    public void run() {
                        if (divergeView != null) {
                            divergeView.setEndPoint(new PointF(divergeView.getMeasuredWidth() / 2, 0));
                            divergeView.setDivergeViewProvider(new Provider());
                        }
                    }
                });
            }

        } catch (Resources.NotFoundException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Same setup as addlike, but for the second particle view with a different drawable.
     */
    public void addlike1() {
        try {
            //小彩蛋
            likemList1.clear();
            BitmapDrawable bmpDraw = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null);
            Bitmap bmp = bmpDraw.getBitmap();
            likemList1.add(bmp);

            BitmapDrawable bmpDraw1 = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null);
            Bitmap bmp1 = bmpDraw1.getBitmap();
            likemList1.add(bmp1);

            BitmapDrawable bmpDraw2 = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null);
            Bitmap bmp2 = bmpDraw2.getBitmap();
            likemList1.add(bmp2);

            BitmapDrawable bmpDraw3 = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null);
            Bitmap bmp3 = bmpDraw3.getBitmap();
            likemList1.add(bmp3);

            BitmapDrawable bmpDraw4 = (BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null);
            Bitmap bmp4 = bmpDraw4.getBitmap();
            likemList1.add(bmp4);

            if (divergeView1 != null) {
                divergeView1.post(new Runnable() {
                    public void run() {
                        if (divergeView1 != null) {
                            divergeView1.setEndPoint(new PointF(divergeView1.getMeasuredWidth() / 2, 0));
                            divergeView1.setDivergeViewProvider(new Provider1());
                        }
                    }
                });
            }

        } catch (Resources.NotFoundException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Supplies divergeView1 with bitmaps from likemList1 by the Integer passed to startDiverges;
     * every call in this class passes 0, and an index of 5 or more would be out of range.
     */
    class Provider1 implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object object) {
            return likemList1 == null ? null : likemList1.get(((Integer) object).intValue());
        }
    }


    /**
     * Same as Provider1, but reads likemList for divergeView.
     */
    class Provider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object object) {
            return likemList == null ? null : likemList.get(((Integer) object).intValue());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_full_info;
    }

    @Override
    public void loadVideoList1(List<VideoInfoBean> result) {

    }

    @Override
    public void onError(String errorInfo) {

    }

    /**
     * Plays a gift's remote SVGA animation once in the donghua view. A null gift or an empty SVGA
     * URL does nothing, a malformed URL is only logged, and a parse error leaves the view
     * unchanged.
     */
    private void svga(Gift.ListBean bean) {
        if (bean == null)
            return;
        try {
            if (!TextUtils.isEmpty(bean.getCartoonUrlSvga())) {
                SVGAParser parser = new SVGAParser(this);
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

            }


        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    // 礼物特效
    private void showGiftView(Gift.ListBean bean) {
        // 给目标对象展示
        if (bean.getName().equals("点赞")) {
            //大彩蛋
            for (int i = 0; i < 5; i++) {
                // Two gift names are shown as particle bursts rather than frame animations: five
                // bursts on divergeView for the first name and five on divergeView1 for the
                // second.
                divergeView.startDiverges(0);
            }
        } else if (bean.getName().equals("小太阳")) {

            for (int i = 0; i < 5; i++) {
                divergeView1.startDiverges(0);
            }

        } else {
            //通过礼物名称 判断选择对应的帧动画

            if (silkyAnimation == null) {
                // The frame animator is built once and then reused, here and in success(): it
                // caches 5 frames, shows each for 80 ms, crops to fill and plays once.
                silkyAnimation = new SilkyAnimation.Builder(mSurfaceView)
                        .setCacheCount(5)
                        .setFrameInterval(80)
                        .setScaleType(SilkyAnimation.SCALE_CENTER_CROP)
                        .build();

                silkyAnimation.setSupportInBitmap(false);
                silkyAnimation.setRepeatMode(SilkyAnimation.MODE_ONCE);
            }

            // The surface becomes visible even when the name has no animation.
            mSurfaceView.setVisibility(View.VISIBLE);
            // Gift names are mapped to an index, and the index to an asset folder name. Any name
            // not listed gets -1, which matches no case in the second switch, so nothing starts.
            int giftIndex;
            switch (bean.getName()) {
                case "小红帽":
                    giftIndex = 0;
                    break;
                case "玫瑰花":
                    giftIndex = 1;
                    break;
                case "水晶鞋":
                    giftIndex = 2;
                    break;
                case "烟花":
                    giftIndex = 3;
                    break;
                case "海洋之心":
                    giftIndex = 4;
                    break;
                case "跑车":
                    giftIndex = 5;
                    break;
                case "游艇":
                    giftIndex = 6;
                    break;
                case "火箭":
                    giftIndex = 7;
                    break;
                case "抱抱熊":
                    giftIndex = 8;
                    break;
                case "蛋糕":
                    giftIndex = 9;
                    break;
                case "棒棒糖":
                    giftIndex = 10;
                    break;
                case "气球":
                    giftIndex = 11;
                    break;
                case "比心":
                    giftIndex = 12;
                    break;
                case "天使":
                    giftIndex = 13;
                    break;
                case "香吻":
                    giftIndex = 14;
                    break;
                case "音乐盒":
                    giftIndex = 15;
                    break;
                case "鸡尾酒":
                    giftIndex = 16;
                    break;
                case "彩虹":
                    giftIndex = 17;
                    break;
                case "魔法棒":
                    giftIndex = 18;
                    break;
                case "城堡":
                    giftIndex = 19;
                    break;
                case "战斗机":
                    giftIndex = 20;
                    break;
                case "墨镜":
                    giftIndex = 21;
                    break;
                case "香水":
                    giftIndex = 22;
                    break;
                case "金币":
                    giftIndex = 23;
                    break;
                case "凤凰在世":
                    giftIndex = 24;
                    break;
                case "火趣女神":
                    giftIndex = 25;
                    break;
                default:
                    giftIndex = -1;
                    break;
            }
            // Each index starts the frame sequence stored under the given folder name; adding a
            // gift means adding a case to both switches.
            switch (giftIndex) {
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
                case 16:
                    silkyAnimation.start("jiweijiu");
                    break;
                case 17:
                    silkyAnimation.start("caihong");
                    break;
                case 18:
                    silkyAnimation.start("mofabang");
                    break;
                case 19:
                    silkyAnimation.start("chengbao");
                    break;
                case 20:
                    silkyAnimation.start("zhandouji");
                    break;
                case 21:
                    silkyAnimation.start("mojing");
                    break;
                case 22:
                    silkyAnimation.start("xiangshui");
                    break;
                case 23:
                    silkyAnimation.start("jinbi");
                    break;
                case 24:
                    silkyAnimation.start("fenghuangzaishi");
                    break;
                case 25:
                    silkyAnimation.start("aishangnvshen");
                    break;
            }
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // When the event carries true, the last sent gift is replayed using the same rule as
        // sendGift: one named gift uses the frame animation and every other gift uses SVGA.
        if (messageEvent.isaBoolean()) {
            if (currentGift.getName().equals("凤凰在世")) {
                showGiftView(currentGift);
            } else {
                svga(currentGift);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(com.video.whotok.help.bean.MessageEvent messageEvent) {
        // Event type 10094 asks this screen to load and show the goods list of the user id carried
        // in the event.
        switch (messageEvent.getType()) {
            case 10094:
                getInfo(messageEvent.getUserid());
                break;

        }
    }


    /**
     * Sends the user id with delFlag "0" as a JSON body, wrapped by RequestUtil.getRequestData
     * with mode 1. On success the goods replace the contents of shopinglist and a new
     * FireShopingDialog is created and shown; malformed JSON is only logged, and a failure shows
     * the server message.
     */
    private void getInfo(String userid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userid);
        map.put("delFlag", "0");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(RequestUtil.getRequestData(map, 1)));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getUserGoods(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    GoodsList goodsList = new Gson().fromJson(result, GoodsList.class);
                    if (goodsList != null && goodsList.getObj() != null) {
                        if (shopinglist.size() > 0) {
                            shopinglist.clear();
                        }
                        shopinglist.addAll(goodsList.getObj());
                        fireShopingDialog = new FireShopingDialog(NearActivity.this, shopinglist);
                        if (!fireShopingDialog.isShow()) {
                            fireShopingDialog.showDialog();
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int e, String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    @Override
    public void videoJuBao(int position) {
        // Reporting requires a logged-in user (a non-empty user id); otherwise the login prompt
        // opens instead.
        if (!TextUtils.isEmpty(AccountUtils.getUerId())) {
            //举报跳转
            Intent goreport = new Intent();
            goreport.setClass(this, ReportActivity.class);
            goreport.putExtra(ReportActivity.VIDEOID, list.get(position).getId());//video id
            startActivity(goreport);
        } else {
            LoginUtils.showLogin(this);
        }

    }

    @Override
    public void giftList(int currentPos) {

        // The dialog targets the owner of the page at currentPosition; choosing a gift calls back
        // into sendGift through the SendCallBack registered on the next lines.
        GiftDialog giftDialog = new GiftDialog(this, AccountUtils.getVipType(), 1, list.get(currentPosition).getUserId(), taskCode);
        giftDialog.showDialog();
        giftDialog.setSendCallBack(this);
    }

    @Override
    public void commend(int currentPos, boolean isShow) {
        // Stores the page index first, because sendMsg, writeResult and the map built below all
        // read currentPosition.
        currentPosition = currentPos;
        if (!AccountUtils.getUerId().equals("")) {
            // A dialog that is still busy blocks a second one from opening.
            if (commendDialog != null && commendDialog.isPlaying()) {
                return;
            }
            // Fills every field except the text: parentId and reCommentUserId are both the video
            // owner, and resourceId is the video id.
            commendMap.put("parentId", list.get(currentPosition).getUserId());
            commendMap.put("commentUserId", userId);
            commendMap.put("commentUserIcon", AccountUtils.getUserPhotoString());
            commendMap.put("userNickName", AccountUtils.getUserNickName());
            commendMap.put("commentContent", "");
            commendMap.put("resourceId", list.get(currentPosition).getId());
            commendMap.put("reCommentUserId", list.get(currentPosition).getUserId());
            commendMap.put("reCommentUserIcon", list.get(currentPosition).getPhoto());
            commendMap.put("reCommentUserNickName", list.get(currentPosition).getNickName());
            commendMap.put("classify_id", "");
            commendMap.put("district_no", "");
            commendMap.put("videoType", Constant.recommend);

            commendDialog = new CommendDialog1(NearActivity.this, commendMap, list.get(currentPosition));
            commendDialog.showDialog(isShow);
            commendDialog.setCallBack(this);
        } else {
            LoginUtils.showLogin(this);
        }
    }

    @Override
    public void commend(Commend commend) {

    }

    /**
     * Builds the like-toggle request for the selected page; the server answer comes back in
     * thumb(String), which reads the same currentPosition.
     */
    @Override
    public void thumb(int currentPos) {
        currentPosition = currentPos;
        map = new HashMap<>();
        map.put("videoId", list.get(currentPosition).getId());
        map.put("userId", userId);
        map.put("classify_id", "");
        map.put("district_no", "");
        map.put("videoType", "1");
        map.put("haveVideo", list.get(currentPosition).getUserId());
        //短视频点赞
        thumbPresent.loadData(RequestUtil.getRequestData(map));
    }

    @Override
    public void shareSuccessCallBack() {
        // The share count is stored as a string and incremented by parsing it, so "12" becomes
        // "13". The on-screen label is read from child 0, the page the pager currently shows.
        list.get(currentPosition).setToNum((Integer.parseInt(list.get(currentPosition).getToNum()) + 1) + "");
        TextView tvShare = recyclerView.getChildAt(0).findViewById(R.id.tv_share);
        tvShare.setText((Integer.parseInt(list.get(currentPosition).getToNum())) + "");
    }

    @Override
    public void changeState(int position, int type) {
        // The type and index are kept for modifyResult; type 3 is the delete case handled there.
        videoType = type;
        videoPosition = position;
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("userId", AccountUtils.getUerId());
        objectMap.put("videoId", list.get(position).getId());
        objectMap.put("status", type);
        new VideoStatePresentImpl(this).modifyVideoState(RequestUtil.getRequestData(objectMap), this);
    }

    @Override
    public void click() {
        // Pauses without showing the play button, unlike one().
        mIjkVideoView.pause();
    }

    @Override
    public void one() {
        // Pausing by tap shows the play button; the button's click listener set in startPlay hides
        // it again and resumes playback.
        if (mIjkVideoView.isPlaying()) {
            imgPlay.setVisibility(View.VISIBLE);
            mIjkVideoView.pause();
        }
    }

    @Override
    public void gotoLive(int pos) {
        try {
            getLiveData(list.get(pos).getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getLiveData(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get().getApiService(LiveApiService.class).findRoomInfo(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<RoomDetail>() {
            @Override
            public void onSuccess(RoomDetail bean) {
                if (bean == null) return;
                // Status "200" copies the room fields into a LiveRoom.ObjBean and opens
                // ScrollLiveActivity with it under "infor". Status "202" shows the server message,
                // while any other status, and a network failure, is silently ignored.
                if ("200".equals(bean.getStatus())) {
                    RoomDetail.ObjBean obj = bean.getObj();
                    LiveRoom.ObjBean mLiveRoom = new LiveRoom.ObjBean();
                    mLiveRoom.setLiveId(obj.getLiveId());
                    mLiveRoom.setRoomNo(obj.getRoomNo());
                    mLiveRoom.setUserId(obj.getUserId());
                    mLiveRoom.setRoomDescribe(obj.getRoomDescribe());
                    mLiveRoom.setPhoto(obj.getUserPhoto());
                    mLiveRoom.setNickName(obj.getUserNickname());

                    Intent intent = new Intent(NearActivity.this, ScrollLiveActivity.class);
                    intent.putExtra("infor", mLiveRoom);
                    startActivity(intent);
                } else if ("202".equals(bean.getStatus())) {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFailure(int e, String errorMsg) {

            }
        });
    }

    @Override
    protected void initListener() {
        // layoutManager is null when the list was empty in initView, and then no pager callbacks
        // are registered.
        if (layoutManager != null) {
            layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
                @Override
                public void onInitComplete() {
                    // Called after the first layout, when child 0 exists, so the playback that
                    // initView may have skipped starts here.
                    httpPullLiveState(currentPosition);
                    startPlay(currentPosition);
                }

                @Override
                public void onPageRelease(boolean isNext, int position) {
                    // The player is released only when the page leaving the screen is the one that
                    // holds it.
                    if (currentPosition == position) {
                        mIjkVideoView.release();
                        if (progressBar != null) {
                            progressBar.setProgress(0);
                        }
                        if (imgPlay != null)
                            imgPlay.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageSelected(int position, boolean isBottom) {
                    // Selecting the page that is already current does nothing, which avoids
                    // restarting playback.
                    if (currentPosition == position) return;
                    if (imgPlay != null)
                        imgPlay.setVisibility(View.GONE);

                    // 更新直播状态
                    httpPullLiveState(position);

                    // startPlay takes the new index as an argument, so currentPosition is updated
                    // only after it has run.
                    startPlay(position);
                    currentPosition = position;
                }
            });
        }
    }

    private void startPlay(int position) {
        try {
            // The pager shows one page at a time, so child 0 is taken to be the page being played.
            // A missing child or an index beyond the list ends the call without any change.
            View itemView = recyclerView.getChildAt(0);
            if (itemView == null) {
                return;
            }
            if (position >= list.size()) {
                return;
            }
            FrameLayout playerContainer = itemView.findViewById(R.id.layout);
            imgPlay = itemView.findViewById(R.id.img_play);
            // A View may have only one parent, so the shared player is removed from its old
            // container before it is added to the new page; otherwise addView would throw.
            ViewParent parent = mIjkVideoView.getParent();
            if (parent != null && parent instanceof FrameLayout) {
                ((FrameLayout) parent).removeView(mIjkVideoView);
            }
            playerContainer.addView(mIjkVideoView);
            // 设置视频拉伸
            if ((tellheight / tellwith > 1.7)) {
                //视频size
                if (!TextUtils.isEmpty(list.get(position).getIconWidth()) && !TextUtils.isEmpty(list.get(position).getIconHeight())) {
                    // On tall screens a portrait video (width below height, for example 720 by
                    // 1280) is cropped to fill, and the cover image is cropped to match; a
                    // landscape or square video is fitted. If either size is empty, the scale from
                    // the previous video remains.
                    if (Integer.parseInt(list.get(position).getIconWidth()) < Integer.parseInt(list.get(position).getIconHeight())) {
                        mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_CENTER_CROP);
                        mTikTokController.getThumb1().setScaleType(ImageView.ScaleType.CENTER_CROP);
                    } else {
                        mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_DEFAULT);
                        mTikTokController.getThumb1().setScaleType(ImageView.ScaleType.FIT_CENTER);
                    }
                }
            } else {
                // Screens at or below the 1.7 ratio always use the default fit.
                mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_DEFAULT);
            }
            // Both cover views get the video's cover image while the video is loading.
            GlideUtil.setImgUrl2(this, list.get(position).getIconVideoUrl(), mTikTokController.getThumb());
            GlideUtil.setImgUrl2(this, list.get(position).getIconVideoUrl(), mTikTokController.getThumb1());
            // 设置视频地址
            proxyUrl = APP.getProxy(this).getProxyUrl(list.get(position).getVideoUrl());
            // When the proxy gives an empty URL, setUrl is skipped and start() runs with whatever
            // URL was set before.
            if (!TextUtils.isEmpty(proxyUrl)) {
                mIjkVideoView.setUrl(proxyUrl);
            }
            mIjkVideoView.start();
            if (mViewLine != null) {
                mViewLine.setVisibility(View.VISIBLE);
            }
            // The loading-line loop starts here. The message is queued rather than handled inside
            // sendEmptyMessage, so setting is_continue on the next line still comes first when the
            // handler runs on this thread.
            getHandler().sendEmptyMessage(2);
            is_continue = true;
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (imgPlay != null) {
                // Tapping the play button hides it and resumes the paused video.
                imgPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (imgPlay != null)
                            imgPlay.setVisibility(View.GONE);
                        mIjkVideoView.resume();
                    }
                });
            }
            // A new listener is added on every startPlay call. When playback reaches STATE_PLAYING
            // it shows the progress bar, hides the loading line and sets is_continue to false,
            // which ends the message 2 loop.
            mIjkVideoView.addOnVideoViewStateChangeListener(new OnVideoViewStateChangeListener() {
                @Override
                public void onPlayerStateChanged(int playerState) {

                }

                @Override
                public void onPlayStateChanged(int playState) {
                    if (playState == IjkVideoView.STATE_PLAYING) {
                        progressBar.setVisibility(View.VISIBLE);
                        mViewLine.setVisibility(View.GONE);
                        is_continue = false;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both line halves fade from 1 to 0 and shrink vertically from 2 to 1 over 600 ms, while
     * sliding apart by width: on a 1080 px screen, line1 moves 540 px left and line2 540 px right.
     * The same alpha and scale instances are shared by both sets.
     */
    private void setLoadingLineAnmi() {
        AnimationSet animationSet1 = new AnimationSet(false);
        AnimationSet animationSet2 = new AnimationSet(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(600);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.0f, 2.0f, 1.0f);
        scaleAnimation.setDuration(600);
        TranslateAnimation translateAnimation1 = new TranslateAnimation(0, -width, 0, 0);
        translateAnimation1.setDuration(600);
        TranslateAnimation translateAnimation2 = new TranslateAnimation(0, width, 0, 0);
        translateAnimation2.setDuration(600);
        animationSet1.addAnimation(alphaAnimation);
        animationSet1.addAnimation(scaleAnimation);
        animationSet1.addAnimation(translateAnimation1);

        if (mTvLine1 != null) {
            mTvLine1.startAnimation(animationSet1);
        }

        animationSet2.addAnimation(alphaAnimation);
        animationSet2.addAnimation(scaleAnimation);
        animationSet2.addAnimation(translateAnimation2);

        if (mTvLine2 != null) {
            mTvLine2.startAnimation(animationSet2);
        }

        // Schedules the next round; onHandleMsg runs another one only while is_continue is still
        // true.
        getHandler().sendEmptyMessageDelayed(2, 600);
    }


    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // The back button closes the screen; onPause and onDestroy then pause and release
                // the player.
                finish();
                break;
        }
    }

    @Override
    public void sendGift(Gift.ListBean bean, int count, double price) {
        // Saved before the request so that a later MessageEvent can replay this gift's effect.
        currentGift = bean;
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("giftId", bean.getId());
        hashMap.put("sender", AccountUtils.getUerId());
        hashMap.put("giftNum", count);
        // The receiver is the owner of the page currently shown, and resourceType 3 marks the
        // resource being tipped as a video.
        hashMap.put("receiverUserid", list.get(currentPosition).getUserId());
        hashMap.put("resourceId", list.get(currentPosition).getId());
        hashMap.put("resourceType", 3);
        hashMap.put("recordId", "");
        hashMap.put("taskCode", taskCode);
        hashMap.put("buyType", bean.getBuyType());
        // The price sent is price multiplied by count. For example, a price of 2.0 with a
        // count of 3 sends 6.0.
        hashMap.put("price", price * count);
        hashMap.put("attach", "giftOrder");

        Map<String, Object> requestData = RequestUtil.getRequestData(hashMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).getReWardOrder2(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String string) {
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    // Only status "200" plays the effect; in task mode the adapter is also told,
                    // through setshang(1), that a gift was given. Any other status shows the
                    // server message as an error, and a network failure shows the payment-failed
                    // text.
                    if ("200".equals(jsonObject.getString("status"))) {
                        if (bean.getName().equals("凤凰在世")) {
                            showGiftView(bean);
                        } else {
                            svga(bean);
                        }
                        if (from.equals("task")) {
                            adapter.setshang(1);
                        }
                    } else
                        ToastUtils.showErrorCode(jsonObject.optString("msg"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int e, String errorMsg) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
            }
        });
    }

    @Override
    public void payResultCallBack(boolean isSuccess) {

    }

    @Override
    public void sendMsg(String content) {
        // Adds the typed text to the map that commend prepared and posts it; the answer arrives in
        // writeResult.
        commendMap.put("commentContent", content);
        commendPresent.commendStr(RequestUtil.getRequestData(commendMap));
    }

    @Override
    public void writeResult(String result) {
        try {
            JSONObject object = new JSONObject(result);
            // On "200" the stored count string is incremented, so "4" becomes "5", and the label
            // on child 0 is refreshed. commendDialog was created by the commend call that led to
            // this send, and it is told the send succeeded; the server message is shown in every
            // case.
            if (object.getString("status").equals("200")) {
                num = Integer.parseInt(list.get(currentPosition).getCommentNum());
                list.get(currentPosition).setCommentNum(String.valueOf(num + 1));
                if (recyclerView != null) {
                    TextView tvCommend = recyclerView.getChildAt(0).findViewById(R.id.tv_commend);
                    tvCommend.setText(list.get(currentPosition).getCommentNum());
                }
                commendDialog.setSendSuccessData();
                MyToast.show(this, object.getString("msg"));
            } else {
                MyToast.show(this, object.getString("msg"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void error(String result) {

    }

    @Override
    public void thumb(String result) {
        try {
            JSONObject object = new JSONObject(result);
            String msg = object.getString("msg");
            // The server toggles the like. A reply matching either success text is treated as
            // liked (+1); any other reply is treated as unliked (-1, with a floor of 0, so "0"
            // stays "0").
            if (msg.equals(Constant.THUMB_SUCCESS) || msg.equals("点赞成功")) {
                list.get(currentPosition).setLike(true);
                thumbNum = Integer.parseInt(list.get(currentPosition).getLikeNum()) + 1;
                list.get(currentPosition).setLikeNum(thumbNum + "");

                try {
                    // The new state is written back to the local table that initView reads, so it
                    // survives reopening the screen.
                    NearDao.getInstance().insertOrUpdate(list.get(currentPosition));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The source list is notified only when no type extra was given, and the first
                // match wins: a district code notifies NearFragment by video id, otherwise a from
                // value notifies the collection fragment and a search value notifies the search
                // fragment. The last two use the field position, not currentPosition.
                if (TextUtils.isEmpty(type)) {
                    if (!TextUtils.isEmpty(adcode)) {
                        EventBus.getDefault().post(new NearFragment.UpdateThumbMessageEvent(
                                list.get(currentPosition).getId(), 1));
                    } else if (!TextUtils.isEmpty(from)) {
                        EventBus.getDefault().post(new CollectionVideoFragment.UpdateThumbMessageEvent(position, 1));
                    } else if (!TextUtils.isEmpty(search)) {
                        EventBus.getDefault().post(new SearchVideoFragment.UpdateThumbMessageEvent(position, 1));
                    }
                }
            } else {
                // The unlike branch mirrors the like branch: same persistence and same event
                // order, but with state 0 and a decremented count.
                list.get(currentPosition).setLike(false);
                thumbNum = Integer.parseInt(list.get(currentPosition).getLikeNum()) - 1;
                list.get(currentPosition).setLikeNum(thumbNum >= 0 ? thumbNum + "" : "0");

                try {
                    NearDao.getInstance().insertOrUpdate(list.get(currentPosition));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (TextUtils.isEmpty(type)) {
                    if (!TextUtils.isEmpty(adcode)) {
                        EventBus.getDefault().post(new NearFragment.UpdateThumbMessageEvent(
                                list.get(currentPosition).getId(), 0));
                    } else if (!TextUtils.isEmpty(from)) {
                        EventBus.getDefault().post(new CollectionVideoFragment.UpdateThumbMessageEvent(position, 0));
                    } else if (!TextUtils.isEmpty(search)) {
                        EventBus.getDefault().post(new SearchVideoFragment.UpdateThumbMessageEvent(position, 0));
                    }
                }
            }
            // Redraws the visible page. Liked plays the frame-animation background; unliked shows
            // the static frame. The static UserVideoAdapter.isThumb flag is set to match.
            if (recyclerView != null) {
                View childView = recyclerView.getChildAt(0);
                ImageView imgLikes = (ImageView) childView.findViewById(R.id.iv_thumb);
                TextView tvLikes = (TextView) childView.findViewById(R.id.tv_thumb);
                if (!list.get(currentPosition).isLike()) {
                    imgLikes.setBackgroundResource(R.drawable.dx_00000);
                    UserVideoAdapter.isThumb = false;
                } else {
                    imgLikes.setBackgroundResource(R.drawable.animalist);
                    AnimationDrawable frameAnim = (AnimationDrawable) imgLikes.getBackground();
                    if (frameAnim != null)
                        frameAnim.start();
                    UserVideoAdapter.isThumb = true;
                }
                tvLikes.setText(String.valueOf(list.get(currentPosition).getLikeNum()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void thumbOrCancel(StatusBean status) {

    }

    @Override
    public void fail(String errInfo) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here pairs with resume in onResume, so playback continues where it stopped.
        if (mIjkVideoView != null)
            mIjkVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static listener only if no other screen has replaced it, so a newer
        // instance's registration is left alone.
        if (UpdateAppReceiver.mListener == this) {
            UpdateAppReceiver.mListener = null;
        }
        try {
            mIjkVideoView.release();
            adapter.cleanAll();
            // Removing every callback and message with null also drops pending message 2 and
            // message 1000, and the delayed runnables from httpPullLiveState and startPlayGold.
            if (getHandler() != null) {
                getHandler().removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void modifyResult(StatusBean status) {
        try {
            if (status.getStatus().equals("200")) {
                // Only type 3 (delete) is acted on: the item at videoPosition is removed from the
                // shared list, the adapter is refreshed and the screen is closed with
                // onBackPressed. Other types do nothing more on success, and a non-"200" status
                // shows the server message.
                switch (videoType) {
                    //3//删除视频
                    case 3:
                        list.remove(list.get(videoPosition));
                        adapter.notifyDataSetChanged();
                        onBackPressed();
                        break;
                }
                View childAt = recyclerView.getChildAt(0);
                ImageView ivPublic = childAt.findViewById(R.id.img_public);
            } else {
                ToastUtils.showErrorCode(status.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void success(StatusBean status) {
        // On "200" the coin frame animation plays on the surface, building the animator with the
        // same settings as showGiftView if it does not exist yet, and the awarded score is shown.
        if (status.getStatus().equals("200")) {
            if (silkyAnimation == null) {
                silkyAnimation = new SilkyAnimation.Builder(mSurfaceView)
                        .setCacheCount(5)
                        .setFrameInterval(80)
                        .setScaleType(SilkyAnimation.SCALE_CENTER_CROP)
                        .build();

                silkyAnimation.setSupportInBitmap(false);
                silkyAnimation.setRepeatMode(SilkyAnimation.MODE_ONCE);
            }

            if (mSurfaceView != null) {
                mSurfaceView.setVisibility(View.VISIBLE);
            }

            if (silkyAnimation != null) {
                silkyAnimation.start("jinbi");
            }

            startPlayGold(status.getScore());
        }
    }

    @Override
    public void videoPlayCount(StatusBean bean) {

    }

    /**
     * Shows "+score" (a score of 5 shows "+5") and hides it after 1000 ms. The hide is not
     * scheduled while the activity is finishing.
     */
    private void startPlayGold(int gold) {
        if (mGoldTv != null) {
            mGoldTv.setVisibility(View.VISIBLE);
            mGoldTv.setText("+" + gold);
        }

        // 判断activity的生命周期
        if (!isFinishing()) {
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mGoldTv != null) {
                        mGoldTv.setVisibility(View.GONE);
                    }
                }
            }, 1000);
        }
    }

    //动态权限
    private void permissionInfo() {
        // Recording needs the camera and both storage permissions. If all three are granted it
        // starts at once; otherwise all three are requested together with request code 110.
        if (ActivityCompat.checkSelfPermission(NearActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(NearActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(NearActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            startRecord();
        } else {
            //多个权限一起申请
            ActivityCompat.requestPermissions(NearActivity.this, new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
            }, 110);
        }
    }

    private void startRecord() {
        // Downloads the current video before opening the recorder, because the duet recorder takes
        // a local file path. Every callback switches to the UI thread with runOnUiThread before
        // touching the dialog or views.
        if (!TextUtils.isEmpty(proxyUrl)) {
            // 下载当前视频，完成后进入合拍录制
            CDownload.getInstance().create(proxyUrl,
                    new CDownloadListener() {
                        @Override
                        public void onPreStart() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ProgressHelp.get().showDialog(NearActivity.this);
                                }
                            });
                        }

                        @Override
                        public void onProgress(long progress, long max) {

                        }

                        @Override
                        public void onError(String msg) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ProgressHelp.get().dismissDialog();
                                    ToastUtils.showShort(msg);
                                }
                            });
                        }

                        @Override
                        public void onComplete(String filePath) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The fps, sample rate and duration of the downloaded file are
                                    // read so the recorder can be set up to match the source
                                    // video.
                                    TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(filePath);
                                    startRecordActivity(filePath, (int) info.fps, info.audioSampleRate, info.duration);
                                    ProgressHelp.get().dismissDialog();
                                }
                            });
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            // Creating the task registers its listener for this URL; start then begins the
            // download for the same URL.
            CDownload.getInstance().start(proxyUrl);
        } else {
            Toast.makeText(this, APP.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
        }
    }

    private void startRecordActivity(String filePath, int fps, int audioSampleRate, long duration) {

        // An unknown or zero frame rate falls back to 20 fps.
        if (fps <= 0) {
            fps = 20;
        }
        // The sample rate is snapped to a supported value: exactly 8000, 16000, 32000 or 44100 is
        // kept, and anything else becomes 48000 (22050, for example, gives 48000). The 44100
        // starting value is always overwritten.
        int sampleRate = 44100;
        if (audioSampleRate == 8000) {
            sampleRate = 8000;
        } else if (audioSampleRate == 16000) {
            sampleRate = 16000;
        } else if (audioSampleRate == 32000) {
            sampleRate = 32000;
        } else if (audioSampleRate == 44100) {
            sampleRate = 44100;
        } else {
            sampleRate = 48000;
        }

        Intent intent = new Intent(this, TCVideoRecordActivity.class);
        intent.putExtra("type", 5);
        intent.putExtra("key_video_editer_path", filePath);
        // The duration is converted from milliseconds to seconds, so 15300 becomes 15.3; type 5 is
        // the mode value passed to the recorder.
        intent.putExtra("duration", (float) duration / 1000);
        intent.putExtra("audio_sample_rate", sampleRate);
        intent.putExtra("record_config_fps", fps);
        startActivity(intent);
    }

    @Override
    public void onProgress(float progress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The progress value is multiplied by 100 and truncated for the circular view,
                    // so 0.42 shows 42; the label is a fixed text.
                    int currentProgress = (int) (progress * 100);
                    if (centertext != null) {
                        centertext.setText(APP.getContext().getString(R.string.str_pda_download_progress));
                    }
                    if (mCircleProgressView != null) {
                        mCircleProgressView.setProgress(currentProgress);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onComplete() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides the download overlay shown by xiazai and resets the circle to 0 for the
                // next download.
                if (isloading != null) {
                    isloading.setVisibility(View.GONE);
                }
                if (mCircleProgressView != null) {
                    mCircleProgressView.setProgress(0);
                }
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pda_download_complete));
            }
        });
    }

    /***
     * 功能描述: 延时查询当前视频作者的直播状态
     */
    private void httpPullLiveState(int position) {
        try {
            // Cancels a message 1000 that is already queued, then schedules a new one after
            // Content.HTTP_LIVE_VIDEO. The handler reads livePos and liveUserId when the message
            // arrives, so a runnable scheduled for an earlier page still queries the most recently
            // selected page.
            getHandler().removeMessages(1000);
            livePos = position;
            liveUserId = list.get(position).getUserId();
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 发送消息 更新状态
                    getHandler().sendEmptyMessage(1000);
                }
            }, Content.HTTP_LIVE_VIDEO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks whether the user is live. The page is marked live only when the status is "200" and
     * userStart is 1 (a missing userStart counts as 0). Nothing here ever marks a page as not
     * live, and failures are ignored.
     */
    private void getPullLiveHttp(int mCurrentPos, String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl)
                .getApiService(LiveApiService.class).userLiveStart(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String bean) {
                // 设置当前状态
                if (!TextUtils.isEmpty(bean)) {
                    try {
                        JSONObject jsonObject = new JSONObject(bean);
                        String status = jsonObject.optString("status");
                        int intUserStart = jsonObject.optInt("userStart", 0);
                        if ("200".equals(status)) {
                            if (1 == intUserStart) {
                                adapter.setUserLiveState(true, mCurrentPos);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int e, String errorMsg) {

            }
        });
    }
}
