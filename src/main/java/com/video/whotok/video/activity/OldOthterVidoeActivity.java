/*
 * Shows a full-screen vertical video feed in which a RecyclerView, paged one item at a time by
 * ViewPagerLayoutManager, holds the videos, and a single IjkVideoView is moved into whichever page
 * becomes current and started there. The initial list, start index and page number come from
 * intent extras. Pull-to-refresh and load-more request further pages through VideoListPresentImpl,
 * which answers in loadVideoList1; both are disabled when "from" is "task". Adapter callbacks for
 * comment, like, gift, report, visibility change, live room, download and duet recording build
 * their requests from the list entry at currentPosition. The presenter results then update that
 * same entry and the views of RecyclerView child 0. On back, the edited list is returned as the
 * activity result.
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
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.animutils.SilkyAnimation;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.http.ApiService;
import com.video.whotok.live.activity.shoping.FireShopingDialog;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.live.mode.RoomDetail;
import com.video.whotok.mine.adapter.OldOtherVidoeAdapter;
import com.video.whotok.mine.adapter.UserVideoAdapter;
import com.video.whotok.mine.fragment.CollectionVideoFragment;
import com.video.whotok.mine.fragment.SearchVideoFragment;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.GoodsList;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.present.impl.InviteActorScorePresentImpl;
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
import com.video.whotok.video.impl.VideoPlaIyImpl;
import com.video.whotok.video.present.CommendView;
import com.video.whotok.video.present.ThumbView;
import com.video.whotok.video.present.VideoListView;
import com.video.whotok.video.present.VideoPlayView;
import com.v8090.dev.http.ProgressHelp;
import com.video.whotok.view.CommendDialog;
import com.video.whotok.view.GiftDialog;
import com.video.whotok.view.GiftPayDialog;
import com.video.whotok.view.OnViewPagerListener;
import com.video.whotok.view.ViewPagerLayoutManager;
import com.video.whotok.widget.TikTokController;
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

/**
 * 全屏看视频界面
 */
