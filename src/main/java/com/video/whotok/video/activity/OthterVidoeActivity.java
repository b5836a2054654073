/*
 * Shows a vertical, one-page-at-a-time feed of videos loaded from the TopicDao cache. A single
 * IjkVideoView is moved into whichever RecyclerView item is visible and restarted there. initView
 * reads the intent extras, builds the player and controller, and starts at the requested position.
 * From then on the ViewPagerLayoutManager callbacks release the player, restart it and schedule a
 * delayed live-status check (handler message 1000) on every page change. Adapter callbacks send
 * thumb, comment, gift, state, report and live requests; their results update the shared list
 * entry at currentPosition or videoPosition, persist it through TopicDao and patch the visible
 * item found with recyclerView.getChildAt(0). Refresh and load-more page through
 * getTopicDetailVideo, and pressing back returns the list to the caller.
 */
package com.video.whotok.video.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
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
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.animutils.SilkyAnimation;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.db.dao.TopicDao;
import com.video.whotok.http.ApiService;
import com.video.whotok.live.Content;
import com.video.whotok.live.activity.shoping.FireShopingDialog;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.live.mode.RoomDetail;
import com.video.whotok.mine.adapter.OtherVidoeAdapter;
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
import com.video.whotok.util.DownloadAppUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.NumberFormatUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ScreenUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.bean.Commend;
import com.video.whotok.video.bean.Gift;
import com.video.whotok.video.bean.SearchTopVideoBean;
import com.video.whotok.video.bean.VideoInfoBean;
import com.video.whotok.video.fragment.NearFragment;
import com.video.whotok.video.impl.CommendPresentImpl;
import com.video.whotok.video.impl.ThumbPresentImpl;
import com.video.whotok.video.impl.VideoPlaIyImpl;
import com.video.whotok.video.present.CommendView;
import com.video.whotok.video.present.ThumbView;
import com.video.whotok.video.present.VideoPlayView;
import com.v8090.dev.http.ProgressHelp;
import com.video.whotok.view.CommendDialog;
import com.video.whotok.view.GiftDialog;
import com.video.whotok.view.GiftPayDialog;
import com.video.whotok.view.OnViewPagerListener;
import com.video.whotok.view.ViewPagerLayoutManager;
import com.video.whotok.widget.TikTokController;
import com.video.whotok.wxapi.MessageEvent;
import com.zero.cdownload.CDownload;
import com.zero.cdownload.listener.CDownloadListener;

import io.reactivex.Observable;

import java.io.Serializable;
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

