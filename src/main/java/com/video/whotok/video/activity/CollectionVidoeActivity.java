/*
 * Plays a list of short videos handed in through the launching Intent in a full-screen vertical
 * pager, moving one shared IjkVideoView into whichever page is on screen. initView reads the
 * extras, builds the paging request map, the adapter and the player, then tries to start the
 * launch item; initListener hooks the pager so that selecting a page calls startPlay and releasing
 * the playing page stops the player. Adapter clicks (like, comment, gift, report, visibility
 * change, live room) send requests whose callbacks write back into the item at currentPosition or
 * videoPosition, so those indexes must be set before each request goes out. Pull-to-refresh and
 * load-more replace or extend the same list, which is returned to the caller on back press.
 */
package com.video.whotok.video.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
 * The GenerateListener role receives the progress and completion of the download started by
 * xiazai; initView registers this activity in the static UpdateAppReceiver.mListener and onDestroy
 * clears it.
 */
public class CollectionVidoeActivity extends BaseActivity implements OldOtherVidoeAdapter.Click, VideoListView, GiftDialog.SendCallBack, CommendDialog.CallBack, CommendView, ThumbView, GiftPayDialog.PayResultCallBack, VideoStateView, InviteScoreView, VideoPlayView, OnRefreshListener, OnLoadMoreListener,
        UpdateAppReceiver.GenerateListener {
    /**
     * Five bitmaps handed out by index through Provider to divergeView; likemList1 does the same
     * for divergeView1 through Provider1.
     */
    private ArrayList<Bitmap> likemList = new ArrayList<>();
    private ArrayList<Bitmap> likemList1 = new ArrayList<>();
    /**
     * Server page for the list request: taken from the "page" extra unless from is "task", reset
     * to 1 by onRefresh and incremented by onLoadMore before each request; loadVideoList1 reads it
     * to decide whether to replace the list.
     */
    private int page = 1;

    /**
     * Downloads the clip of the page most recently started, because proxyUrl is overwritten by
     * every startPlay. The isloading overlay stays up until onComplete hides it, and onProgress
     * fills the circle meanwhile. The current time in milliseconds prefixes the file name, so
     * repeated downloads get distinct names.
     */
    @Override
    public void xiazai(){
        if (!TextUtils.isEmpty(proxyUrl)) {
            Constant.ISGENGXIN = true;
            isloading.setVisibility(View.VISIBLE);
            DownloadAppUtils.downloadForAutoInstall(this, proxyUrl, System.currentTimeMillis() + "huo.mp4", APP.getContext().getString(R.string.str_maf_video));
        } else {
            Toast.makeText(this, APP.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only opens the recorder when the permissions are already granted; otherwise permissionInfo
     * just asks for them and this call ends there.
     */
    @Override
    public void hepai(){
        permissionInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only type 20001 is handled; it opens the goods dialog for the user id carried by the
        // event.
        switch (messageEvent.getType()) {
            case 20001:
                getInfo(messageEvent.getUserid());
                break;
        }
    }

    /**
     * Sends userId with delFlag "0", wrapped by RequestUtil.getRequestData for page 1, to
     * getUserGoods on Constant.baseUrl. Malformed JSON is only printed, and a failed call shows
     * the server message as a toast.
     */
    private void getInfo(String userid) {
        Map<String, Object> obj = new HashMap<>();
        obj.put("userId", userid);
        obj.put("delFlag","0");
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(obj,1)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getUserGoods(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(final String data) {
                try {
                    Gson gson=new Gson();
                    GoodsList goodsList= gson.fromJson(data,GoodsList.class);
                    if (goodsList!=null&&goodsList.getObj()!=null){
                        // shopinglist is emptied before the new goods are added, so it holds only
                        // this response, and a fresh FireShopingDialog is built on it each time.
                        if (shopinglist.size()>0){
                            shopinglist.clear();
                        }
                        shopinglist.addAll(goodsList.getObj());
                        fireShopingDialog = new FireShopingDialog(CollectionVidoeActivity.this, shopinglist);
                        if (!fireShopingDialog.isShow()) {
                            fireShopingDialog.showDialog();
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


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.centertext)
    TextView centertext;
    @BindView(R.id.circle_progress_view)
    CircleProgressView mCircleProgressView;
    @BindView(R.id.line1)
    TextView mTvLine1;
    @BindView(R.id.line2)
    TextView mTvLine2;
    @BindView(R.id.view_linear_loading)
    View mViewLine;
    @BindView(R.id.isloading)
    RelativeLayout isloading;
    @BindView(R.id.gold_tv)
    TextView mGoldTv;
    /**
     * Query used for every refresh and load-more; built once in initView and wrapped again with
     * the current page on each request.
     */
    private Map<String, Object> objMap;
    private VideoListPresentImpl videoListPresent;
    /**
     * Display height and, in tellwith, width in pixels, read once in initView; startPlay compares
     * their ratio with 1.7 to choose the scale mode.
     */
    private double tellheight;
    private VideoPlaIyImpl videoPlaIy;
    long time;
    @BindView(R.id.bottom_progress)
    ProgressBar progressBar;
    /**
     * The single player instance; startPlay detaches it from its old page and adds it to the new
     * page's container.
     */
    private IjkVideoView mIjkVideoView;
    private PlayerConfig config;
    private TikTokController mTikTokController;
    /**
     * Index of the page now playing; thumb, comment, gift and comment-count callbacks all read the
     * item at this index.
     */
    private int currentPosition;
    /**
     * Starts as the "position" extra, is moved to the last or first item by onLoadMore and
     * onRefresh, and is what onInitComplete plays and what the thumb events for the collection and
     * search fragments carry.
     */
    private int position;
    private List<GoodsList.ObjBean> shopinglist = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_full_info;
    }

    @Override
    public void loadVideoList(List<HotVideo.DataBean> data) {
    }

    /**
     * Reused for every comment: commend fills the author and target fields and sendMsg adds the
     * typed text before sending.
     */
    private Map<String, Object> commendMap;
    private ThumbPresentImpl thumbPresent;
    private Map<String, Object> map;
    private CommendDialog commendDialog;
    private CommendPresentImpl commendPresent;
    private double tellwith;
    /**
     * 列表数据
     **/
    private List<VideoInfoBean> list;

    private FireShopingDialog fireShopingDialog;
    private Intent intent;
    /**
     * Play icon of the page most recently started; it is null until startPlay finds a laid-out
     * child.
     */
    private ImageView imgPlay;
    @BindView(R.id.surfaceView)
    SurfaceView mSurfaceView;
    /**
     * When equal to "task", paging is turned off and a successful gift calls adapter.setshang(1).
     */
    public String from;
    private SilkyAnimation silkyAnimation;

    @BindView(R.id.donghua)
    SVGAImageView donghua;
    @BindView(R.id.divergeView)
    DivergeView divergeView;
    @BindView(R.id.divergeView1)
    DivergeView divergeView1;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String type;
    private String userId;
    private String personId;
    private int num;
    private String search;
    private String lat, lng;
    private String adcode;
    /**
     * Sent with every gift; defaults to "0" when the extra is absent or empty.
     */
    private String taskCode;
    private int sellerShow;

    @Override
    protected void initView() {
        UpdateAppReceiver.mListener = this;
        // On SDK levels above 25 the surface keeps its layout space while hidden, otherwise it is
        // removed from layout; showGiftView and success make it visible before playing frames on
        // it.
        if (Build.VERSION.SDK_INT > 25) {
            mSurfaceView.setVisibility(View.INVISIBLE);
        } else {
            mSurfaceView.setVisibility(View.GONE);
        }
        WindowManager wm = this.getWindowManager();
        tellwith = wm.getDefaultDisplay().getWidth();
        tellheight = wm.getDefaultDisplay().getHeight();
        // Half the screen width is the distance each loading line slides in setLoadingLineAnmi.
        width = ScreenUtils.getScreenWidth() / 2;
        addlike();
        addlike1();


        from = getIntent().getStringExtra("from");
        taskCode = getIntent().getStringExtra("taskCode");
        if (TextUtils.isEmpty(taskCode)) {
            taskCode = "0";
        }
        type = getIntent().getStringExtra("type");
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");
        adcode = getIntent().getStringExtra("district_no");
        search = getIntent().getStringExtra("search");
        sellerShow = getIntent().getIntExtra("sellerShow", 0);
        // Integer.parseInt throws if the "page" extra is missing or not a number, so callers
        // outside task mode must pass it as a numeric string.
        if (!from.equals("task")) {
            page = Integer.parseInt(getIntent().getStringExtra("page"));
        }
        videoListPresent = new VideoListPresentImpl(this);
        // In task mode no refresh or load-more listener is attached and load-more is marked as
        // having no more data at once.
        if (!from.equals("task")) {
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setOnLoadMoreListener(this);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        objMap = new HashMap<>();
        // Without a type the list is filtered by district (the "district_no" extra, or else the
        // account's code) with an empty classify_id; with a type it is filtered by classify_id and
        // the district is left empty.
        if (TextUtils.isEmpty(type)) {
            if (TextUtils.isEmpty(adcode)) {
                objMap.put("district_no", AccountUtils.getAdCode());
            } else {
                objMap.put("district_no", adcode);
            }
            objMap.put("classify_id", "");
        } else {
            objMap.put("district_no", "");
            objMap.put("classify_id", type);
        }
        objMap.put("userId", AccountUtils.getUerId());
        objMap.put("latitude", lat);
        objMap.put("longitude", lng);
        mIjkVideoView = new IjkVideoView(this);
        config = new PlayerConfig.Builder()
                .setLooping()
                .build();
        mIjkVideoView.setPlayerConfig(config);
        mTikTokController = new TikTokController(this);
        // Returns the player position and mirrors it on the bottom bar. With position 3000,
        // duration 12000 and max 100, progress is 3000 / 12000 * 100 = 25.
        mTikTokController.setShowPregress(new TikTokController.ShowPregress() {
            @Override
            public int onSetShowPregress() {
                int position = (int) mIjkVideoView.getCurrentPosition();
                int duration = (int) mIjkVideoView.getDuration();
                //获取进度条的最大长度
                int max = progressBar.getMax();
                if (duration > 0) {
                    //设置播放进度
                    int progress = (int) (position * 1.0 / duration * max);

                    // The last 20 units snap to full: with max 1000, a progress of 985 is above
                    // 980 and the bar is set to 1000.
                    if (progress > max - 20) {
                        progressBar.setProgress(max);
                    } else {
                        progressBar.setProgress(progress);
                    }
                }
                return position;
            }
        });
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
        list = (List<VideoInfoBean>) getIntent().getSerializableExtra("video");
        // A launch list shorter than 20 counts as the last page, so the first load-more reports no
        // more data without a request.
        if (list.size()<20){
            isReload=false;
        }
        position = getIntent().getIntExtra("position", 0);
        personId = getIntent().getStringExtra("userId");

        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new OldOtherVidoeAdapter(this, list, personId, this);
        recyclerView.setAdapter(adapter);
        // Right after setAdapter the RecyclerView may have no child yet, in which case startPlay
        // returns without playing; onInitComplete in initListener calls startPlay again once the
        // pager has laid out.
        recyclerView.scrollToPosition(position);
        currentPosition = position;
        startPlay(currentPosition);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the player on return and hides the play icon that one() may have shown.
        if (mIjkVideoView != null) {
            mIjkVideoView.resume();
            if (imgPlay != null)
                imgPlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!TextUtils.isEmpty(from) && from.equals("task")) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (list.size() > 0) {
                //当已经上拉加载时应该滑动到最后一个条目，避免跳到初始0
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
        } else {
            if (list.size() > 0) {
                //当下拉刷新时应该滑动到第一个条目，避免跳到初始0
                position = 0;
                currentPosition = position;
            }
            page = 1;
            isReload = true;
            videoListPresent.loadVideoListNoLoadDialog1(RequestUtil.getRequestData(objMap, page));
        }
    }

    @Override
    public void loadVideoList1(List<VideoInfoBean> list) {
        if (list == null) {
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableLoadMore(false);
        }
        try {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (list.size() == 0 && adapter.getItemCount() <= 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                if (page == 1) {
                    this.list.clear();
                }
                this.list.addAll(list);
                // Every item in the list is stamped with the current page, which thumb and sendMsg
                // later pass to RequestUtil.getRequestData for that item.
                for (VideoInfoBean video : this.list) {
                    video.setPage(page);
                }
                adapter.notifyDataSetChanged();
                if (list.size() < 20) {
                    isReload = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * All five bitmaps come from the same resource. The end point is set inside post so the view
     * has been measured: with a measured width of 300 the hearts rise to (150, 0), the top centre.
     */
    public void addlike() {
        likemList.clear();
        //要显示的爱心图片
        Drawable source = ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null);
        Drawable source1 = ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null);
        Drawable source2 = ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null);
        Drawable source3 = ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null);
        Drawable source4 = ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null);

        likemList.add(((BitmapDrawable) source).getBitmap());
        likemList.add(((BitmapDrawable) source1).getBitmap());
        likemList.add(((BitmapDrawable) source2).getBitmap());
        likemList.add(((BitmapDrawable) source3).getBitmap());
        likemList.add(((BitmapDrawable) source4).getBitmap());
        divergeView.post(new Runnable() {
            @Override
            public void run() {
                //设置爱心的终点位置坐标
                divergeView.setEndPoint(new PointF(divergeView.getMeasuredWidth() / 2, 0));
                //设置爱新图片的提供类
                divergeView.setDivergeViewProvider(new Provider());
            }
        });

    }

    private int width = 0;
    private boolean is_continue = false;

    /**
     * Same setup as addlike for the second diverge view, using the taiyang resource and Provider1.
     */
    public void addlike1() {
        likemList1.clear();
        //要显示的爱心图片
        Drawable source = ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null);
        Drawable source1 = ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null);
        Drawable source2 = ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null);
        Drawable source3 = ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null);
        Drawable source4 = ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null);

        likemList1.add(((BitmapDrawable) source).getBitmap());
        likemList1.add(((BitmapDrawable) source1).getBitmap());
        likemList1.add(((BitmapDrawable) source2).getBitmap());
        likemList1.add(((BitmapDrawable) source3).getBitmap());
        likemList1.add(((BitmapDrawable) source4).getBitmap());
        divergeView1.post(new Runnable() {
            @Override
            public void run() {
                //设置爱心的终点位置坐标
                divergeView1.setEndPoint(new PointF(divergeView1.getMeasuredWidth() / 2, 0));
                //设置爱新图片的提供类
                divergeView1.setDivergeViewProvider(new Provider1());
            }
        });

    }

    /**
     * 爱心提供类实现
     */
    class Provider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object data) {
            return likemList == null ? null : likemList.get((Integer) data);
        }

    }

    class Provider1 implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object data) {
            return likemList1 == null ? null : likemList1.get((Integer) data);

        }

    }

    private Gift.ListBean currentGift;


    /**
     * 执行动画
     *
     * @param giftBean 礼物bean
     */
    private void svga(final Gift.ListBean giftBean) {
        if (giftBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(giftBean.getCartoonUrlSvga())) {
            SVGAParser parser = new SVGAParser(this);

            try {
                parser.parse(new URL(giftBean.getCartoonUrlSvga()), new SVGAParser.ParseCompletion() {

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

    /**
     * 显示礼物
     *
     * @param giftBean 礼物bean
     */
    private void showGiftView(final Gift.ListBean giftBean) {
        // The two gift names compared here each fire five diverge bursts on their own view; any
        // other name plays the frame animation on the surface view.
        if (giftBean.getName().equals("点赞")) {
            for (int j = 0; j < 5; j++) {
                divergeView.startDiverges(0);
            }
        } else if (giftBean.getName().equals("小太阳")) {
            for (int j = 0; j < 5; j++) {
                divergeView1.startDiverges(0);
            }
        } else {
            // Created on first use and shared with success, so both paths play on the same
            // animation object with the same settings.
            if (silkyAnimation == null) {
                silkyAnimation = new SilkyAnimation.Builder(mSurfaceView)
                        .setCacheCount(5)     // 图片数量，自定义
                        .setFrameInterval(80) // 图片切换间隔，单位毫秒，用于自定义动画播放速度
                        .setScaleType(SilkyAnimation.SCALE_CENTER_CROP)
                        .build();
                silkyAnimation.setSupportInBitmap(false);   // 是否支持 BitmapFactory.Options.inBitmap
                silkyAnimation.setRepeatMode(SilkyAnimation.MODE_ONCE); // 重复模式，重头播放或是反序播放
            }
            mSurfaceView.setVisibility(View.VISIBLE);
            silkyAnimation.start("fenghuangzaishi");
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(com.video.whotok.wxapi.MessageEvent messageEvent) {
        // Replays the animation for currentGift, the gift from the latest sendGift, when the
        // event's flag is true, choosing between frames and SVGA by the same name test as
        // sendGift.
        if (messageEvent.isaBoolean()) {
            if (currentGift.getName().equals(APP.getContext().getString(R.string.ayd_fhzs)) || currentGift.getName().equals("凤凰在世")) {
                showGiftView(currentGift);
            } else {
                svga(currentGift);
            }

        }
    }

    @Override
    public void topicJuBao(int position) {
        // An empty user id means no one is logged in, so the login prompt is shown instead of the
        // report screen.
        if (!TextUtils.isEmpty(AccountUtils.getUerId())) {
            Intent intent = new Intent();
            intent.setClass(this, ReportActivity.class);
            intent.putExtra(ReportActivity.VIDEOID, list.get(position).getId());
            startActivity(intent);
        } else {
            LoginUtils.showLogin(this);
        }
    }

    @Override
    public void giftList(int position) {
        // The receiver is the owner of the video at currentPosition; the dialog calls sendGift
        // through the callback set below.
        final GiftDialog gd = new GiftDialog(this, AccountUtils.getVipType(), 1, list.get(currentPosition).getUserId(), taskCode);
        gd.showDialog();
        gd.setSendCallBack(this);
    }

    @Override
    public void commend(int position, boolean boo) {
        // Stores the position first so that sendMsg and writeResult later act on this item.
        this.currentPosition = position;
        if (!AccountUtils.getUerId().equals("")) {
            // A dialog that reports isPlaying blocks opening a second one.
            if (commendDialog != null && commendDialog.isPlaying()) {
                return;
            }
            commendMap.put("parentId", list.get(position).getUserId());
            commendMap.put("commentUserId", userId);
            commendMap.put("commentUserIcon", AccountUtils.getUserPhotoString());
            commendMap.put("userNickName", AccountUtils.getUserNickName());
            commendMap.put("commentContent", "");
            commendMap.put("resourceId", list.get(position).getId());
            commendMap.put("reCommentUserId", list.get(position).getUserId());
            commendMap.put("reCommentUserIcon", list.get(position).getPhoto());
            commendMap.put("reCommentUserNickName", list.get(position).getNickName());
            commendMap.put("classify_id", "");
            commendMap.put("district_no", "");
            commendMap.put("videoType", Constant.recommend);
            commendDialog = new CommendDialog(this, commendMap, list.get(position));
            commendDialog.showDialog(boo);
            commendDialog.setCallBack(this);

        } else {
            LoginUtils.showLogin(this);
        }

    }

    @Override
    public void thumb(int position) {
        this.currentPosition = position;
        map = new HashMap<>();
        map.put("videoId", list.get(currentPosition).getId());
        map.put("userId", userId);
        map.put("classify_id", "");
        map.put("district_no", "");
        map.put("videoType", "1");
        map.put("haveVideo", list.get(currentPosition).getUserId());
        thumbPresent.loadData(RequestUtil.getRequestData(map, list.get(position).getPage()));
    }

    private int videoPosition;

    private int videoType;

    @Override
    public void changeState(int position, int state) {
        videoType = state;
        videoPosition = position;
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("videoId", list.get(position).getId());
        map.put("status", state);
        new VideoStatePresentImpl(this).modifyVideoState(RequestUtil.getRequestData(map), this);

    }

    @Override
    public void thumbOrCancel(StatusBean bean) {

    }

    /**
     * 视频播放数量接口回调
     *
     * @param bean
     */
    @Override
    public void videoPlayCount(StatusBean bean) {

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

    @Override
    public void gotoLive(int position) {
        getLiveData(list.get(position).getUserId());
    }


    /**
     * 获取直播信息
     */
    private void getLiveData(String userid) {
        Map<String, Object> obj = new HashMap<>();
        obj.put("userId", userid);

        Map<String, Object> data = RequestUtil.getRequestData(obj);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(data));
        Observable<RoomDetail> observable = HttpManager.get().getApiService(LiveApiService.class).findRoomInfo(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<RoomDetail>() {
            @Override
            public void onSuccess(RoomDetail data) {
                if (data == null) return;
                if ("200".equals(data.getStatus())) {
                    RoomDetail.ObjBean room = data.getObj();
                    LiveRoom.ObjBean myroom = new LiveRoom.ObjBean();
                    myroom.setLiveId(room.getLiveId());
                    myroom.setRoomNo(room.getRoomNo());
                    myroom.setUserId(room.getUserId());
                    myroom.setRoomDescribe(room.getRoomDescribe());
                    myroom.setPhoto(room.getUserPhoto());
                    myroom.setNickName(room.getUserNickname());
                    Intent intent = new Intent(CollectionVidoeActivity.this, ScrollLiveActivity.class);
                    intent.putExtra("infor", myroom);
                    startActivity(intent);
                } else if ("202".equals(data.getStatus())) {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }


    private boolean isReload=true;
    private int thumbNum;

    @Override
    protected void initListener() {

        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete() {
                startPlay(position);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Only releasing the page that is playing stops the player and clears the bar;
                // releasing any other page leaves playback alone.
                if (currentPosition == position) {
                    mIjkVideoView.release();
                    progressBar.setProgress(0);
                    if (imgPlay != null)
                        imgPlay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Re-selecting the playing page does nothing. currentPosition is updated after
                // startPlay so callbacks during the switch still see the old index.
                if (currentPosition == position) return;

                if (imgPlay != null)
                    imgPlay.setVisibility(View.GONE);



                startPlay(position);

                currentPosition = position;
            }
        });

    }

    private String proxyUrl;

    private void startPlay(int position) {

        View itemView = recyclerView.getChildAt(0);
        if (itemView == null) return;

        FrameLayout playerContainer = itemView.findViewById(R.id.layout);
        imgPlay = itemView.findViewById(R.id.img_play);

        RelativeLayout mLayoutContent = (RelativeLayout) itemView.findViewById(R.id.layout_content);
        // The player can only have one parent, so it is removed from the previous page's container
        // before being added here.
        ViewParent parent = mIjkVideoView.getParent();
        if (parent != null && parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mIjkVideoView);
        }
        playerContainer.addView(mIjkVideoView);
        // On tall screens a portrait video is cropped to fill: with a 1080 x 2340 display the
        // ratio is about 2.17, so a 720 x 1280 video gets centre crop while a 1280 x 720 video
        // fits inside. Items without icon sizes keep the previous scale mode.
        if (tellheight / tellwith > 1.7) {
            if (!TextUtils.isEmpty(list.get(position).getIconWidth()) && !TextUtils.isEmpty(list.get(position).getIconHeight())) {
                if (Integer.parseInt(list.get(position).getIconWidth()) < Integer.parseInt(list.get(position).getIconHeight())) {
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
        GlideUtil.setImgUrl2(this, list.get(position).getIconVideoUrl(),
                mTikTokController.getThumb());
        GlideUtil.setImgUrl2(this, list.get(position).getIconVideoUrl(),
                mTikTokController.getThumb1());
        // Stored in the field as well, so xiazai and startRecord act on the clip that was started
        // last.
        proxyUrl = APP.getProxy(this).getProxyUrl(list.get(position).getVideoUrl());
        if (!TextUtils.isEmpty(proxyUrl)) {
            mIjkVideoView.setUrl(proxyUrl);
        }
        mIjkVideoView.start();
        playCount(position);
        // Starts the loading-line loop: message 2 runs setLoadingLineAnmi, which posts itself
        // again every 600 ms while is_continue stays true.
        mViewLine.setVisibility(View.VISIBLE);
        myHandler.sendEmptyMessage(2);
        is_continue = true;
        progressBar.setVisibility(View.GONE);
        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgPlay.setVisibility(View.GONE);
                mIjkVideoView.resume();
            }
        });
        // Reaching STATE_PLAYING swaps the loading line for the progress bar and sets is_continue
        // false, which ends the animation loop on its next tick.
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
    }

    /**
     * Message 2 is the only one handled; it stops when is_continue is false and skips the
     * animation once the views are unbound.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {//0.6秒后再次开启
                if (!is_continue) return;
                if (mTvLine1 != null) {
                    setLoadingLineAnmi();
                }
            }
        }
    };

    //设置加载进度条动画
    private void setLoadingLineAnmi() {
        AnimationSet animationSet = new AnimationSet(false);
        AnimationSet animationSet1 = new AnimationSet(false);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(600);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.0f, 2.0f, 1.0f);
        scaleAnimation.setDuration(600);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, -width, 0, 0);//translate到左边消失
        translateAnimation.setDuration(600);

        TranslateAnimation translateAnimation2 = new TranslateAnimation(0, width, 0, 0);//translate到右边消失
        translateAnimation2.setDuration(600);

        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);

        mTvLine1.startAnimation(animationSet);

        animationSet1.addAnimation(alphaAnimation);
        animationSet1.addAnimation(scaleAnimation);
        animationSet1.addAnimation(translateAnimation2);

        mTvLine2.startAnimation(animationSet1);

        // Schedules the next round, matching the 600 ms length of the animations above.
        myHandler.sendEmptyMessageDelayed(2, 600);
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    /**
     * 发送礼物 请求接口
     *
     * @param listBean  礼物
     * @param giftCount 礼物数量
     * @param payCount  需要支付的金额
     */
    @Override
    public void sendGift(final Gift.ListBean listBean, final int giftCount, final double payCount) {
        // The gift is remembered so onEventMainThread can replay its animation later.
        currentGift = listBean;
        Map<String, Object> obj = new HashMap<>();
        obj.put("giftId", listBean.getId());
        obj.put("sender", AccountUtils.getUerId());
        obj.put("giftNum", giftCount);
        obj.put("receiverUserid", list.get(currentPosition).getUserId());
        obj.put("resourceId", list.get(currentPosition).getId());//短视频 替换直播间ID
        obj.put("resourceType", 3);//短视频 3 2直播
        obj.put("recordId", "");//列表ID 暂时为空
        obj.put("taskCode", taskCode);//任务码
        obj.put("buyType", listBean.getBuyType());
        // The price sent is the unit cost times the count: payCount 2.0 and giftCount 3 give 6.0.
        obj.put("price", payCount * giftCount);
        obj.put("attach", "giftOrder");
        Map<String, Object> data = RequestUtil.getRequestData(obj);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(data));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).getReWardOrder2(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if ("200".equals(jsonObject.getString("status"))) {
                        // The phoenix gift, matched by the localized string or the literal, plays
                        // frames on the surface view; every other gift goes to svga.
                        if (listBean.getName().equals(APP.getContext().getString(R.string.ayd_fhzs)) || listBean.getName().equals("凤凰在世")) {
                            showGiftView(listBean);
                        } else {
                            svga(listBean);
                        }
                        if (from.equals("task")) {
                            adapter.setshang(1);
                        }
                    } else {
                        ToastUtils.showErrorCode(jsonObject.getString("msg"));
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
    public void sendMsg(String content) {
        // The typed text goes into the map commend filled; the item's stamped page is used for the
        // request.
        commendMap.put("commentContent", content);
        commendPresent.commendStr(RequestUtil.getRequestData(commendMap, list.get(currentPosition).getPage()));
    }


    @Override
    public void writeResult(String data) {
        try {
            JSONObject object = new JSONObject(data);
            if (object.getString("status").equals("200")) {
                // The count is kept as a string, so "5" is parsed to 5 and written back as "6".
                num = (Integer.parseInt(list.get(currentPosition).getCommentNum()));
                list.get(currentPosition).setCommentNum(String.valueOf(num + 1));
                if (recyclerView != null) {
                    View itemView = recyclerView.getChildAt(0);
                    TextView text = itemView.findViewById(R.id.tv_commend);
                    text.setText(list.get(currentPosition).getCommentNum());
                }
                commendDialog.setSendSuccessData();
            }
            ToastUtils.showErrorCode(object.optString("msg"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void thumb(String data) {
        try {
            JSONObject object = new JSONObject(data);
            String msg = object.getString("msg");
            if (msg.equals(Constant.THUMB_SUCCESS) || "点赞成功".equals(msg)) {
                list.get(currentPosition).setIsLike(1);
                thumbNum = list.get(currentPosition).getLikeNum() + 1;
                list.get(currentPosition).setLikeNum(thumbNum);


            } else {
                list.get(currentPosition).setIsLike(0);

                thumbNum = list.get(currentPosition).getLikeNum() - 1;
                // The count never goes below zero: a count of 0 gives -1, which is stored as 0.
                list.get(currentPosition).setLikeNum(thumbNum >= 0 ? thumbNum : 0);
            }
            // When no type was given, the like state is posted to the screen the list came from:
            // by video id to NearFragment when a district was passed, otherwise by the position
            // field to the collection or search fragment.
            if (TextUtils.isEmpty(type)) {
                if (!TextUtils.isEmpty(adcode)) {
                    EventBus.getDefault().post(new NearFragment.UpdateThumbMessageEvent(list.get(currentPosition).getId(), list.get(currentPosition).getIsLike()));
                } else if (!TextUtils.isEmpty(from)) {
                    EventBus.getDefault().post(new CollectionVideoFragment.UpdateThumbMessageEvent(position, list.get(currentPosition).getIsLike()));
                } else if (!TextUtils.isEmpty(search)) {
                    EventBus.getDefault().post(new SearchVideoFragment.UpdateThumbMessageEvent(position, list.get(currentPosition).getIsLike()));
                }
            }

            if (recyclerView != null) {
                View itemView = recyclerView.getChildAt(0);
                ImageView image = itemView.findViewById(R.id.iv_thumb);
                TextView textView = itemView.findViewById(R.id.tv_thumb);
                if (list.get(currentPosition).getIsLike() == 0) {
                    image.setImageResource(R.mipmap.thumb);
                    // The static UserVideoAdapter.isThumb is set to match the icon just shown.
                    UserVideoAdapter.isThumb = false;
                } else {
                    image.setImageResource(R.mipmap.thumb_focus);
                    UserVideoAdapter.isThumb = true;
                }
                textView.setText(String.valueOf(list.get(currentPosition).getLikeNum()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private ViewPagerLayoutManager layoutManager;


    private OldOtherVidoeAdapter adapter;

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here lets onResume continue from the same point.
        mIjkVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static listener is cleared only if it still points here, so a newer instance that
        // registered itself keeps its registration.
        if (UpdateAppReceiver.mListener == this) {
            UpdateAppReceiver.mListener = null;
        }
        mIjkVideoView.release();
    }

    @Override
    public void error(String error) {
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("list", (Serializable) list);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void modifyResult(StatusBean data) {
        try {
            if (data.getStatus().equals("200")) {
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
                ImageView image = recyclerView.getChildAt(0).findViewById(R.id.img_public);

                if (list.get(videoPosition).getAuditFlag() == 0) {
                    GlideUtil.setLocalImgUrl(this, R.mipmap.eyes_open, image);
                } else {
                    GlideUtil.setLocalImgUrl(this, R.mipmap.eyes_close, image);
                }
            } else {
                ToastUtils.showErrorCode(data.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放接口
     */
    private void playCount(int position) {
        // Reports a play of the video id together with its owner; a new presenter is built on
        // every call.
        videoPlaIy = new VideoPlaIyImpl(this);
        Map<String, Object> map1 = new HashMap<String, Object>();
        map1.put("videoId", list.get(position).getId());
        map1.put("haveVideo", list.get(position).getUserId());
        videoPlaIy.videoPlayCount(RequestUtil.getRequestData(map1));
    }

    @Override
    public void success(StatusBean pointInfor) {
        if (pointInfor.getStatus().equals("200")) {
            if (silkyAnimation == null) {
                silkyAnimation = new SilkyAnimation.Builder(mSurfaceView)
                        .setCacheCount(5)     // 图片数量，自定义
                        .setFrameInterval(80) // 图片切换间隔，单位毫秒，用于自定义动画播放速度
                        .setScaleType(SilkyAnimation.SCALE_CENTER_CROP)
                        .build();
                silkyAnimation.setSupportInBitmap(false);   // 是否支持 BitmapFactory.Options.inBitmap
                silkyAnimation.setRepeatMode(SilkyAnimation.MODE_ONCE); // 重复模式，重头播放或是反序播放
            }
            if (mSurfaceView != null)
                mSurfaceView.setVisibility(View.VISIBLE);
            silkyAnimation.start("jinbi");
            startPlayGold(pointInfor.getScore());
        }
    }

    /**
     * Shows the score as "+" and the number, so a score of 5 shows "+5", then hides it after 1000
     * ms unless the activity is finishing when this is called.
     */
    private void startPlayGold(int score) {
        if (mGoldTv != null) {
            mGoldTv.setVisibility(View.VISIBLE);
            mGoldTv.setText("+" + score);
        }
        if (!isFinishing()) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mGoldTv == null) return;
                            mGoldTv.setVisibility(View.GONE);
                        }
                    });

                }
            }, 1000);
        }
    }

    @Override
    public void payResultCallBack(boolean flag) {

    }

    private void permissionInfo() {
        // All three permissions must already be granted to start recording; if any is missing, all
        // three are requested with code 110.
        String[] permissionArrays = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if ((ActivityCompat.checkSelfPermission(this, permissionArrays[0]) == PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(this, permissionArrays[1]) == PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(this, permissionArrays[2]) == PackageManager.PERMISSION_GRANTED)) {
            startRecord();
        } else {
            ActivityCompat.requestPermissions(this, permissionArrays, 110);
        }
    }

    /**
     * Downloads the clip at the current proxy URL and then opens the recorder with it. The
     * progress dialog is shown in onPreStart and dismissed when the download completes, fails or
     * is cancelled.
     */
    private void startRecord() {
        if (!TextUtils.isEmpty(proxyUrl)) {
            CDownload.getInstance().create(proxyUrl, new CDownloadListener() {
                @Override
                public void onPreStart() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ProgressHelp.get().showDialog(CollectionVidoeActivity.this);
                        }
                    });
                }

                @Override
                public void onComplete(final String localFilePath) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Frame rate, audio sample rate and duration are read from the
                            // downloaded file and passed on to the recorder.
                            TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(localFilePath);
                            startRecordActivity(localFilePath, (int) info.fps, info.audioSampleRate, info.duration);
                            ProgressHelp.get().dismissDialog();
                        }
                    });
                }

                @Override
                public void onProgress(long curr, long total) {
                }

                @Override
                public void onError(final String msg) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ProgressHelp.get().dismissDialog();
                            ToastUtils.showShort(msg);
                        }
                    });
                }

                @Override
                public void onCancel() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ProgressHelp.get().dismissDialog();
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
     * Turns the file's properties into recorder extras: a frame rate of zero or below becomes 20,
     * and the sample rate is kept only when it is 8000, 16000, 32000 or 44100.
     */
    private void startRecordActivity(String RecordPath, int framerate, int audioSample, long duration) {
        if (framerate <= 0) {
            framerate = 20;
        }
        int realAudioSample = 44100;
        if (audioSample == 8000) {
            realAudioSample = 8000;
        } else if (audioSample == 16000) {
            realAudioSample = 16000;
        } else if (audioSample == 32000) {
            realAudioSample = 32000;
        } else if (audioSample != 44100) {
            // Any other rate, such as 22050, is sent as 48000.
            realAudioSample = 48000;
        }
        Intent recordIntent = new Intent(this, TCVideoRecordActivity.class);
        recordIntent.putExtra("type", 5);
        recordIntent.putExtra("key_video_editer_path", RecordPath);//视频路径
        // The duration is divided by 1000 as a float, so 15000 becomes 15.0.
        recordIntent.putExtra("duration", duration / 1000f);//视频长度
        recordIntent.putExtra("audio_sample_rate", realAudioSample);//采样率
        recordIntent.putExtra("record_config_fps", framerate);//帧率
        startActivity(recordIntent);
    }

    @Override
    public void onProgress(final float progress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    int baifenbi = (int) (progress * 100);
                    if (centertext != null) {
                        centertext.setText(APP.getContext().getString(R.string.str_pda_download_progress));
                    }
                    mCircleProgressView.setProgress(baifenbi);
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
                if (isloading != null)
                    isloading.setVisibility(View.GONE);
                if (mCircleProgressView != null)
                    mCircleProgressView.setProgress(0f);
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pda_download_complete));
            }
        });
    }

    @Override
    public void commend(Commend mCommend) {

    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void fail(String error) {
    }
}