public class OldOthterVidoeActivity extends BaseActivity implements OldOtherVidoeAdapter.Click,
        VideoListView, GiftDialog.SendCallBack, CommendDialog.CallBack, CommendView, ThumbView
        , GiftPayDialog.PayResultCallBack, VideoStateView, InviteScoreView, VideoPlayView, OnRefreshListener, OnLoadMoreListener,
        UpdateAppReceiver.GenerateListener {
    /**
     * Target of SilkyAnimation frame playback for the frame-based gift and reward animations; it
     * stays hidden until one of those starts.
     */
    @BindView(R.id.surfaceView)
    SurfaceView mSurfaceView;
    /**
     * Shows the "+score" text after a reward response, then is hidden again about one second later
     * by startPlayGold.
     */
    @BindView(R.id.gold_tv)
    TextView mGoldTv;
    /**
     * Adapter over the same list instance this activity mutates, so in-place changes followed by
     * notifyDataSetChanged are enough to refresh it.
     */
    private OldOtherVidoeAdapter adapter;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bottom_progress)
    ProgressBar progressBar;
    /**
     * Re-fetched from the current page's item view on every successful startPlay, so it points at
     * the overlay of the page being shown; null until the first page has been laid out and played.
     */
    private ImageView imgPlay; //开始播放按钮
    /**
     * One player shared by all pages; startPlay detaches it from the previous item container and
     * adds it to the new one.
     */
    private IjkVideoView mIjkVideoView;
    private ViewPagerLayoutManager layoutManager;
    /**
     * Supplies the two thumbnail ImageViews filled in startPlay and drives the bottom progress bar
     * through the ShowPregress callback set in initView.
     */
    private TikTokController mTikTokController;
    private PlayerConfig config;
    /**
     * Index into list of the page currently playing. Comment, like, gift and live-room requests
     * read the item at this index, and onPageSelected compares it with the new index to tell the
     * swipe direction.
     */
    private int currentPosition;//当前播放的视频位置
    /**
     * Starting index from the intent. onRefresh and onLoadMore reset it, onInitComplete plays it,
     * and the like events in thumb(String) carry it.
     */
    private int position; //第一个播放的视频位置
    private boolean isDown; //判断是上划还是下划 true为下划
    private boolean isStop;//标记 播放完毕之后，停止播放
    private boolean isShow;
    /**
     * Display height and width in pixels, kept as doubles so the aspect ratio in startPlay is a
     * floating-point division.
     */
    private double tellheight;
    private double tellwith;
    /**
     * Created lazily by showGiftView or success with the same settings, then shared by both.
     */
    private SilkyAnimation silkyAnimation;
    /**
     * Reused goods list, cleared and refilled on each goods response before a new
     * FireShopingDialog is built from it.
     */
    private List<GoodsList.ObjBean> shopinglist = new ArrayList<>();   //商品的list
    @BindView(R.id.circle_progress_view)
    CircleProgressView mCircleProgressView;
    @BindView(R.id.centertext)
    TextView centertext;
    @BindView(R.id.isloading)
    RelativeLayout isloading;
    /**
     * Playable URL of the current video from APP.getProxy, set in startPlay; xiazai and
     * startRecord download from it.
     */
    private String proxyUrl;
    private String lat;
    private String lng;
    private String adcode;
    private String search;
    @BindView(R.id.donghua)
    SVGAImageView donghua;
    /**
     * Category ID. When it is non-empty, page requests filter by category instead of area, and
     * thumb(String) posts no update events.
     */
    private String type;//视频分类ID
    private String personId; //个人中心传递过来的用户ID
    @BindView(R.id.divergeView)
    DivergeView divergeView;
    @BindView(R.id.divergeView1)
    DivergeView divergeView1;
    /**
     * Five bitmaps of the like icon; Provider returns one of them by index for each DivergeView
     * bubble.
     */
    private ArrayList<Bitmap> likemList = new ArrayList<>();
    /**
     * Five bitmaps of the sun icon, served to divergeView1 by Provider1.
     */
    private ArrayList<Bitmap> likemList1 = new ArrayList<>();
    /**
     * Gift last passed to sendGift; the payment result event reads it to pick which animation to
     * play.
     */
    private Gift.ListBean currentGift;
    private int sellerShow;
    private VideoPlaIyImpl videoPlaIy;
    /**
     * 点赞/取消点赞
     */
    private ThumbPresentImpl thumbPresent;
    /**
     * Like request parameters, rebuilt as a new map on every thumb(int) call.
     */
    private Map<String, Object> map;
    private String userId;
    private int thumbNum;
    /**
     * Video list shared with the adapter. It comes from the "video" extra, is extended or replaced
     * by paging, is edited by like, comment and state results, and is returned to the caller in
     * onBackPressed.
     */
    private List<VideoInfoBean> list;
    /**
     * Task code sent with gift orders and given to GiftDialog; initView sets it to "0" when the
     * extra is missing or empty.
     */
    private String taskCode;
    /**
     * Source marker from the intent. The value "task" turns off paging and makes a successful gift
     * call adapter.setshang(1); a non-empty value also selects the collection-list like event.
     */
    public String from;
    /**
     * 评论
     */
    private CommendPresentImpl commendPresent;        //评论接口
    /**
     * Comment request parameters. commend(int, boolean) fills everything except the text, and
     * sendMsg adds the text just before posting, so the dialog must be opened first.
     */
    private Map<String, Object> commendMap;
    //加载进度条的加载
    private int width = 0;
    @BindView(R.id.view_linear_loading)
    View mViewLine;
    @BindView(R.id.line1)
    TextView mTvLine1;
    @BindView(R.id.line2)
    TextView mTvLine2;
    private FireShopingDialog fireShopingDialog;
    private CommendDialog commendDialog;
    private VideoListPresentImpl videoListPresent;
    /**
     * page is the last requested page number. videoPosition and videoType hold the index and
     * requested state from changeState until modifyResult applies them.
     */
    private int page = 1, videoPosition, videoType, currentVideoPosition;

    long time;
    private Intent intent;
    /**
     * Filter for page requests, built once in initView; every refresh and load-more reuses it and
     * only the page number changes.
     */
    private Map<String, Object> objMap;
    /**
     * Cleared once a page returns fewer than 20 items, so onLoadMore stops requesting; onRefresh
     * sets it again.
     */
    private boolean isReload = true;
    private String currentId;

    @Override
    public void xiazai() {
        // With no URL yet, for example before any page has played, the user gets a toast and
        // nothing is downloaded.
        if (TextUtils.isEmpty(proxyUrl)) {
            Toast.makeText(this, APP.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
            return;
        }
        Constant.ISGENGXIN = true;
        // Shows the circular progress overlay, which onComplete hides and resets.
        isloading.setVisibility(View.VISIBLE);
        // The file name is the current time in milliseconds followed by "huo.mp4", so repeated
        // downloads get distinct names.
        DownloadAppUtils.downloadForAutoInstall(this, proxyUrl, System.currentTimeMillis() + "huo.mp4", APP.getContext().getString(R.string.str_maf_video));
    }

    @Override
    public void hepai() {
        permissionInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 20001) {
            getInfo(event.getUserid());
        }
    }

    /**
     * Posts a JSON body with the user ID, delFlag "0" and page 1 to the goods endpoint. On success
     * it rebuilds shopinglist and opens a new FireShopingDialog over it.
     */
    private void getInfo(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("delFlag", "0");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map, 1)));
        Observable<String> userGoods = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getUserGoods(requestBody);
        HttpManager.get().subscriber(userGoods, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    GoodsList goodsList = new Gson().fromJson(s, GoodsList.class);
                    if (goodsList != null) {
                        if (goodsList.getObj() != null) {
                            // Clearing before addAll makes the dialog show only this response's
                            // goods, not goods left over from an earlier user.
                            if (shopinglist.size() > 0) {
                                shopinglist.clear();
                            }
                            shopinglist.addAll(goodsList.getObj());
                            // A new dialog is built on every response, so the isShow check is made
                            // on that fresh instance.
                            fireShopingDialog = new FireShopingDialog(OldOthterVidoeActivity.this, shopinglist);
                            if (!fireShopingDialog.isShow()) {
                                fireShopingDialog.showDialog();
                            }
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void initView() {
        // Registers this activity as the static download listener; onDestroy clears it only if it
        // still points here.
        UpdateAppReceiver.mListener = this;
        // On API levels above 25 the SurfaceView is INVISIBLE (still laid out); on older levels it
        // is GONE. In both cases it is shown only when a frame animation starts.
        if (Build.VERSION.SDK_INT > 25) {
            mSurfaceView.setVisibility(View.INVISIBLE);
        } else {
            mSurfaceView.setVisibility(View.GONE);
        }
        WindowManager wm = getWindowManager();
        tellwith = wm.getDefaultDisplay().getWidth();
        tellheight = wm.getDefaultDisplay().getHeight();
        width = ScreenUtils.getScreenWidth() / 2;
        addlike();
        addlike1();
        from = getIntent().getStringExtra("from");
        taskCode = getIntent().getStringExtra("taskCode");
        // A missing or empty taskCode becomes "0", so gift requests always carry a value.
        if (TextUtils.isEmpty(taskCode)) {
            taskCode = "0";
        }
        type = getIntent().getStringExtra("type");
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");
        adcode = getIntent().getStringExtra("district_no");
        search = getIntent().getStringExtra("search");
        sellerShow = getIntent().getIntExtra("sellerShow", 0);
        // Outside task mode the "page" extra must be a numeric string, because Integer.parseInt
        // throws on null or non-digits.
        if (!from.equals("task")) {
            page = Integer.parseInt(getIntent().getStringExtra("page"));
        }
        videoListPresent = new VideoListPresentImpl(this);
        // Task mode gets no refresh or load-more listeners, and load-more is marked finished with
        // no more data.
        if (!from.equals("task")) {
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setOnLoadMoreListener(this);
        }else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        objMap = new HashMap<>();
        // Area and category are exclusive. Without a category, district_no comes from the intent
        // or else the account's area code and classify_id is empty; with a category, district_no
        // is empty.
        if (TextUtils.isEmpty(type)) {
            if (TextUtils.isEmpty(adcode)) {
                objMap.put("district_no", AccountUtils.getAdCode());//用户所在区域的编码
            } else {
                objMap.put("district_no", adcode);
            }
            objMap.put("classify_id", "");
        } else {
            objMap.put("district_no", "");
            objMap.put("classify_id", type);
        }
        objMap.put("userId", AccountUtils.getUerId());              //用户ID
        objMap.put("latitude", lat);                           //纬度
        objMap.put("longitude", lng);                          //经度

        mIjkVideoView = new IjkVideoView(this);
        // The looping config replays each video from the start when it ends.
        config = new PlayerConfig.Builder()
                .setLooping()
                .build();

        mIjkVideoView.setPlayerConfig(config);
        mTikTokController = new TikTokController(this);
        // Maps playback position to the bottom bar. For example, position 5000, duration 10000 and
        // max 100 give 50. Anything above max minus 20 (above 80 for max 100) snaps the bar to
        // full. The position is returned to the controller.
        mTikTokController.setShowPregress(new TikTokController.ShowPregress() {   //显示bottom_progress
            @Override
            public int onSetShowPregress() {
                int position = (int) mIjkVideoView.getCurrentPosition();
                int duration = (int) mIjkVideoView.getDuration();
                int maxPro = progressBar.getMax();
                // A duration of zero (not yet prepared) skips the update and avoids a division by
                // zero.
                if (duration > 0) {
                    // Dividing as doubles keeps the fraction; integer division would give 0 until
                    // the very end.
                    int progress = (int) (position * 1.0 / duration * maxPro);
                    if (progress > maxPro - 20) {
                        progressBar.setProgress(maxPro);
                    } else {
                        progressBar.setProgress(progress);
                    }
                }
                return position;
            }

        });
        // Lets the controller ask the shared player whether it is playing.
        mTikTokController.setVideoPlayingState(new BaseVideoController.VideoPlaying() {
            @Override
            public boolean onIsvideoPlaying() {
                return mIjkVideoView.isPlaying();
            }
        });
        mIjkVideoView.setVideoController(mTikTokController);
        commendPresent = new CommendPresentImpl(this);
        thumbPresent = new ThumbPresentImpl(this);
        commendMap = new HashMap<>();
        userId = AccountUtils.getUerId();
        // The "video" extra must be present, since list.size() is called on it right away; fewer
        // than 20 items means the caller already has the last page.
        list = (List<VideoInfoBean>) getIntent().getSerializableExtra("video");
        if (list.size() < 20) {//不足 20条 就标记不在加载
            isReload = false;
        }
        position = getIntent().getIntExtra("position", 0);
        personId = getIntent().getStringExtra("userId");
        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new OldOtherVidoeAdapter(this, list, personId, this);
        recyclerView.setAdapter(adapter);
        // Scrolls to the start index first so that RecyclerView child 0 is the page startPlay
        // expects. If that page is not laid out yet, startPlay returns early and onInitComplete
        // later plays position.
        recyclerView.scrollToPosition(position);

        currentPosition = position;
        startPlay(currentPosition); //播放第一个视频

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mIjkVideoView != null){
            mIjkVideoView.resume();
            if (imgPlay != null){
                imgPlay.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!TextUtils.isEmpty(from) && from.equals("task")) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }else {
            if (list.size() > 0) {
                position = list.size() - 1;
                currentPosition = position;
            }
            if (isReload) {
                page++;
                videoListPresent.loadVideoListNoLoadDialog1(RequestUtil.getRequestData(objMap, page));
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!TextUtils.isEmpty(from) && from.equals("task")) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        }else {
            if (list.size() > 0) {
                position = 0;
                currentPosition = position;
            }
            page = 1;
            isReload = true;
            videoListPresent.loadVideoListNoLoadDialog1(RequestUtil.getRequestData(objMap, page));
        }
    }

    @Override
    public void loadVideoList(List<HotVideo.DataBean> list) {

    }

    @Override
    public void loadVideoList1(List<VideoInfoBean> list) {
        //刷新视频
        if (list == null) {
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableLoadMore(false);
        }
        // The rest is wrapped so any exception while applying the page is only logged.
        try {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // An empty response while the adapter is also empty marks the feed as having no more
            // data.
            if (list.size() == 0 && adapter.getItemCount() <= 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                if (page == 1) {
                    this.list.clear();
                }
                this.list.addAll(list);
                // Stamps the current page number on every item in the list, not only the new ones;
                // after page 3 loads, all items carry 3. Comment and like requests later send the
                // item's page.
                for (VideoInfoBean videoInfo : this.list) {
                    videoInfo.setPage(page);
                }
                adapter.notifyDataSetChanged();
                if (list.size() < 20) {//不足 20条 就标记不在加载
                    isReload = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点赞
     */
    public void addlike() {
        likemList.clear();
        likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.mipmap.dianzan, null)).getBitmap());
        likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.mipmap.dianzan, null)).getBitmap());
        likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.mipmap.dianzan, null)).getBitmap());
        likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.mipmap.dianzan, null)).getBitmap());
        likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.mipmap.dianzan, null)).getBitmap());

        // post defers the work until after layout, so getMeasuredWidth returns the real width
        // instead of 0.
        divergeView.post(new Runnable() {
            @Override
            public void run() {
                // Bubbles float toward the top centre; for a measured width of 200 the end point
                // is (100, 0), using integer division.
                divergeView.setEndPoint(new PointF(divergeView.getMeasuredWidth() / 2, 0));
                divergeView.setDivergeViewProvider(new OldOthterVidoeActivity.Provider());
            }
        });
    }

    /**
     * 小太阳
     */
    public void addlike1() {
        likemList1.clear();
        likemList1.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.mipmap.taiyang, null)).getBitmap());
        likemList1.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.mipmap.taiyang, null)).getBitmap());
        likemList1.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.mipmap.taiyang, null)).getBitmap());
        likemList1.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.mipmap.taiyang, null)).getBitmap());
        likemList1.add(((BitmapDrawable) ResourcesCompat.getDrawable(this.getResources(), R.mipmap.taiyang, null)).getBitmap());

        divergeView1.post(new Runnable() {
            @Override
            public void run() {
                divergeView1.setEndPoint(new PointF(divergeView1.getMeasuredWidth() / 2, 0));
                divergeView1.setDivergeViewProvider(new OldOthterVidoeActivity.Provider1());
            }
        });
    }

    /**
     * 礼物0
     * 播放svga礼物
     */
    private void svga(Gift.ListBean listBean) {
        if (listBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(listBean.getCartoonUrlSvga())) {  //礼物动画播放
            SVGAParser parser = new SVGAParser(this);
            try {
                parser.parse(new URL(listBean.getCartoonUrlSvga()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        // The view is made visible and started only inside onComplete, once the
                        // file has been parsed.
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

    /**
     * 礼物1
     * 播放传统礼物动画
     */

    private void showGiftView(Gift.ListBean listBean) {
        if (listBean.getName().equals("点赞")) {
            for (int i = 0; i < 5; i++) {
                // Each call passes index 0, which Provider turns into likemList.get(0); the loop
                // adds five bubbles.
                divergeView.startDiverges(0);
            }
            return;
        }
        if (listBean.getName().equals("小太阳")) {
            for (int i = 0; i < 5; i++) {
                divergeView1.startDiverges(0);
            }
            return;
        }
        // Built on first use: it keeps five frames cached, shows one every 80 ms, crops to the
        // centre and plays once.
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
        // The string argument selects the frame set to play on the SurfaceView made visible just
        // above.
        silkyAnimation.start("fenghuangzaishi");
    }

    /**
     * 支付结果回调
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(com.video.whotok.wxapi.MessageEvent event) {
        if (event.isaBoolean()) {
            if (currentGift.getName().equals(APP.getContext().getString(R.string.ayd_fhzs)) || currentGift.getName().equals("凤凰在世")) {
                showGiftView(currentGift);
            } else {
                svga(currentGift);
            }
        }
    }

    @Override
    public void topicJuBao(int currentPostion) {
        if (!TextUtils.isEmpty(AccountUtils.getUerId())) {
            Intent intent = new Intent();
            intent.setClass(OldOthterVidoeActivity.this, ReportActivity.class);
            intent.putExtra(ReportActivity.VIDEOID, list.get(currentPostion).getId());
            startActivity(intent);
        } else {
            LoginUtils.showLogin(this);
        }
    }

    @Override
    public void giftList(int currentPostion) {
        GiftDialog giftDialog = new GiftDialog(this, AccountUtils.getVipType(), 1, list.get(currentPosition).getUserId(), taskCode);
        giftDialog.showDialog();
        giftDialog.setSendCallBack(this);
    }

    @Override
    public void commend(int current,boolean isShow) {
        currentPosition = current;
        if (AccountUtils.getUerId().equals("")) {
            LoginUtils.showLogin(this);
        } else {
            // While the existing dialog reports isPlaying, a second dialog is not opened.
            if (commendDialog != null && commendDialog.isPlaying()) {
                return;
            }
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
            // Each call builds a new dialog over the shared commendMap and the item, and attaches
            // this activity as its callback.
            commendDialog = new CommendDialog(this, commendMap, list.get(currentPosition));
            commendDialog.showDialog(isShow);
            commendDialog.setCallBack(this);
        }
    }

    @Override
    public void thumb(int current) {
        currentPosition = current;
        map = new HashMap<>();
        map.put("videoId", list.get(currentPosition).getId());
        map.put("userId", userId);
        map.put("classify_id", "");//视频分类ID
        map.put("district_no", "");//拓展字段（行政编码）
        map.put("videoType", "1");
        map.put("haveVideo", list.get(currentPosition).getUserId());
        thumbPresent.loadData(RequestUtil.getRequestData(map, list.get(currentPosition).getPage()));
    }

    @Override
    public void changeState(int position, int state) {
        videoType = state;        //标记当前状态的类型
        videoPosition = position;         //标记当前点击的item位置
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("videoId", list.get(videoPosition).getId());
        map.put("status", state);
        new VideoStatePresentImpl(this).modifyVideoState(RequestUtil.getRequestData(map), this);
    }

    @Override
    public void click() {
        mIjkVideoView.pause();
    }

    @Override
    public void one() {
        if (mIjkVideoView.isPlaying()) {
            imgPlay.setVisibility(View.VISIBLE);
            mIjkVideoView.pause();
        }
    }

    /***
     * 跳转直播
     */
    @Override
    public void gotoLive(int position) {
        getLiveData(list.get(position).getUserId());
    }

    /**
     * 获取直播间数据
     */
    private void getLiveData(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);

        Map<String, Object> requestData = RequestUtil.getRequestData(map);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<RoomDetail> detailObservable = HttpManager.get().getApiService(LiveApiService.class).findRoomInfo(requestBody);
        HttpManager.get().subscriber(detailObservable, new SimpleObserver<RoomDetail>() {
            @Override
            public void onSuccess(RoomDetail roomDetail) {
                if (roomDetail == null) {
                    return;
                }
                if ("200".equals(roomDetail.getStatus())) {

                    RoomDetail.ObjBean objBean = roomDetail.getObj();
                    LiveRoom.ObjBean obj = new LiveRoom.ObjBean();
                    obj.setLiveId(objBean.getLiveId());
                    obj.setRoomNo(objBean.getRoomNo());
                    obj.setUserId(objBean.getUserId());
                    obj.setRoomDescribe(objBean.getRoomDescribe());
                    obj.setPhoto(objBean.getUserPhoto());
                    obj.setNickName(objBean.getUserNickname());

                    Intent intent = new Intent(OldOthterVidoeActivity.this, ScrollLiveActivity.class);
                    intent.putExtra("infor", obj);
                    startActivity(intent);

                } else if ("202".equals(roomDetail.getStatus())) {

                    ToastUtils.showShort(roomDetail.getMsg());

                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    @Override
    protected void initListener() {
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                startPlay(position);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Only the page that is actually playing releases the player, so recycling a
                // neighbouring page does not stop playback.
                if (currentPosition == position) {
                    mIjkVideoView.release();
                    progressBar.setProgress(0);
                    if (imgPlay != null) {
                        imgPlay.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Re-selecting the page already playing is ignored, so it is not restarted.
                if (currentPosition == position) {
                    return;
                }
                if (currentPosition > position) {  //下划
                    isDown = true;
                } else if (currentPosition < position) {   //上划
                    isDown = false;
                }
                if (imgPlay != null) {
                    imgPlay.setVisibility(View.GONE);
                }
                // startPlay reads the list by its argument, so currentPosition can be updated
                // afterwards.
                startPlay(position);
                currentPosition = position;
            }
        });
    }

    //播放状态
    private boolean is_continue = false;

    /**
     * 播放视频
     */
    private void startPlay(int position) {
        isStop = false;
        // isStop is cleared before the early return, so it is reset even when nothing starts.
        View itemView = recyclerView.getChildAt(0);
        if (itemView == null) {
            return;
        }
        FrameLayout frameLayout = (FrameLayout) itemView.findViewById(R.id.layout);
        imgPlay = (ImageView) itemView.findViewById(R.id.img_play);
        RelativeLayout relativeLayout = (RelativeLayout) itemView.findViewById(R.id.layout_content);


        //把surfaceView移除放到容器内
        ViewParent parent = mIjkVideoView.getParent();
        // A View can have only one parent, so the player is removed from its old item container
        // before it is added to the new one.
        if (parent != null && parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mIjkVideoView);
        }
        frameLayout.addView(mIjkVideoView);


        // On tall displays (ratio above 1.7, for example 2340/1080 ≈ 2.17), a portrait video
        // (width < height) is centre-cropped to fill the screen and a landscape one is fitted. If
        // either dimension is missing, the previous scale is kept. Shorter displays (for example
        // 1280/800 = 1.6) always use the default scale.
        if (tellheight / tellwith > 1.7) {
            if ((!TextUtils.isEmpty(list.get(position).getIconWidth())) && (!TextUtils.isEmpty(list.get(position).getIconHeight()))) {
                if (Integer.parseInt(list.get(position).getIconWidth()) < Integer.parseInt(list.get(position).getIconHeight())) {
                    mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_CENTER_CROP);//这里设置了视频显示比例
                    mTikTokController.getThumb1().setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_DEFAULT);//这里设置了视频显示比例
                    mTikTokController.getThumb1().setScaleType(ImageView.ScaleType.FIT_CENTER);//Glide加载图片后设置显示方法为居中显示

                }
            }
        } else {
            mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_DEFAULT);//这里设置了视频显示比例
        }


        // Both controller thumbnails show the item's cover image.
        GlideUtil.setImgUrl2(this, list.get(position).getIconVideoUrl(), mTikTokController.getThumb());
        GlideUtil.setImgUrl2(this, list.get(position).getIconVideoUrl(), mTikTokController.getThumb1());

        proxyUrl = APP.getProxy(this).getProxyUrl(list.get(position).getVideoUrl());

        // An empty URL skips setUrl, so the player keeps whatever URL it had before.
        if (!TextUtils.isEmpty(proxyUrl)) {
            mIjkVideoView.setUrl(proxyUrl);
        }

        mIjkVideoView.start();
        // Reports the play to the server through VideoPlaIyImpl each time a page starts.
        playCount(position);
        mViewLine.setVisibility(View.VISIBLE);
        // Message 2 starts the loading-line loop in myHandler, which runs while is_continue is
        // true.
        myHandler.sendEmptyMessage(2);
        is_continue = true;
        // The bottom progress bar stays hidden until the state listener below sees STATE_PLAYING.
        progressBar.setVisibility(View.GONE);
        //开始播放
        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgPlay.setVisibility(View.GONE);
                mIjkVideoView.resume();
            }
        });
        mIjkVideoView.addOnVideoViewStateChangeListener(new OnVideoViewStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                // The first STATE_PLAYING swaps the loading lines for the progress bar and stops
                // the animation loop.
                if (playState == IjkVideoView.STATE_PLAYING) {
                    progressBar.setVisibility(View.VISIBLE);
                    mViewLine.setVisibility(View.GONE);
                    is_continue = false;
                }
            }
        });
    }

    /**
     * 处理加载进度条的显示
     */

    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 2:
                    if (is_continue) {
                        // A null check on the line view, so the loop does nothing if the bound
                        // views are not available.
                        if (mTvLine1 != null) {
                            setLoadingLineAnmi();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * 为两条线分别添加动画并执行
     */
    private void setLoadingLineAnmi() {
        //透明
        AnimationSet animationSet1 = new AnimationSet(false);
        AnimationSet animationSet2 = new AnimationSet(false);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(600L);

        // X scale stays at 1; Y scale starts at twice the height and returns to normal.
        ScaleAnimation scaleAnimation1 = new ScaleAnimation(1f, 1f, 2f, 1f);
        scaleAnimation1.setDuration(600L);

        TranslateAnimation translateAnimation = new TranslateAnimation(0, -width, 0, 0);
        translateAnimation.setDuration(600L);

        TranslateAnimation translateAnimation1 = new TranslateAnimation(0, width, 0, 0);
        translateAnimation1.setDuration(600L);

        animationSet1.addAnimation(alphaAnimation);
        animationSet1.addAnimation(scaleAnimation1);
        animationSet1.addAnimation(translateAnimation);
        mTvLine1.startAnimation(animationSet1);

        animationSet2.addAnimation(alphaAnimation);
        animationSet2.addAnimation(scaleAnimation1);
        animationSet2.addAnimation(translateAnimation1);
        mTvLine2.startAnimation(animationSet2);

        // The repost delay equals the animation duration, so each cycle begins as the previous one
        // ends.
        myHandler.sendEmptyMessageDelayed(2, 600L);
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    /**
     * 发送礼物
     */
    @Override
    public void sendGift(Gift.ListBean giftInfo, int num, double price) {
        currentGift = giftInfo;
        Map<String, Object> map = new HashMap<>();
        map.put("giftId", giftInfo.getId());
        map.put("sender", AccountUtils.getUerId());
        map.put("giftNum", num);
        map.put("receiverUserid", list.get(currentPosition).getUserId());
        map.put("resourceId", list.get(currentPosition).getId());
        map.put("resourceType", 3);
        map.put("recordId", "");
        map.put("taskCode", taskCode);
        map.put("buyType", giftInfo.getBuyType());
        map.put("price", price * num);
        map.put("attach", "giftOrder");
        Map<String, Object> request = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(request));
        // The order goes to the separate Constant.baseUrlP host, unlike the other requests.
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).getReWardOrder2(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // On status "200" the matching gift animation plays immediately; other
                    // statuses show the server message through showErrorCode.
                    if ("200".equals(object.getString("status"))) {
                        if (giftInfo.getName().equals(APP.getContext().getString(R.string.ayd_fhzs)) || giftInfo.getName().equals("凤凰在世")) {
                            showGiftView(giftInfo);
                        } else {
                            svga(giftInfo);
                        }
                        // In task mode the adapter is told a reward was given, with 1 marking it.
                        if (from.equals("task")) {  //代表是任务打赏，http请求时候标记大于0
                            adapter.setshang(1);
                        }
                    } else {
                        ToastUtils.showErrorCode(object.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Network or server failures show the generic payment-failed toast.
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
            }
        });
    }

    /**
     * 评论
     */
    @Override
    public void sendMsg(String msg) {
        commendMap.put("commentContent", msg);
        commendPresent.commendStr(RequestUtil.getRequestData(commendMap, list.get(currentPosition).getPage()));
    }

    private int num;  //表示当前的评论数量

    @Override
    public void writeResult(String result) {                    //评论成功后
        try {
            JSONObject object = new JSONObject(result);
            if (object.getString("status").equals("200")) {
                num = Integer.parseInt(list.get(currentPosition).getCommentNum());
                list.get(currentPosition).setCommentNum(String.valueOf(num + 1));
                if (recyclerView != null) {
                    ((TextView) recyclerView.getChildAt(0).findViewById(R.id.tv_commend)).setText(list.get(currentPosition).getCommentNum());
                }
                commendDialog.setSendSuccessData();
            }
            ToastUtils.showErrorCode(object.optString("msg"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void commend(Commend commend) {

    }

    @Override
    public void error(String error) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void thumb(String result) {
        try {
            JSONObject object = new JSONObject(result);
            String msg = object.getString("msg");
            TextView thumbView;        //和隐藏视图都要显示点赞数
            if (msg.equals(Constant.THUMB_SUCCESS) || "点赞成功".equals(msg)) {
                list.get(currentPosition).setIsLike(1);                              //标记当前位置状态为点赞
                thumbNum = list.get(currentPosition).getLikeNum() + 1;
                list.get(currentPosition).setLikeNum(thumbNum);
                // Events go to the originating list only when no category is set. An area code
                // selects NearFragment, keyed by video ID; otherwise a non-empty from selects
                // CollectionVideoFragment and a non-empty search selects SearchVideoFragment, both
                // keyed by the position field.
                if (TextUtils.isEmpty(type)) {
                    if (!TextUtils.isEmpty(adcode)) {
                        EventBus.getDefault().post(new NearFragment.UpdateThumbMessageEvent(list.get(currentPosition).getId(), 1));
                    } else if (!TextUtils.isEmpty(from)) {
                        EventBus.getDefault().post(new CollectionVideoFragment.UpdateThumbMessageEvent(position, 1));
                    } else if (!TextUtils.isEmpty(search)) {
                        EventBus.getDefault().post(new SearchVideoFragment.UpdateThumbMessageEvent(position, 1));
                    }
                }
            } else {
                list.get(currentPosition).setIsLike(0);                              //标记当前位置状态为取消点赞
                thumbNum = list.get(currentPosition).getLikeNum() - 1;
                list.get(currentPosition).setLikeNum(thumbNum >= 0 ? thumbNum : 0);
                if (TextUtils.isEmpty(type)) {
                    if (!TextUtils.isEmpty(adcode)) {
                        EventBus.getDefault().post(new NearFragment.UpdateThumbMessageEvent(list.get(currentPosition).getId(), 0));
                    } else if (!TextUtils.isEmpty(from)) {
                        EventBus.getDefault().post(new CollectionVideoFragment.UpdateThumbMessageEvent(position, 0));
                    } else if (!TextUtils.isEmpty(search)) {
                        EventBus.getDefault().post(new SearchVideoFragment.UpdateThumbMessageEvent(position, 0));
                    }
                }
            }
            if (recyclerView != null) {
                View view = recyclerView.getChildAt(0);
                ImageView img_thumb = (ImageView) view.findViewById(R.id.iv_thumb);
                thumbView = (TextView) view.findViewById(R.id.tv_thumb);
                // The shared static UserVideoAdapter.isThumb is set to match the icon shown.
                if (list.get(currentPosition).getIsLike() == 0) {              //标记点赞状态
                    img_thumb.setImageResource(R.mipmap.thumb);
                    UserVideoAdapter.isThumb = false;
                } else {
                    img_thumb.setImageResource(R.mipmap.thumb_focus);
                    UserVideoAdapter.isThumb = true;
                }
                thumbView.setText(String.valueOf(list.get(currentPosition).getLikeNum()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void thumbOrCancel(StatusBean statusBean) {

    }

    @Override
    public void fail(String msg) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        mIjkVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (UpdateAppReceiver.mListener == this) {
            UpdateAppReceiver.mListener = null;
        }
        mIjkVideoView.release();
    }

    /**
     * 返回时带值返回过去
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("list", (Serializable) list);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void modifyResult(StatusBean result) {
        try {
            if (result.getStatus().equals("200")) {
                switch (videoType) {
                    case 1:    //公开
                        list.get(videoPosition).setAuditFlag(0);    //当前点击的视频状态
                        break;
                    case 2:
                        list.get(videoPosition).setAuditFlag(1);
                        break;
                    case 3:
                        list.remove(list.get(videoPosition));
                        adapter.notifyDataSetChanged();
                        // After a delete, onBackPressed returns the shortened list to the caller.
                        onBackPressed();
                        break;
                }
                ImageView imgVideoState = (ImageView) recyclerView.getChildAt(0).findViewById(R.id.img_public);
                if (list.get(videoPosition).getAuditFlag() == 0) {
                    GlideUtil.setLocalImgUrl(this, R.mipmap.eyes_open, imgVideoState);
                } else {
                    GlideUtil.setLocalImgUrl(this, R.mipmap.eyes_close, imgVideoState);
                }
            } else {
                ToastUtils.showErrorCode(result.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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

    private void startPlayGold(int value) {
        //观看视频奖励播放
        if (mGoldTv != null) {
            mGoldTv.setVisibility(View.VISIBLE);
            mGoldTv.setText("+" + value);
        }
        if (!isFinishing()) {
            new Handler().postDelayed(new Runnable() {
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

    @Override
    public void videoPlayCount(StatusBean statusBean) {
    }

    private void playCount(int position) {
        // Reports a play with the video ID and owner ID; videoPlayCount receives the reply.
        videoPlaIy = new VideoPlaIyImpl(this);
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", list.get(position).getId());
        map.put("haveVideo", list.get(position).getUserId());
        videoPlaIy.videoPlayCount(RequestUtil.getRequestData(map));
    }

    private void getScore() {
        // Requests a score for currentId with scoreCode "1003"; the reply arrives in
        // success(StatusBean).
        Map map = new HashMap();
        map.put("resourceId", currentId);
        map.put("userId", AccountUtils.getUerId());
        map.put("scoreCode", "1003");
        new InviteActorScorePresentImpl(this).inviteScore(map, this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_full_info;
    }

    private void permissionInfo() {
        // If any of camera, write-storage or read-storage is missing, all three are requested with
        // code 110 and recording does not start here. Only when all are already granted does
        // startRecord run.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,}, 110);
        } else {
            startRecord();
        }
    }

    private void startRecord() {
        // Downloads the current video with CDownload, then reads its properties and opens the
        // recorder. Every UI step in the callbacks goes through runOnUiThread, and a progress
        // dialog is shown from start to completion or error.
        if (TextUtils.isEmpty(proxyUrl)) {
            Toast.makeText(this, APP.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
            return;
        }
        CDownload.getInstance().create(proxyUrl, new CDownloadListener() {
            @Override
            public void onPreStart() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressHelp.get().showDialog(OldOthterVidoeActivity.this);
                    }
                });
            }

            @Override
            public void onProgress(long current, long total) {

            }

            @Override
            public void onComplete(final String localFilePath) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // fps, sample rate and duration are read from the downloaded local file so
                        // the recorder matches the source video.
                        TXVideoEditConstants.TXVideoInfo videoInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(localFilePath);
                        startRecordActivity(localFilePath, (int) videoInfo.fps, videoInfo.audioSampleRate, videoInfo.duration);
                        ProgressHelp.get().dismissDialog();
                    }
                });
            }

            @Override
            public void onError(final String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressHelp.get().dismissDialog();
                        ToastUtils.showShort(error);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
        // The listener is registered with create before start, so it is in place when the download
        // begins.
        CDownload.getInstance().start(proxyUrl);
    }

    private void startRecordActivity(String localFilePath, int fps, int audioSampleRate, long duration) {
        // A non-positive fps falls back to 20. Sample rates of 8000, 16000, 32000, 44100 and 48000
        // pass through and any other becomes 48000 (for example 22050 → 48000). The duration is
        // divided by 1000 as a float, so 15000 becomes 15.0.
        int recordConfigFps = fps > 0 ? fps : 20;
        // The initial 44100 is overwritten by every branch of the switch below, including the
        // default.
        int recordConfigSampleRate = 44100;
        switch (audioSampleRate) {
            case 8000:
                recordConfigSampleRate = 8000;
                break;
            case 16000:
                recordConfigSampleRate = 16000;
                break;
            case 32000:
                recordConfigSampleRate = 32000;
                break;
            case 44100:
                recordConfigSampleRate = 44100;
                break;
            case 48000:
                recordConfigSampleRate = 48000;
                break;
            default:
                recordConfigSampleRate = 48000;
                break;
        }
        Intent startRecording = new Intent(this, TCVideoRecordActivity.class);
        startRecording.putExtra("type", 5);
        startRecording.putExtra("key_video_editer_path", localFilePath);
        startRecording.putExtra("duration", duration / 1000.000f);
        startRecording.putExtra("audio_sample_rate", recordConfigSampleRate);
        startRecording.putExtra("record_config_fps", recordConfigFps);
        startActivity(startRecording);
    }

    @Override
    public void onProgress(final float progress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    int value = (int) (100 * progress);
                    if (centertext != null) {
                        centertext.setText(APP.getContext().getString(R.string.str_pda_download_progress));
                    }
                    mCircleProgressView.setProgress(value);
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

    @Override
    public void payResultCallBack(boolean isSuccess) {

    }

    /**
     * Returns the sun bitmap for the index DivergeView passes, unboxed from Object to int;
     * showGiftView passes 0.
     */
    class Provider1 implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object o) {
            return likemList1 == null ? null : likemList1.get((int) o);
        }
    }

    /**
     * Same as Provider1 but over the like bitmaps used by divergeView.
     */
    class Provider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object o) {
            return likemList == null ? null : likemList.get((int) o);
        }
    }

}