public class OthterVidoeActivity extends BaseActivity implements OtherVidoeAdapter.Click, GiftDialog.SendCallBack, CommendDialog.CallBack, CommendView, ThumbView, GiftPayDialog.PayResultCallBack, VideoStateView, InviteScoreView, VideoPlayView, OnRefreshListener, OnLoadMoreListener, UpdateAppReceiver.GenerateListener {
    /**
     * Views bound by ButterKnife; mSurfaceView is the drawing target that SilkyAnimation uses for
     * the frame animations started in showGiftView and success.
     */
    @BindView(R.id.surfaceView)
    SurfaceView mSurfaceView;
    @BindView(R.id.gold_tv)
    TextView mGoldTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Container of the two loading lines; it is shown by startPlay and hidden once the player
     * reaches STATE_PLAYING.
     */
    @BindView(R.id.view_linear_loading)
    View mViewLine;
    @BindView(R.id.line1)
    TextView mTvLine1;
    @BindView(R.id.line2)
    TextView mTvLine2;
    /**
     * Overlay shown while xiazai downloads; onComplete hides it again.
     */
    @BindView(R.id.isloading)
    RelativeLayout isloading;
    @BindView(R.id.donghua)
    SVGAImageView donghua;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Both views float bitmaps toward their top centre; divergeView takes them from likemList and
     * divergeView1 from likemList1.
     */
    @BindView(R.id.divergeView)
    DivergeView divergeView;
    @BindView(R.id.divergeView1)
    DivergeView divergeView1;

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.centertext)
    TextView centertext;
    /**
     * Shows the percentage passed to onProgress; onComplete resets it to 0.
     */
    @BindView(R.id.circle_progress_view)
    CircleProgressView mCircleProgressView;

    /**
     * Play icon of the item that currently holds the player; startPlay reassigns it, and it stays
     * null until startPlay first finds an item view.
     */
    private ImageView imgPlay;
    /**
     * The only player instance; startPlay detaches it from the previous item and adds it to the
     * visible one.
     */
    private IjkVideoView mIjkVideoView;
    private TikTokController mTikTokController;

    private CommendDialog commendDialog;
    /**
     * Index in list of the page being played. Comment, thumb and gift results write to this index,
     * so it must not change between a request and its response.
     */
    private int currentPosition;
    /**
     * Loaded from TopicDao in initView; changed in place by paging, thumbs, comments and
     * modifyResult, and handed back in onBackPressed.
     */
    private List<VideoInfoBean> list;
    private OtherVidoeAdapter adapter;
    private CommendPresentImpl commendPresent;
    private ThumbPresentImpl thumbPresent;
    /**
     * Filled by commend(); sendMsg only overwrites commentContent, so a comment can only be sent
     * after commend() has run.
     */
    private Map<String, Object> commendMap;
    /**
     * Thumb request parameters, rebuilt on every thumb(int) call.
     */
    private Map<String, Object> map;
    private ViewPagerLayoutManager layoutManager;
    private VideoPlaIyImpl videoPlaIy;
    private FireShopingDialog fireShopingDialog;
    private SilkyAnimation silkyAnimation;
    public String from;
    private String taskCode;//任务ID
    private String adcode;//行政编码
    /**
     * Position and requested state of the last changeState call; modifyResult reads both once the
     * server answers.
     */
    private int videoPosition;
    private String search;
    /**
     * Set by sendGift before its request goes out; onEventMainThread replays its animation and
     * dereferences it without a null check, so it must be set before that event arrives.
     */
    private Gift.ListBean currentGift;

    /**
     * Playback progress bar fed by the controller's ShowPregress callback; it is hidden until
     * playback actually starts.
     */
    @BindView(R.id.bottom_progress)
    ProgressBar progressBar;


    private PlayerConfig config;
    /**
     * True from startPlay until STATE_PLAYING; while it is true, handler message 2 keeps
     * re-running setLoadingLineAnmi.
     */
    private boolean is_continue = false;
    /**
     * Goods shown by FireShopingDialog; getInfo clears and refills it.
     */
    private List<GoodsList.ObjBean> shopinglist=new ArrayList<>();
    private String lat;
    private String lng;
    /**
     * Display size in pixels; startPlay compares height / width against 1.7 to choose the scaling
     * mode.
     */
    private double tellwith;
    private double tellheight;
    /**
     * Five copies of the same bitmap, read by Provider; likemList1 plays the same role for
     * Provider1.
     */
    private ArrayList<Bitmap> likemList = new ArrayList<>();
    private ArrayList<Bitmap> likemList1 = new ArrayList<>();
    /**
     * Value last passed to changeState as the state.
     */
    private int videoType;


    /**
     * Casts the diverge object to Integer and uses it as an index into likemList1; showGiftView
     * always passes 0, and any index of 5 or more would go past the five entries.
     */
    class Provider1 implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object object) {
            return likemList1 == null ? null : likemList1.get((Integer) object);
        }

    }

    /**
     * Same lookup as Provider1, but over likemList, for divergeView.
     */
    class Provider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object object) {
            return likemList == null ? null : likemList.get((Integer) object);
        }

    }

    private String topicId;
    private String type;
    private int sellerShow;
    private String liveUserId;

    /**
     * Only the back button is bound, so this runs the same path as the system back key, including
     * returning the list.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            default:
        }
    }

    /**
     * One-based page sent through RequestUtil.getRequestData; initView sets it from the "page"
     * extra, so "3" makes the next load-more request page 4.
     */
    private int page = 1;
    /**
     * Half the screen width; setLoadingLineAnmi slides each loading line this far.
     */
    private int width = 0;

    /**
     * Downloads the current video's proxyUrl for auto-install under the name "<millis>huo.mp4" and
     * shows the isloading overlay. Progress is drawn by onProgress and onComplete. With an empty
     * proxyUrl, that is before any startPlay set it, it only shows a toast.
     */
    @Override
    public void xiazai() {
        if (!TextUtils.isEmpty(proxyUrl)) {
            Constant.ISGENGXIN = true;
            isloading.setVisibility(View.VISIBLE);
            DownloadAppUtils.downloadForAutoInstall(this, proxyUrl, System.currentTimeMillis() + "huo.mp4", APP.getContext().getString(R.string.str_maf_video));
        } else {
            Toast.makeText(this, APP.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Goes through permissionInfo, which either asks for permissions or starts the download that
     * feeds the recorder.
     */
    @Override
    public void hepai() {
        permissionInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_full_info;
    }

    /**
     * Sets up the screen, reads the intent extras, builds the player and controller, loads the
     * list and starts playback at the requested position.
     */
    @Override
    protected void initView() {
        // Registers this activity as the static receiver listener; onDestroy clears it only while
        // it still points here.
        UpdateAppReceiver.mListener = this;
        // Keeps the animation surface hidden until showGiftView or success make it visible;
        // INVISIBLE keeps its layout slot, while GONE on older SDKs removes it.
        if (Build.VERSION.SDK_INT > 25) {
            mSurfaceView.setVisibility(View.INVISIBLE);
        } else {
            mSurfaceView.setVisibility(View.GONE);
        }
        WindowManager wm = this.getWindowManager();
        tellwith = wm.getDefaultDisplay().getWidth();
        tellheight = wm.getDefaultDisplay().getHeight();
        width = ScreenUtils.getScreenWidth() / 2;
        addlike();
        addlike1();
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        taskCode = intent.getStringExtra("taskCode");
        // Defaults to "0" so that gift requests always carry a task code.
        if (TextUtils.isEmpty(taskCode)) {
            taskCode="0";
        }
        topicId = intent.getStringExtra("topicId");//话题id

        type = intent.getStringExtra("type");
        lat = intent.getStringExtra("lat");
        lng = intent.getStringExtra("lng");
        adcode = intent.getStringExtra("district_no");
        search = intent.getStringExtra("search");
        sellerShow = intent.getIntExtra("sellerShow", 0);
        // from is dereferenced directly, so callers must pass a "from" extra. Outside task mode
        // they must also pass "page" as an integer string, or parseInt throws.
        if (!from.equals("task")) {
            page = Integer.parseInt(intent.getStringExtra("page"));
        }
        // Task mode turns paging off entirely; the other modes page through onRefresh and
        // onLoadMore.
        if (!from.equals("task")) {
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setOnLoadMoreListener(this);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        //设置以默认配置初始化视频播放模块
        mIjkVideoView = new IjkVideoView(this);
        //获取配置建造器，并开启循环播放
        config = new PlayerConfig.Builder().setLooping().build();
        //与IjkVideoView关联
        mIjkVideoView.setPlayerConfig(config);
        //初始化控制器，该控制器也可以完全自定义，不问可以继承BaseVideoController或者VerticalVideoController
        mTikTokController = new TikTokController(this);
        // Called by the controller to report position. Progress is scaled to the bar's max; for
        // example 30000 of 60000 ms with max 1000 gives 500. Values within 20 of max snap to full:
        // 59000 ms gives 983, which is above 980, so the bar is set to 1000. The duration > 0 test
        // skips the division before the duration is known.
        mTikTokController.setShowPregress(new TikTokController.ShowPregress() {
            @Override
            public int onSetShowPregress() {
                int currentPosition = (int) mIjkVideoView.getCurrentPosition();
                int duration = (int) mIjkVideoView.getDuration();
                int max = progressBar.getMax();
                if (duration > 0) {
                    int pro = (int) ((currentPosition * 1.0) / duration * max);
                    if (pro > max - 20) {
                        progressBar.setProgress(max);
                    } else {
                        progressBar.setProgress(pro);
                    }
                }
                return currentPosition;
            }
        });
        // Lets the controller ask whether the shared player is playing.
        mTikTokController.setVideoPlayingState(new BaseVideoController.VideoPlaying() {
            @Override
            public boolean onIsvideoPlaying() {
                return mIjkVideoView.isPlaying();
            }
        });
        //将控制器设置到播放器中
        mIjkVideoView.setVideoController(mTikTokController);

        commendPresent = new CommendPresentImpl(this);
        thumbPresent = new ThumbPresentImpl(this);
        commendMap = new HashMap<>();
        // Vertical pager layout. startPlay and the result handlers rely on getChildAt(0) being the
        // page on screen.
        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        personId = getIntent().getStringExtra("userId");
        recyclerView.setLayoutManager(layoutManager);


        // The list is still null here; the adapter is built again below once the list has been
        // loaded.
        adapter = new OtherVidoeAdapter(this, list, personId, this);
        recyclerView.setAdapter(adapter);

        // The feed comes from the TopicDao cache, not from the intent; only its position does.
        list = TopicDao.getInstance().queryAllAttentionList();

        adapter = new OtherVidoeAdapter(this, list, personId, this);
        recyclerView.setAdapter(adapter);
        // With an empty list the method stops here, so currentPosition stays 0 and nothing plays.
        if (list.size() == 0)
            return;

        currentPosition = getIntent().getIntExtra("position", 0);
        // Clamps an index that is out of range; for example position 25 with 20 items becomes 19.
        if (currentPosition >= list.size()) {
            currentPosition = list.size() - 1;
        }
        // Fewer than 20 cached items is treated as the last page, the same threshold
        // getTopicDetailVideo applies to each response.
        if (list.size() < 20) {
            isReload = false;
        }

        // If the RecyclerView has not been laid out yet, getChildAt(0) is null and startPlay
        // returns; onInitComplete starts playback once layout has finished.
        recyclerView.scrollToPosition(currentPosition);
        startPlay(currentPosition);
    }

    /**
     * Resumes the paused player when the screen returns and hides the play icon.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mIjkVideoView != null) {
            mIjkVideoView.resume();
            if (imgPlay != null) {
                imgPlay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Whether another page may exist; it becomes false when a page returns fewer than 20 items.
     */
    private boolean isReload = true;
    private String personId;

    /**
     * In task mode it just reports no more data; otherwise it asks for the next page while
     * isReload allows it.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!TextUtils.isEmpty(from) && from.equals("task")) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (isReload) {
                page++;
                getTopicDetailVideo(topicId);
            } else
                refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }

    /**
     * Refresh goes back to page 1 and allows paging again; in task mode it only ends the refresh
     * animation.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!TextUtils.isEmpty(from) && from.equals("task")) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        } else {
            page = 1;
            isReload = true;
            getTopicDetailVideo(topicId);
        }
    }


    /**
     * Posts topicId, userId and page as JSON. Page 1 replaces the list contents and later pages
     * append to it. Because the adapter holds this same list object, notifyDataSetChanged shows
     * the change. A short page turns further loads off.
     */
    private void getTopicDetailVideo(String topicId) {
        Map<String, Object> param = new HashMap<>();
        param.put("topicId", topicId);
        param.put("userId", AccountUtils.getUerId());
        Map<String, Object> requestData = RequestUtil.getRequestData(param, page);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable videoList = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).getTopicVidepList(requestBody);
        HttpManager.get().subscriber(videoList, new ProgressObserver<SearchTopVideoBean>(APP.getContext()) {
            @Override
            public void onSuccess(SearchTopVideoBean searchTopVideoBean) {
                // Both indicators are finished because either refresh or load-more may have
                // started this request.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if (page == 1) {
                    list.clear();
                    list.addAll(searchTopVideoBean.getList());
                } else {
                    list.addAll(searchTopVideoBean.getList());
                }

                if (searchTopVideoBean.getList().size() < 20) {
                    isReload = false;
                } else {
                    isReload = true;
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int status, String msg) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                ToastUtils.showShort(msg);
            }
        });

    }


    /**
     * Fills likemList with five bitmaps from the same resource. The post runs after layout, so
     * getMeasuredWidth is real and the end point is the view's top centre.
     */
    public void addlike() {
        likemList.clear();
        likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null)).getBitmap());
        likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null)).getBitmap());
        likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null)).getBitmap());
        likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null)).getBitmap());
        likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null)).getBitmap());
        divergeView.post(new Runnable() {
            @Override
            public void run() {
                divergeView.setEndPoint(new PointF(divergeView.getMeasuredWidth() / 2, 0));
                divergeView.setDivergeViewProvider(new Provider());
            }
        });
    }

    /**
     * Same as addlike, but fills likemList1 from its own resource and sets up divergeView1.
     */
    public void addlike1() {
        likemList1.clear();
        likemList1.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null)).getBitmap());
        likemList1.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null)).getBitmap());
        likemList1.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null)).getBitmap());
        likemList1.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null)).getBitmap());
        likemList1.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null)).getBitmap());
        divergeView1.post(new Runnable() {
            @Override
            public void run() {
                divergeView1.setEndPoint(new PointF(divergeView1.getMeasuredWidth() / 2, 0));
                divergeView1.setDivergeViewProvider(new Provider1());
            }
        });
    }

    /**
     * Loads the gift's SVGA file from its URL and plays it once in donghua. An empty URL, a parse
     * error or a malformed URL leaves the view as it was.
     */
    private void svga(Gift.ListBean bean) {
        if (bean == null) return;
        if (!TextUtils.isEmpty(bean.getCartoonUrlSvga())) {
            SVGAParser parser = new SVGAParser(this);
            try {
                parser.parse(new URL(bean.getCartoonUrlSvga()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        donghua.setVisibility(View.VISIBLE);
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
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

    /**
     * The two name literals each fire five diverge bursts with bitmap index 0. Any other gift
     * plays the "fenghuangzaishi" frame sequence once on the surface view. The SilkyAnimation is
     * built on first use with 5 cached frames at 80 ms per frame and then reused.
     */
    private void showGiftView(Gift.ListBean gift) {
        if (gift.getName().equals("点赞")) {
            for (int i = 0; i < 5; i++) {
                divergeView.startDiverges(0);
            }
        } else if (gift.getName().equals("小太阳")) {
            for (int i = 0; i < 5; i++) {
                divergeView1.startDiverges(0);
            }
        } else {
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
            silkyAnimation.start("fenghuangzaishi");
        }

    }

    /**
     * When the event flag is set, it replays the last sent gift's animation, choosing between the
     * frame animation and SVGA by the same name test that sendGift uses.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.isaBoolean()) {
            if (currentGift.getName().equals(APP.getContext().getString(R.string.ayd_fhzs)) || currentGift.getName().equals("凤凰在世")) {
                showGiftView(currentGift);
            } else {
                svga(currentGift);
            }
        }
    }

    /**
     * Event type 20001 carries a user id, and this screen answers it by loading that user's goods.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(com.video.whotok.help.bean.MessageEvent event) {
        if (event.getType() == 20001) {
            getInfo(event.getUserid());
        }
    }

    /**
     * Requests page 1 of the user's goods with delFlag "0" and shows them in a new
     * FireShopingDialog. A null body or a null obj returns without a dialog, and a JSON syntax
     * error is only logged.
     */
    private void getInfo(String userid) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userid);
        params.put("delFlag", "0");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(params, 1)));
        Observable userGoods = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getUserGoods(requestBody);
        HttpManager.get().subscriber(userGoods, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    GoodsList goodsList = new Gson().fromJson(s, GoodsList.class);
                    if (goodsList == null || goodsList.getObj() == null) {
                        return;
                    }
                    // Clearing first keeps goods from piling up when the event fires more than
                    // once.
                    if (shopinglist.size() > 0) {
                        shopinglist.clear();
                    }
                    shopinglist.addAll(goodsList.getObj());
                    fireShopingDialog = new FireShopingDialog(OthterVidoeActivity.this, shopinglist);
                    if (!fireShopingDialog.isShow()) {
                        fireShopingDialog.showDialog();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Opens the report screen for the video at position; without a user id it shows the login
     * prompt instead.
     */
    @Override
    public void topicJuBao(int position) {
        if (!TextUtils.isEmpty(AccountUtils.getUerId())) {
            Intent intent = new Intent();
            intent.setClass(this, ReportActivity.class);
            intent.putExtra(ReportActivity.VIDEOID, list.get(position).getId());
            startActivity(intent);
        } else {
            LoginUtils.showLogin(this);
        }
    }

    /**
     * The receiver is taken from currentPosition, not from the position argument. The dialog's
     * send callback is this activity's sendGift.
     */
    @Override
    public void giftList(int position) {
        GiftDialog giftDialog = new GiftDialog(this, AccountUtils.getVipType(), 1, list.get(currentPosition).getUserId(), taskCode);
        giftDialog.showDialog();
        giftDialog.setSendCallBack(this);
    }

    /**
     * Sets currentPosition first so that sendMsg and writeResult work on the same item. It does
     * nothing while an existing dialog reports isPlaying. An empty user id means no login, so the
     * login prompt is shown.
     */
    @Override
    public void commend(int position, boolean hasZanDeng) {
        currentPosition = position;
        if (!AccountUtils.getUerId().equals("")) {
            if (commendDialog != null && commendDialog.isPlaying())
                return;
            commendMap.put("parentId", list.get(position).getUserId());
            commendMap.put("commentUserId", AccountUtils.getUerId());
            commendMap.put("commentUserIcon", AccountUtils.getUserPhotoString());
            commendMap.put("userNickName", AccountUtils.getUserNickName());
            commendMap.put("commentContent", "");
            commendMap.put("resourceId", list.get(position).getId());
            commendMap.put("reCommentUserId", list.get(position).getUserId());
            commendMap.put("reCommentUserIcon", list.get(position).getPhoto());
            commendMap.put("reCommentUserNickName", list.get(position).getNickName());
            commendMap.put("classify_id", "");//频道id
            commendMap.put("district_no", "");//区域
            commendMap.put("videoType", Constant.recommend);
            commendDialog = new CommendDialog(this, commendMap, list.get(position));
            commendDialog.showDialog(hasZanDeng);
            commendDialog.setCallBack(this);
        } else {
            LoginUtils.showLogin(this);
        }
    }


    /**
     * Sends the thumb toggle for the item through thumbPresent. The server's reply text, handled
     * in thumb(String), decides whether the video ends up liked or unliked.
     */
    @Override
    public void thumb(int position) {
        currentPosition = position;
        map = new HashMap<>();
        map.put("videoId", list.get(position).getId());
        map.put("userId", AccountUtils.getUerId());
        map.put("classify_id", "");//频道id
        map.put("district_no", "");//区域
        map.put("videoType", "1");
        map.put("haveVideo", list.get(position).getUserId());
        // The item's own page number goes out with the request.
        thumbPresent.loadData(RequestUtil.getRequestData(map, list.get(position).getPage()));
    }


    /**
     * Sends state as the new status; modifyResult then maps 1 to auditFlag 0, 2 to auditFlag 1,
     * and 3 to removing the item.
     */
    @Override
    public void changeState(int position, int state) {
        // Both are kept for modifyResult.
        videoType = state;
        videoPosition = position;
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("videoId", list.get(position).getId());
        map.put("status", state);
        new VideoStatePresentImpl(this).modifyVideoState(RequestUtil.getRequestData(map), this);
    }

    /**
     * Pauses without showing the play icon.
     */
    @Override
    public void click() {
        mIjkVideoView.pause();
    }

    /**
     * Pauses and shows the play icon only if the player was actually playing, so tapping the icon
     * resumes.
     */
    @Override
    public void one() {
        if (mIjkVideoView.isPlaying()) {
            imgPlay.setVisibility(View.VISIBLE);
            mIjkVideoView.pause();
        }
    }

    /**
     * Looks up the uploader's live room and, if it exists, opens it.
     */
    @Override
    public void gotoLive(int position) {
        getLiveData(list.get(position).getUserId());
    }

    /**
     * Status "200" copies the room fields into a LiveRoom.ObjBean and opens ScrollLiveActivity
     * with the "infor" extra. Status "202" shows the server message. Any other status or a failure
     * does nothing.
     */
    private void getLiveData(String disUserId) {

        Map<String, Object> param = new HashMap<>();
        param.put("userId", disUserId);
        Map<String, Object> map = RequestUtil.getRequestData(param);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable roomDetailObservable = HttpManager.get().getApiService(LiveApiService.class).findRoomInfo(requestBody);
        HttpManager.get().subscriber(roomDetailObservable, new SimpleObserver<RoomDetail>() {
            @Override
            public void onSuccess(RoomDetail roomDetail) {
                if (roomDetail == null) return;
                if ("200".equals(roomDetail.getStatus())) {
                    RoomDetail.ObjBean obj = roomDetail.getObj();
                    LiveRoom.ObjBean objBean = new LiveRoom.ObjBean();
                    objBean.setLiveId(obj.getLiveId());
                    objBean.setRoomNo(obj.getRoomNo());
                    objBean.setUserId(obj.getUserId());
                    objBean.setRoomDescribe(obj.getRoomDescribe());
                    objBean.setPhoto(obj.getUserPhoto());
                    objBean.setNickName(obj.getUserNickname());
                    Intent intent = new Intent(OthterVidoeActivity.this, ScrollLiveActivity.class);
                    intent.putExtra("infor", objBean);
                    startActivity(intent);
                } else if ("202".equals(roomDetail.getStatus())) {
                    ToastUtils.showShort(roomDetail.getMsg());
                }
            }

            @Override
            public void onFailure(int status, String msg) {


            }
        });


    }

    /**
     * Clears every pending handler callback and message, then schedules message 1000 after
     * Content.HTTP_LIVE_VIDEO. When pages change quickly, only the last page is checked. The clear
     * also drops any pending message 2, which startPlay sends again right after this call.
     */
    private void httpPullLiveState(int position) {
        try {//除去中断消息
            getHandler().removeCallbacksAndMessages(null);
            liveUserId = list.get(position).getUserId();
            getHandler().postDelayed(() -> getHandler().sendEmptyMessage(1000), Content.HTTP_LIVE_VIDEO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks the live service whether the user is live and shows tv_your_live on the visible item.
     */
    private void getPullLiveHttp(String disUserId) {
        Map<String, Object> param = new HashMap<>();
        param.put("userId", disUserId);
        Map<String, Object> map = RequestUtil.getRequestData(param);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable stringObservable = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl).getApiService(LiveApiService.class).userLiveStart(requestBody);
        HttpManager.get().subscriber(stringObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONObject jsonObj = new JSONObject(data);
                        String status = jsonObj.optString("status");
                        int userStart = jsonObj.optInt("userStart", 0);
                        // The badge changes only when status is "200" and userStart is 1; every
                        // other reply leaves the item unchanged.
                        if ("200".equals(status) && 1 == userStart) {
                            if (recyclerView != null) {
                                TextView tv_your_live = recyclerView.getChildAt(0).findViewById(R.id.tv_your_live);
                                tv_your_live.setVisibility(View.VISIBLE);
                            } else {
                                TextView tv_your_live = recyclerView.getChildAt(0).findViewById(R.id.tv_your_live);
                                tv_your_live.setVisibility(View.GONE);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int status, String msg) {

            }
        });

    }


    /**
     * The pager listener is attached only if initView has already created the layout manager.
     */
    @Override
    protected void initListener() {
        if (layoutManager != null) {
            layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
                // First layout has finished, so getChildAt(0) exists now; this is where the first
                // page actually starts.
                @Override
                public void onInitComplete() {
                    //自动播放第一条
                    httpPullLiveState(currentPosition);
                    startPlay(currentPosition);
                }

                // Only releasing the page that is playing resets the shared player. Releases of
                // neighbour pages are ignored.
                @Override
                public void onPageRelease(boolean isNext, int position) {
                    if (currentPosition == position) {
                        mIjkVideoView.release();
                        progressBar.setProgress(0);
                        if (imgPlay != null) {
                            imgPlay.setVisibility(View.GONE);
                        }
                    }
                }

                // A repeated selection of the same page is ignored. httpPullLiveState must run
                // before startPlay, because it clears pending messages and startPlay then queues
                // message 2 for the loading lines.
                @Override
                public void onPageSelected(int position, boolean isBottom) {
                    if (currentPosition == position) return;

                    if (imgPlay != null) {
                        imgPlay.setVisibility(View.GONE);
                    }
                    httpPullLiveState(position);
                    startPlay(position);
                    currentPosition = position;
                }
            });
        }
    }


    /**
     * Message 1000 runs the delayed live check for liveUserId. Message 2 runs one step of the
     * loading-line animation, and setLoadingLineAnmi schedules the next step, so the loop runs
     * until STATE_PLAYING clears is_continue.
     */
    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        switch (msg.what) {
            case 1000:
                getPullLiveHttp(liveUserId);
                break;
            case 2:
                if (is_continue) {
                    // Stops the loop once the views are no longer bound.
                    if (mTvLine1 == null)
                        return;
                    setLoadingLineAnmi();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Needs the page at position to be the on-screen child, and returns quietly when there is none
     * yet. It moves the player into that item's R.id.layout, picks the scaling mode, loads
     * thumbnails and the proxied URL, starts playback and starts the loading-line loop.
     */
    private void startPlay(int position) {
        View itemView = recyclerView.getChildAt(0);
        if (itemView == null)
            return;
        FrameLayout mPlayerContainer = itemView.findViewById(R.id.layout);
        imgPlay = itemView.findViewById(R.id.img_play);
        RelativeLayout layout_content = itemView.findViewById(R.id.layout_content);
        // A view can have only one parent, so the player is removed from the previous item before
        // it is added here.
        ViewParent parent = mIjkVideoView.getParent();
        if (parent != null && parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mIjkVideoView);
        }
        mPlayerContainer.addView(mIjkVideoView);
        // On tall screens, for example 2340 / 1080 ≈ 2.17, a portrait video (720 wide < 1280 high)
        // is centre-cropped and a landscape one is fitted. If either size field is empty, the
        // previous scaling stays. Screens at 1.7 or below, such as 1280 / 800 = 1.6, always use
        // the default scale.
        if ((tellheight / tellwith) > 1.7) {
            if (!TextUtils.isEmpty(list.get(position).getIconWidth()) && !TextUtils.isEmpty(list.get(position).getIconHeight())) {
                if ((Integer.parseInt(list.get(position).getIconWidth()) < Integer.parseInt(list.get(position).getIconHeight()))) {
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
        GlideUtil.setImgUrl2(this, list.get(position).getIconVideoUrl(), mTikTokController.getThumb());
        GlideUtil.setImgUrl2(this, list.get(position).getIconVideoUrl(), mTikTokController.getThumb1());
        // Stored in the field as well, so xiazai and startRecord act on the video now playing.
        // When it is empty, start() runs with whatever URL the player already had.
        proxyUrl = APP.getProxy(this).getProxyUrl(list.get(position).getVideoUrl());
        if (!TextUtils.isEmpty(proxyUrl)) {
            mIjkVideoView.setUrl(proxyUrl);
        }
        mIjkVideoView.start();
        mViewLine.setVisibility(View.VISIBLE);
        // The message is handled later on the main thread, so is_continue, set on the next line,
        // is already true when it arrives.
        getHandler().sendEmptyMessage(2);
        is_continue = true;
        // The progress bar stays hidden until STATE_PLAYING, when the loading lines also go away.
        progressBar.setVisibility(View.GONE);
        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgPlay.setVisibility(View.GONE);
                mIjkVideoView.resume();
            }
        });
        // Once playback really starts, it swaps the loading lines for the progress bar and ends
        // the message-2 loop.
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
                        is_continue = false;
                        break;
                }
            }
        });


    }


    private String proxyUrl;

    /**
     * Each loading line fades out over 600 ms while its height shrinks from 2x to 1x and it slides
     * by width, mTvLine1 to the left and mTvLine2 to the right. It then schedules message 2 for
     * the next cycle.
     */
    private void setLoadingLineAnmi() {
        AnimationSet animationSet1 = new AnimationSet(false);
        AnimationSet animationSet2 = new AnimationSet(false);
        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.0f);
        alphaAnim.setDuration(600);

        // The arguments are fromX, toX, fromY, toY, so only the vertical scale changes.
        ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 1.0f, 2.0f, 1.0f);
        scaleAnim.setDuration(600);

        TranslateAnimation translateAnim1 = new TranslateAnimation(0, -width, 0, 0);
        translateAnim1.setDuration(600);

        TranslateAnimation translateAnim2 = new TranslateAnimation(0, width, 0, 0);
        translateAnim2.setDuration(600);

        animationSet1.addAnimation(alphaAnim);
        animationSet1.addAnimation(scaleAnim);
        animationSet1.addAnimation(translateAnim1);
        mTvLine1.startAnimation(animationSet1);

        // Both sets share the same alpha and scale animation objects; only the translation
        // differs.
        animationSet2.addAnimation(alphaAnim);
        animationSet2.addAnimation(scaleAnim);
        animationSet2.addAnimation(translateAnim2);
        mTvLine2.startAnimation(animationSet2);

        getHandler().sendEmptyMessageDelayed(2, 600);
    }

    /**
     * Orders num of the gift for the current video. price is per unit, so 2.5 × 4 sends a price of
     * 10.0. On status "200" it plays the gift animation, and in task mode it also calls
     * adapter.setshang(1). Any other status shows the server message, parse errors are only
     * logged, and a transport failure shows the payment-failed toast.
     */
    @Override
    public void sendGift(Gift.ListBean data, int num, double price) {

        // Kept for onEventMainThread, which replays this gift's animation.
        currentGift = data;
        Map<String, Object> param = new HashMap<>();


        param.put("giftId", data.getId());
        param.put("sender", AccountUtils.getUerId());
        param.put("giftNum", num);
        param.put("receiverUserid", list.get(currentPosition).getUserId());
        param.put("resourceId", list.get(currentPosition).getId());
        param.put("resourceType", 3);

        param.put("recordId", "");
        param.put("taskCode", taskCode);
        param.put("buyType", data.getBuyType());
        param.put("price", price * num);
        param.put("attach", "giftOrder");

        Map<String, Object> requestData = RequestUtil.getRequestData(param);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).getReWardOrder2(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject object = new JSONObject(s);
                    if ("200".equals(object.getString("status"))) {
                        if (data.getName().equals(APP.getContext().getString(R.string.ayd_fhzs)) || data.getName().equals("凤凰在世")) {
                            showGiftView(data);
                        } else {
                            svga(data);
                        }
                        if (from.equals("task")) {
                            adapter.setshang(1);
                        }
                    } else {
                        ToastUtils.showErrorCode(object.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
            }
        });
    }

    @Override
    public void payResultCallBack(boolean aBoolean) {

    }

    /**
     * Sends the comment text using the map built by commend() and the page of the current item.
     */
    @Override
    public void sendMsg(String msg) {
        commendMap.put("commentContent", msg);
        commendPresent.commendStr(RequestUtil.getRequestData(commendMap, list.get(currentPosition).getPage()));
    }

    @Override
    public void commend(Commend result) {

    }

    /**
     * On "200" the comment count string goes up by one, for example "12" becomes "13". The change
     * is saved to TopicDao and written to the visible tv_commend, and the dialog is told.
     * getCommentNum must hold an integer string for parseInt.
     */
    @Override
    public void writeResult(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            if (jsonObject.getString("status").equals("200")) {
                int count = Integer.parseInt(list.get(currentPosition).getCommentNum());
                count++;
                list.get(currentPosition).setCommentNum(String.valueOf(count));

                try {
                    TopicDao.getInstance().insertOrUpdate(list.get(currentPosition));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // getChildAt(0) is taken to be the current item because the pager shows one page
                // at a time.
                if (recyclerView != null) {
                    TextView tv_commend = recyclerView.getChildAt(0).findViewById(R.id.tv_commend);
                    tv_commend.setText(list.get(currentPosition).getCommentNum());
                }

                commendDialog.setSendSuccessData();
                MyToast.show(this, jsonObject.getString("msg"));

            } else {
                MyToast.show(this, jsonObject.getString("msg"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void fail(String msg) {


    }

    /**
     * The reply's msg text decides the result. The success constant or its literal marks the video
     * liked and adds one. Anything else marks it unliked and subtracts one, never going below
     * zero, so 0 stays 0.
     */
    @Override
    public void thumb(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            String thumbMsg = jsonObject.getString("msg");
            if (thumbMsg.equals(Constant.THUMB_SUCCESS) || "点赞成功".equals(thumbMsg)) {
                list.get(currentPosition).setIsLike(1);
                int likeNum = list.get(currentPosition).getLikeNum() + 1;
                list.get(currentPosition).setLikeNum(likeNum);
                try {
                    TopicDao.getInstance().insertOrUpdate(list.get(currentPosition));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only when no type extra was given is the screen that opened this one notified.
                // With adcode set, NearFragment gets the video id. Otherwise, with from set,
                // CollectionVideoFragment gets the position. Otherwise, with search set,
                // SearchVideoFragment gets the position.
                if (TextUtils.isEmpty(type)) {
                    if (!TextUtils.isEmpty(adcode)) {
                        EventBus.getDefault().post(new NearFragment.UpdateThumbMessageEvent(list.get(currentPosition).getId(), 1));
                    } else {
                        if (!TextUtils.isEmpty(from)) {
                            EventBus.getDefault().post(new CollectionVideoFragment.UpdateThumbMessageEvent(currentPosition, 1));
                        } else {
                            if (!TextUtils.isEmpty(search)) {
                                EventBus.getDefault().post(new SearchVideoFragment.UpdateThumbMessageEvent(currentPosition, 1));
                            }
                        }
                    }
                }
            } else {
                list.get(currentPosition).setIsLike(0);
                int likeNum = list.get(currentPosition).getLikeNum() - 1;
                list.get(currentPosition).setLikeNum(likeNum < 0 ? 0 : likeNum);
                try {
                    TopicDao.getInstance().insertOrUpdate(list.get(currentPosition));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(type)) {
                    if (!TextUtils.isEmpty(adcode)) {
                        EventBus.getDefault().post(new NearFragment.UpdateThumbMessageEvent(list.get(currentPosition).getId(), 0));
                    } else {
                        if (!TextUtils.isEmpty(from)) {
                            EventBus.getDefault().post(new CollectionVideoFragment.UpdateThumbMessageEvent(currentPosition, 0));
                        } else {
                            if (!TextUtils.isEmpty(search)) {
                                EventBus.getDefault().post(new SearchVideoFragment.UpdateThumbMessageEvent(currentPosition, 0));
                            }
                        }
                    }
                }
            }
            // Redraws the visible item's icon and count and mirrors the like state into the static
            // UserVideoAdapter.isThumb.
            if (recyclerView != null) {
                View itemView = recyclerView.getChildAt(0);
                ImageView iv_thumb = itemView.findViewById(R.id.iv_thumb);
                TextView tv_thumb = itemView.findViewById(R.id.tv_thumb);
                if (list.get(currentPosition).getIsLike() == 0) {
                    iv_thumb.setImageResource(R.mipmap.thumb);
                    UserVideoAdapter.isThumb = false;
                } else {
                    iv_thumb.setImageResource(R.mipmap.thumb_focus);
                    UserVideoAdapter.isThumb = true;
                }
                tv_thumb.setText(NumberFormatUtil.getFormatStr(String.valueOf(list.get(currentPosition).getLikeNum())));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void thumbOrCancel(StatusBean status) {

    }

    /**
     * Pauses playback whenever the activity leaves the foreground; onResume resumes it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mIjkVideoView.pause();
    }

    /**
     * Clears the static listener only if it still points here, so a newer instance that registered
     * later keeps its registration.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (UpdateAppReceiver.mListener == this) {
            UpdateAppReceiver.mListener = null;
        }
        mIjkVideoView.release();
    }

    @Override
    public void videoPlayCount(StatusBean statusBean) {

    }

    /**
     * The result is always RESULT_OK, including after modifyResult has removed an item.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The possibly edited list is returned to the caller.
        intent.putExtra("list", (Serializable) list);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * Applies the confirmed state change to the item at videoPosition and then updates the visible
     * visibility icon. State 3 removes the item and leaves the screen through onBackPressed, which
     * hands the shortened list back.
     */
    @Override
    public void modifyResult(StatusBean status) {
        try {
            if (status.getStatus().equals("200")) {
                switch (videoType) {
                    case 1:
                        list.get(videoPosition).setAuditFlag(0);
                        break;
                    case 2:
                        list.get(videoPosition).setAuditFlag(1);
                        break;
                    case 3:
                        list.remove(list.get(videoPosition));
                        adapter.notifyDataSetChanged();
                        onBackPressed();
                        break;
                }
                // auditFlag 0 shows the open-eye icon; any other value shows the closed-eye icon.
                ImageView img_public = recyclerView.getChildAt(0).findViewById(R.id.img_public);
                if (list.get(videoPosition).getAuditFlag() == 0) {
                    GlideUtil.setLocalImgUrl(this, R.mipmap.eyes_open, img_public);
                } else {
                    GlideUtil.setLocalImgUrl(this, R.mipmap.eyes_close, img_public);
                }

            } else {
                ToastUtils.showErrorCode(status.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error) {

    }

    /**
     * On "200" it plays the "jinbi" frame sequence on the surface, building the shared
     * SilkyAnimation on first use, and shows the score.
     */
    @Override
    public void success(StatusBean statusBean) {
        if (statusBean.getStatus().equals("200")) {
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
            silkyAnimation.start("jinbi");
            startPlayGold(statusBean.getScore());
        }
    }

    /**
     * Shows "+score", for example "+5", and hides it after 1000 ms. Nothing is scheduled if the
     * activity is already finishing.
     */
    private void startPlayGold(int score) {
        if (mGoldTv != null) {
            mGoldTv.setVisibility(View.VISIBLE);
            mGoldTv.setText("+" + score);
        }
        if (!isFinishing()) {
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mGoldTv == null) {
                                return;
                            }
                            mGoldTv.setVisibility(View.GONE);
                        }
                    });
                }
            }, 1000);
        }
    }

    /**
     * If any of camera, write-storage or read-storage is missing, all three are requested with
     * request code 110. Only when all three are already granted does it go straight to
     * startRecord.
     */
    private void permissionInfo() {
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    }, 110);
        } else {
            startRecord();
        }
    }

    /***
     * 开始录制
     */
    private void startRecord() {
        // Downloads the current proxyUrl with CDownload behind a progress dialog. When the
        // download completes, it reads the file's fps, sample rate and duration and opens the
        // recorder. Without a URL it only shows a toast.
        if (!TextUtils.isEmpty(proxyUrl)) {
            // The listener is registered with create before start, so no callback is missed. Its
            // callbacks may come off the main thread, which is why each one posts its UI work with
            // runOnUiThread.
            CDownload.getInstance().create(proxyUrl, new CDownloadListener() {
                @Override
                public void onProgress(long offest, long total) {

                }

                @Override
                public void onPreStart() {

                    OthterVidoeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ProgressHelp.get().showDialog(OthterVidoeActivity.this);
                        }
                    });


                }

                @Override
                public void onComplete(String localFile) {
                    OthterVidoeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // TXVideoInfoReader supplies the fps, audio sample rate and duration
                            // of the downloaded file.
                            TXVideoEditConstants.TXVideoInfo videoFileInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(localFile);
                            startRecordActivity(localFile, (int) videoFileInfo.fps, videoFileInfo.audioSampleRate, videoFileInfo.duration);
                            ProgressHelp.get().dismissDialog();
                        }
                    });


                }

                @Override
                public void onCancel() {


                }

                @Override
                public void onError(String message) {
                    OthterVidoeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ProgressHelp.get().dismissDialog();
                            ToastUtils.showShort(message);
                        }
                    });
                }
            });

            CDownload.getInstance().start(proxyUrl);
        } else {
            Toast.makeText(this, APP.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens TCVideoRecordActivity in type 5 with the downloaded file and normalised recording
     * settings.
     */
    private void startRecordActivity(String path, int fps, int inAduioSampleRate, long duration) {
        /**
         * 如果帧率小于等于0，则帧率设为20
         */
        if (fps <= 0) {
            fps = 20;
        }

        // Rates of 8000, 16000, 32000 and 44100 are kept as they are; any other rate, for example
        // 22050, becomes 48000.
        int audioSampleRate = 44100;
        if (inAduioSampleRate == 8000) {
            audioSampleRate = 8000;
        } else if (inAduioSampleRate == 16000) {
            audioSampleRate = 16000;
        } else if (inAduioSampleRate == 32000) {
            audioSampleRate = 32000;
        } else if (inAduioSampleRate == 44100) {
            audioSampleRate = 44100;
        } else {
            audioSampleRate = 48000;
        }

        Intent intent = new Intent(this, TCVideoRecordActivity.class);
        intent.putExtra("type", 5);
        intent.putExtra("key_video_editer_path", path);
        // Duration arrives in milliseconds and is sent in seconds, so 15300 becomes 15.3f.
        intent.putExtra("duration", duration / 1000f);
        intent.putExtra("audio_sample_rate", audioSampleRate);
        intent.putExtra("record_config_fps", fps);
        startActivity(intent);
    }

    /**
     * Turns the progress fraction into a whole percentage on the UI thread; for example 0.456
     * becomes 45.
     */
    @Override
    public void onProgress(float progress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {
                    int progressPercent = (int) (progress * 100);
                    if (centertext != null) {
                        centertext.setText(APP.getContext().getString(R.string.str_pda_download_progress));
                    }
                    mCircleProgressView.setProgress(progressPercent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Hides the download overlay, resets the circle to 0 and shows a completion toast on the UI
     * thread.
     */
    @Override
    public void onComplete() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isloading != null) {
                    isloading.setVisibility(View.GONE);
                }
                mCircleProgressView.setProgress(0);
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pda_download_complete));
            }
        });


    }
}
