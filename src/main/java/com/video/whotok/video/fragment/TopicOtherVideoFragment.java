/*
 * Runs a full-screen, vertically paged video feed for one topic. initView fills list from TopicDao
 * and hands it to OldOtherVidoeAdapter, and a single shared IjkVideoView is moved into whichever
 * page the ViewPagerLayoutManager reports and started there. Pull-to-refresh and load-more fetch
 * the topic list page by page, except when the screen was opened with from equal to "task".
 * Adapter callbacks for comments, likes, gifts, reports, visibility changes and live rooms build
 * requests from the entry at the given position or at currentPosition. Their results update that
 * entry, TopicDao and the first child of the RecyclerView, and gift results play SilkyAnimation
 * frames, floating DivergeView icons or an SVGA file.
 */
package com.video.whotok.video.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PointF;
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
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.animutils.SilkyAnimation;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.db.dao.TopicDao;
import com.video.whotok.http.ApiService;
import com.video.whotok.live.Content;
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
import com.video.whotok.util.MyToast;
import com.video.whotok.util.NumberFormatUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ScreenUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.activity.ReportActivity;
import com.video.whotok.video.bean.Commend;
import com.video.whotok.video.bean.Gift;
import com.video.whotok.video.bean.SearchTopVideoBean;
import com.video.whotok.video.bean.VideoInfoBean;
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

public class TopicOtherVideoFragment extends BaseFragment implements OldOtherVidoeAdapter.Click, GiftDialog.SendCallBack, CommendDialog.CallBack, CommendView, ThumbView, GiftPayDialog.PayResultCallBack, VideoStateView, InviteScoreView, VideoPlayView,
        OnRefreshListener, OnLoadMoreListener, UpdateAppReceiver.GenerateListener {

    /**
     * Works on proxyUrl, which startPlay sets for the page now playing, so the download always
     * targets the current video. It sets Constant.ISGENGXIN and shows the isloading overlay;
     * onProgress then fills its CircleProgressView and onComplete hides it. The file name is the
     * current time in milliseconds with a fixed suffix, so a clock value of 12345 gives
     * "12345huo.mp4". An empty proxyUrl, for example before any video has started, only shows an
     * error toast.
     */
    @Override
    public void xiazai() {
        if (!TextUtils.isEmpty(proxyUrl)) {
            Constant.ISGENGXIN = true;
            isloading.setVisibility(View.VISIBLE);
            DownloadAppUtils.downloadForAutoInstall(APP.getContext(), proxyUrl, System.currentTimeMillis() + "huo.mp4", APP.getContext().getString(R.string.str_maf_video));
        } else {
            Toast.makeText(APP.getContext(), APP.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Delegates to permissionInfo, which starts startRecord only when camera, write and read
     * storage permissions are all granted already. Otherwise it only requests them, so the user
     * has to trigger this again after granting.
     */
    @Override
    public void hepai() {
        permissionInfo();
    }

    /**
     * Gives divergeView its bitmaps from likemList, using the Integer passed to startDiverges as
     * the index. The calls in showGiftView pass 0, so the first bitmap is the one drawn.
     */
    class Provider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object mBean) {
            // The cast needs an Integer key, and an index beyond the five bitmaps added by addlike
            // would throw from ArrayList.get.
            return likemList == null ? null : likemList.get((Integer) mBean);
        }
    }

    /**
     * Same lookup as Provider, but over likemList1 for divergeView1.
     */
    class Provider1 implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object mBean) {
            // Indexes likemList1, which addlike1 fills with five copies of one bitmap.
            return likemList1 == null ? null : likemList1.get((Integer) mBean);
        }
    }

    /**
     * The feed shared by the adapter and every callback. initView first fills it from TopicDao,
     * and getTopicDetailVideo later clears or extends this same object. Adapter positions,
     * currentPosition and videoPosition all index into it.
     */
    private List<VideoInfoBean> list;
    private OldOtherVidoeAdapter adapter;
    private ViewPagerLayoutManager layoutManager;
    private CommendDialog commendDialog;
    /**
     * User id from the intent's userId extra, passed to the adapter and not used otherwise in this
     * class.
     */
    private String personId;
    private String topicId;
    private String adcode;
    private String lng;
    private String lat;
    private String search;
    private int sellerShow;
    /**
     * Saved by changeState, because the modifyResult callback arrives later with no position or
     * type of its own.
     */
    private int videoType;
    private int videoPosition;
    /**
     * Backing field for newInstance. Being static, it keeps the first fragment created for as long
     * as the process lives.
     */
    private static TopicOtherVideoFragment instance;
    private Map<String, Object> commendMap;
    /**
     * Index of the page whose video is playing and the target for gifts, comments and likes.
     * commend and thumb overwrite it with the position the adapter passes in.
     */
    private int currentPosition;
    private CommendPresentImpl commendPresent;
    private VideoPlaIyImpl videoPlaIy;
    private ThumbPresentImpl thumbPresent;
    /**
     * Request parameters for the latest like, rebuilt on each thumb call.
     */
    private Map<String, Object> map;
    private PlayerConfig config;
    private IjkVideoView mIjkVideoView;
    private ImageView imgPlay;
    public String from;
    private String type;
    private String taskCode;
    /**
     * One-based page number for getTopicDetailVideo. initView takes it from the intent, onRefresh
     * resets it to 1 and onLoadMore increments it before each fetch.
     */
    private int page = 1;
    /**
     * Requests one page of videos for the topic and the current user. Page 1 replaces the whole
     * list, and later pages are appended. Both the refresh and the load-more indicators are
     * finished on success and on failure, since one method serves both gestures. A page of fewer
     * than 20 items clears isReload, so a page with 7 items ends paging while one with 20 keeps it
     * going.
     */
    private void getTopicDetailVideo(String topicId) {
        Map<String, Object> map = new HashMap<>();
        map.put("topicId", topicId);
        map.put("userId", AccountUtils.getUerId());
        Map<String, Object> requestData = RequestUtil.getRequestData(map,page);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).getTopicVidepList(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<SearchTopVideoBean>(APP.getContext()) {
            @Override
            public void onSuccess(SearchTopVideoBean bean) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                if(page==1){
                    // Clearing first makes a refresh replace the feed instead of appending a
                    // second copy of page one.
                    list.clear();
                    list.addAll(bean.getList());
                }else{
                    list.addAll(bean.getList());
                }
                // 20 is treated as a full page, so only a short page marks the end of the topic.
                if(bean.getList().size()<20){
                    //加载全部
                    isReload=false;
                }else{
                   isReload=true;
                }
                // One full notify covers both the replace case and the append case.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                ToastUtils.showShort(errorMsg);
            }
        });

    }
    /**
     * Returns the cached fragment and creates it on the first call. synchronized stops two threads
     * from both seeing null and creating two instances.
     */
    public static synchronized TopicOtherVideoFragment newInstance() {
        if (instance == null) {
            instance = new TopicOtherVideoFragment();
        }
        return instance;
    }
    private Gift.ListBean currentGift;
    /**
     * Display height and width in pixels, read in initView. startPlay uses their ratio to pick the
     * video scaling.
     */
    private double tellheight, tellwith;

    @BindView(R.id.gold_tv)
    TextView mGoldTv;
    @BindView(R.id.surfaceView)
    SurfaceView mSurfaceView;
    @BindView(R.id.donghua)
    SVGAImageView donghua;
    private SilkyAnimation silkyAnimation;
    @BindView(R.id.divergeView)
    DivergeView divergeView;
    @BindView(R.id.divergeView1)
    DivergeView divergeView1;
    /**
     * Five copies of one drawable bitmap for divergeView, filled by addlike.
     */
    private ArrayList<Bitmap> likemList = new ArrayList<>();
    /**
     * Five copies of a second drawable for divergeView1, filled by addlike1.
     */
    private ArrayList<Bitmap> likemList1 = new ArrayList<>();

    private FireShopingDialog fireShopingDialog;
    /**
     * Reused by getInfo, which clears it before each refill. Each result is shown in a new
     * FireShopingDialog.
     */
    private List<GoodsList.ObjBean> shopinglist = new ArrayList<>();

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.activity_video_full_info;
    }
    /**
     * Half the screen width, set in initView. It is the distance each loading line slides in
     * setLoadingLineAnmi.
     */
    private int width = 0;
    private TikTokController mTikTokController;
    /**
     * Fills likemList with five bitmaps, then, once divergeView has been laid out, sets its end
     * point to the top centre and installs Provider. The post is needed because getMeasuredWidth
     * returns 0 before the first measure pass. For example, a view 1080 pixels wide gets the end
     * point (540, 0).
     */
    public void addlike() {
        // Clearing keeps the list at exactly five bitmaps if this runs more than once.
        likemList.clear();
        likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null)).getBitmap());
        likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null)).getBitmap());
        likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null)).getBitmap());
        likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null)).getBitmap());
        likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null)).getBitmap());

        divergeView.post(new Runnable() {
            @Override
            public void run() {        //在runnable中初始化divergeView 初始化完成之后调用
                divergeView.setEndPoint(new PointF(divergeView.getMeasuredWidth() / 2, 0));
                divergeView.setDivergeViewProvider(new Provider());
            }
        });
    }
    /**
     * Same setup as addlike, but for divergeView1 with likemList1 and Provider1.
     */
    public void addlike1() {
        // Keeps likemList1 at five entries when this is called again.
        likemList1.clear();
        likemList1.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null)).getBitmap());
        likemList1.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null)).getBitmap());
        likemList1.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null)).getBitmap());
        likemList1.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null)).getBitmap());
        likemList1.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null)).getBitmap());

        divergeView1.post(new Runnable() {
            @Override
            public void run() {        //在runnable中初始化divergeView 初始化完成之后调用
                divergeView1.setEndPoint(new PointF(divergeView1.getMeasuredWidth() / 2, 0));
                divergeView1.setDivergeViewProvider(new Provider1());
            }
        });
    }

    /**
     * Order matters here. Intent extras are read first, the player and controller are built before
     * the adapter, and the list must be non-empty before the scroll and startPlay. With an empty
     * list the method returns before reading the position, so nothing plays, but initListener
     * still registers its paging callbacks.
     */
    @Override
    protected void initView() {
        // Registers this fragment as the receiver's static listener. onDestroyView clears it only
        // if it still points here.
        UpdateAppReceiver.mListener=this;
        // On API 26 and later the SurfaceView is kept INVISIBLE, so it still takes layout space;
        // older versions use GONE. showGiftView and success make it VISIBLE when a frame animation
        // plays.
        if (Build.VERSION.SDK_INT > 25) {
            mSurfaceView.setVisibility(View.INVISIBLE);
        } else {
            mSurfaceView.setVisibility(View.GONE);
        }
        WindowManager wm = this.getActivity().getWindowManager();
        // Raw display size, so on a 1080 by 2340 screen the ratio later tested in startPlay is
        // about 2.17.
        tellwith = wm.getDefaultDisplay().getWidth();

        tellheight = wm.getDefaultDisplay().getHeight();
        width = ScreenUtils.getScreenWidth() / 2;
        addlike();
        addlike1();
        from = getActivity().getIntent().getStringExtra("from");
         taskCode = getActivity().getIntent().getStringExtra("taskCode");
        // A missing taskCode becomes "0", so giftList and sendGift never pass null.
        if (TextUtils.isEmpty(taskCode)) {
            taskCode = "0";
        }

        topicId = getActivity().getIntent().getStringExtra("topicId");
        type = getActivity().getIntent().getStringExtra("type");
        lat = getActivity().getIntent().getStringExtra("lat");
        lng = getActivity().getIntent().getStringExtra("lng");
        adcode = getActivity().getIntent().getStringExtra("district_no");
        search = getActivity().getIntent().getStringExtra("search");
        sellerShow = getActivity().getIntent().getIntExtra("sellerShow", 0);
         // Outside task mode the intent must carry a numeric page string. A missing or non-numeric
         // value makes Integer.parseInt throw here.
         if(!"task".equals(from)){
            page = Integer.parseInt(getActivity().getIntent().getStringExtra("page"));
         }

        // Task mode registers no listeners and marks load-more as having no more data, so the feed
        // stays fixed at the cached list.
        if(!"task".equals(from)){
            refreshLayout.setOnRefreshListener(this);
            refreshLayout.setOnLoadMoreListener(this);
        }else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }


        // One player serves every page. startPlay detaches it from the previous item and attaches
        // it to the new one, so only one video decodes at a time.
        mIjkVideoView = new IjkVideoView(APP.getContext());
        // Looping makes each video restart when it ends instead of stopping on its last frame.
        config = new PlayerConfig.Builder().setLooping().build();
        mIjkVideoView.setPlayerConfig(config);
         mTikTokController = new TikTokController(APP.getContext());
        // Converts the playback position to the bar's scale and snaps to full within 20 units of
        // the end. For example, with max 1000, a duration of 10000 ms and a position of 9850 ms,
        // pos is 985. That is above 980, so the bar is set to 1000. While the duration is 0 or not
        // yet known, the bar is left untouched.
        mTikTokController.setShowPregress(new TikTokController.ShowPregress() {
            @Override
            public int onSetShowPregress() {
                int currentPosition = (int) mIjkVideoView.getCurrentPosition();
                int duration = (int) mIjkVideoView.getDuration();
                int max = progressBar.getMax();
                if (duration > 0) {
                    int pos = (int) (currentPosition * 1.0 / duration * max);
                    if (pos > max - 20) {
                        progressBar.setProgress(max);
                    } else {
                        progressBar.setProgress(pos);
                    }
                }
                // Returns the raw position in milliseconds, not the scaled bar value.
                return currentPosition;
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
        // Vertical pager-style layout: one item fills the screen, and paging events come through
        // the listener set in initListener.
        layoutManager = new ViewPagerLayoutManager(getActivity(), OrientationHelper.VERTICAL);
        personId = getActivity().getIntent().getStringExtra("userId");

        recyclerView.setLayoutManager(layoutManager);
        // Starts from the locally stored list rather than the network. getTopicDetailVideo later
        // mutates this same object in place.
        list = TopicDao.getInstance().queryAllAttentionList();
        adapter = new OldOtherVidoeAdapter(getActivity(), list, personId, this);
        recyclerView.setAdapter(adapter);
        if (list.size() == 0) {
            return;
        }
        // The position extra is clamped to the last index, so a position of 15 with 10 items
        // becomes 9.
        currentPosition = getActivity().getIntent().getIntExtra("position", 0);
        if(currentPosition >= list.size()){
            currentPosition = list.size() -1;
        }
        // Fewer than 20 cached items means the cache already holds the whole topic, so load-more
        // stops at once.
        if(list.size()<20){

                isReload=false;

        }

        // If the item view is not laid out yet, startPlay returns early. onInitComplete in
        // initListener then starts playback once the layout manager is ready.
        recyclerView.scrollToPosition(currentPosition);
        startPlay(currentPosition);
    }

    /**
     * Follows ViewPager visibility. Showing the fragment resumes the shared player and hides the
     * play overlay; hiding it pauses the player and shows the overlay so the user can resume by
     * tapping.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mIjkVideoView != null) {
                mIjkVideoView.resume();
                if (imgPlay != null) {
                    imgPlay.setVisibility(View.GONE);
                }
            }
        } else {
            if (mIjkVideoView != null) {
                mIjkVideoView.pause();
                if (imgPlay != null) {
                    imgPlay.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * True while another page may exist. getTopicDetailVideo and initView clear it when a page or
     * the cache holds fewer than 20 items, and onRefresh sets it again.
     */
    private boolean isReload =true;
    /**
     * In task mode, or after a short page, this only reports no more data. Otherwise it advances
     * page and fetches, and the result is appended to list.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //加载更多
        if(!TextUtils.isEmpty(from)&&from.equals("task")){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }else{
            //加载更多
            if(isReload){
                // 获取数据
                page++;
                getTopicDetailVideo(topicId);
            }else { //没有更多video了
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * In task mode this only stops the spinner. Otherwise it resets to page 1 with isReload true,
     * so the fetch replaces the list and paging can resume after an earlier short page.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if(!TextUtils.isEmpty(from)&&from.equals("task")){

            if(refreshLayout!=null){
                refreshLayout.finishRefresh();
            }
        }else{
            //刷新时重新置1
            page = 1;
            isReload = true;
            getTopicDetailVideo(topicId);
        }

    }

    /**
     * Plays a gift's SVGA file once in donghua. Gifts with no SVGA URL do nothing, a malformed URL
     * is only logged, and parse errors are ignored, so donghua keeps its previous state. Parsing
     * runs asynchronously, and donghua becomes visible only in onComplete.
     */
    private void svga(Gift.ListBean data) {
        if (data == null) return;
        if (!TextUtils.isEmpty(data.getCartoonUrlSvga())) {
            SVGAParser parser = new SVGAParser(APP.getContext());
            try {
                parser.parse(new URL(data.getCartoonUrlSvga()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                        donghua.setVisibility(View.VISIBLE);
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        donghua.setImageDrawable(drawable);
                        // A single loop, so the effect plays once per gift.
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
     * Two gift names, matched against fixed literals, each start five floating icons from
     * divergeView or divergeView1 and return. Any other gift plays a named frame sequence once on
     * the SurfaceView.
     */
    private void showGiftView(Gift.ListBean giftBean) {
        if (giftBean.getName().equals("点赞")) {
            // Five calls give five icons, all drawing bitmap index 0 from the provider.
            for (int i = 0; i < 5; i++) {
                divergeView.startDiverges(0);
            }
            return;
        } else if (giftBean.getName().equals("小太阳")) {
            for (int i = 0; i < 5; i++) {
                divergeView1.startDiverges(0);
            }
            return;
        }
        // The SilkyAnimation is built on first use and then reused, and success shares the same
        // instance. It caches 5 frames and shows one every 80 ms.
        if (silkyAnimation == null) {
            silkyAnimation = new SilkyAnimation.Builder(mSurfaceView)
                    .setCacheCount(5)//set animation cache count
                    .setFrameInterval(80)//animation fream update interval by ms
                    .setScaleType(SilkyAnimation.SCALE_CENTER_CROP)
                    .build();
            silkyAnimation.setSupportInBitmap(false);
            silkyAnimation.setRepeatMode(SilkyAnimation.MODE_ONCE);
        }
        // The SurfaceView must be visible before starting, because initView leaves it INVISIBLE or
        // GONE.
        mSurfaceView.setVisibility(View.VISIBLE);
        silkyAnimation.start("fenghuangzaishi");
    }

    /**
     * eventbus接收信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.isaBoolean()) {
            // Gifts whose name matches either the localized resource or the fixed literal use the
            // SurfaceView frames, and all others use SVGA.
            if (currentGift.getName().equals(APP.getContext().getString(R.string.ayd_fhzs)) || currentGift.getName().equals("凤凰在世")) {
                showGiftView(currentGift);
            } else {
                svga(currentGift);
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(com.video.whotok.help.bean.MessageEvent event) {
        // Only event type 20001 is handled: it loads that user's goods into the shopping dialog.
        if (event.getType() == 20001) {
            getInfo(event.getUserid());
        }
    }

    /**
     * Loads the user's goods with delFlag "0" and page 1, parsing the raw string with Gson. When
     * obj is present, shopinglist is refilled and a new FireShopingDialog is built and shown.
     * Malformed JSON is only logged, and a request failure shows the server's message.
     */
    private void getInfo(String userId) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", userId);
            map.put("delFlag", "0");
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                   GsonUtil.mapToJson(RequestUtil.getRequestData(map,1)));
            Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getUserGoods(body);
            HttpManager.get().subscriber(observable, new SimpleObserver<String>() {

                @Override
                public void onSuccess(String string) {
                    try {
                        GoodsList bean = new Gson().fromJson(string, GoodsList.class);
                        if (bean == null) return;
                        if (bean.getObj() != null) {
                            if (shopinglist.size() > 0)
                                shopinglist.clear();
                            shopinglist.addAll(bean.getObj());
                            // A new dialog is created on each success, so isShow is checked on
                            // that fresh instance.
                            fireShopingDialog = new FireShopingDialog(getActivity(), shopinglist);
                            if (!fireShopingDialog.isShow()) {
                              fireShopingDialog.showDialog();
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int code, String errorMsg) {
                    ToastUtils.showShort(errorMsg);
                }
            });
    }
    @Override
    public void topicJuBao(int position) {
        if(!TextUtils.isEmpty(AccountUtils.getUerId())){
            Intent intent = new Intent();
            intent.setClass(getActivity(), ReportActivity.class);
            intent.putExtra(ReportActivity.VIDEOID, list.get(position).getId());
            startActivity(intent);
        }else{
            LoginUtils.showLogin(getActivity());
        }
    }

    @Override
    public void giftList(int position) {
        GiftDialog dialog = new GiftDialog(getActivity(), AccountUtils.getVipType(), 1,list.get(currentPosition).getUserId(),taskCode);
        dialog.showDialog();
        dialog.setSendCallBack(this);
    }

    @Override
    public void commend(int currentPosition, boolean isRemoved) {
        this.currentPosition = currentPosition;
        if (!AccountUtils.getUerId().equals("")) {
            if (commendDialog != null) {
                // While the existing dialog reports isPlaying, the call returns without creating
                // another dialog.
                if (commendDialog.isPlaying()) {
                    return;
                }
            }
            commendMap.put("parentId", list.get(currentPosition).getUserId());
            commendMap.put("commentUserId", AccountUtils.getUerId());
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

            commendDialog = new CommendDialog(getActivity(), commendMap, list.get(currentPosition));
            commendDialog.showDialog(isRemoved);

            commendDialog.setCallBack(this);
        } else {
            LoginUtils.showLogin(getActivity());
        }
    }

    @Override
    public void thumb(int currentPosition) {
        this.currentPosition = currentPosition;
        map = new HashMap<>();
        map.put("videoId", list.get(currentPosition).getId());
        map.put("userId", AccountUtils.getUerId());
        map.put("classify_id", "");
        map.put("district_no", "");
        map.put("videoType", "1");
        map.put("haveVideo",list.get(currentPosition).getUserId());
        thumbPresent.loadData(RequestUtil.getRequestData(map, list.get(currentPosition).getPage()));
    }

    @Override
    public void changeState(int position, int type) {
        videoType = type;
        videoPosition = position;
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("videoId", list.get(position).getId());
        map.put("status", type);
        VideoStatePresentImpl videoStatePresent = new VideoStatePresentImpl(this);
        videoStatePresent.modifyVideoState(RequestUtil.getRequestData(map), APP.getContext());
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

    @BindView(R.id.isloading)
    RelativeLayout isloading;
    @BindView(R.id.circle_progress_view)
    CircleProgressView mCircleProgressView;

    @BindView(R.id.view_linear_loading)
    View mViewLine;
    @BindView(R.id.line1)
    TextView mTvLine1;
    @BindView(R.id.line2)
    TextView mTvLine2;

    /**
     * Status "200" copies the room fields into a LiveRoom.ObjBean and opens ScrollLiveActivity
     * with it under the "infor" extra. Status "202" shows the server's message, and any other
     * status or a network failure does nothing.
     */
    private void getLiveData(String userId){
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", userId);
        Map<String, Object> map = RequestUtil.getRequestData(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));
        Observable findRoomInfo = HttpManager.get().getApiService(LiveApiService.class).findRoomInfo(body);
        HttpManager.get().subscriber(findRoomInfo, new SimpleObserver<RoomDetail>() {
            @Override
            public void onSuccess(RoomDetail bean) {
                if (bean == null) return;
                if ("200".equals(bean.getStatus())) {
                    RoomDetail.ObjBean obj = bean.getObj();
                    LiveRoom.ObjBean objBean = new LiveRoom.ObjBean();
                    objBean.setLiveId(obj.getLiveId());
                    objBean.setRoomNo(obj.getRoomNo());
                    objBean.setUserId(obj.getUserId());
                    objBean.setRoomDescribe(obj.getRoomDescribe());
                    objBean.setPhoto(obj.getUserPhoto());
                    objBean.setNickName(obj.getUserNickname());
                    Intent intent = new Intent(APP.getContext(), ScrollLiveActivity.class);
                    intent.putExtra("infor",objBean);
                    startActivity(intent);
                } else if ("202".equals(bean.getStatus())) {
                    ToastUtils.showShort(bean.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String erroMsg) {

            }
        });
    }

    /** 主播在视频流中的用户主页，查询是否在直播 */
    private String liveUserId;
    /**
     * Debounces live checks during paging. It removes every pending callback and message on the
     * handler, stores the author of the page, and after Content.HTTP_LIVE_VIDEO posts message
     * 1000, which onHandleMsg turns into getPullLiveHttp. Clearing the handler also drops a
     * pending message 2, which is why callers run this before startPlay: startPlay then sends 2
     * again and the loading line keeps moving.
     */
    private void httpPullLiveState(int mCurrentPosition) {
        try {
            getHandler().removeCallbacksAndMessages(null);
            liveUserId = list.get(mCurrentPosition).getUserId();
            getHandler().postDelayed(() -> getHandler().sendEmptyMessage(1000),Content.HTTP_LIVE_VIDEO);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Asks the live server whether the user is broadcasting. With status "200", a userStart of 1
     * shows tv_your_live in child 0 of the RecyclerView, and any other value hides it. A missing
     * userStart counts as 0. Non-200 answers, JSON errors and failures leave the tip as it was.
     */
    private void getPullLiveHttp(String userid){

        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("userId", userid);
        Map<String, Object> requestData = RequestUtil.getRequestData(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable user_live_start = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl).getApiService(LiveApiService.class).userLiveStart(body);
        HttpManager.get().subscriber(user_live_start, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String string) {
                if (!TextUtils.isEmpty(string)){
                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        String status = jsonObject.optString("status");
                        int userStart = jsonObject.optInt("userStart",0);
                        if ("200".equals(status)) {
                            // userStart 1 means the author is live. Any other value hides the
                            // tip.
                            if (recyclerView != null ) {
                                if ( 1== userStart) {//1:已上线: 0:未上线
                                    TextView mLiveTip = recyclerView.getChildAt(0).findViewById(R.id.tv_your_live);
                                    mLiveTip.setVisibility(View.VISIBLE);
                                }else {
                                    TextView mLiveTip = recyclerView.getChildAt(0).findViewById(R.id.tv_your_live);
                                    mLiveTip.setVisibility(View.GONE);
                                }

                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(int code, String errorMsg) {
            }
        });
    }

    /**
     * Wires the pager callbacks that drive playback. It runs only when initView created the layout
     * manager.
     */
    @Override
    protected void initListener() {
        if (layoutManager != null) {
            layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
                @Override
                public void onInitComplete() {
                    // The first layout is complete, so child 0 now exists. This starts the live
                    // check and the playback that initView may have skipped.
                    httpPullLiveState(currentPosition);
                    startPlay(currentPosition);
                }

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

                @Override
                public void onPageSelected(int position, boolean isBottom) {
                    // Reselecting the current page does nothing, which avoids restarting the
                    // video.
                    if (currentPosition == position) return;

                    if (imgPlay != null) {
                        imgPlay.setVisibility(View.GONE);
                    }
                    // The live check runs before startPlay, because its handler clearing would
                    // otherwise cancel the loading line message that startPlay sends.
                    httpPullLiveState(position);
                    startPlay(position);
                    // currentPosition is updated only after startPlay, so any release of the old
                    // page during this call still sees the old index.
                    currentPosition = position;
                }
            });
        }
    }

    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        switch (msg.what){
            case 2:
                if (is_continue && mTvLine1 != null){
                    setLoadingLineAnmi();
                }

                break;
            case 1000:
                getPullLiveHttp(liveUserId);
                break;
        }
    }
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String proxyUrl;
    @BindView(R.id.bottom_progress)
    ProgressBar progressBar;
    /**
     * True from startPlay until the player reports STATE_PLAYING. While it is set, each message 2
     * schedules another line animation.
     */
    private boolean is_continue = false;

    /**
     * Moves the shared player into the page at position and starts it. It picks the scaling, sets
     * both thumbnails and the proxied URL, then runs the loading line until the player reports
     * STATE_PLAYING. It also records the author through AccountUtils.putCurUserId. It returns
     * early when position is past the list or the RecyclerView has no child yet, and the code
     * takes child 0 to be the visible page.
     */
    private void startPlay(int position) {
        if (position>= list.size()){ //判断list大小
            return;
        }
        AccountUtils.putCurUserId(list.get(position).getUserId());
        View itemView = recyclerView.getChildAt(0);
        if (itemView ==null){
            return;
        }
        FrameLayout mLayout = itemView.findViewById(R.id.layout);
        imgPlay = itemView.findViewById(R.id.img_play);
        RelativeLayout layout_content = itemView.findViewById(R.id.layout_content);
        // An Android View can have only one parent, so the player must leave its previous item's
        // FrameLayout before addView, or addView throws IllegalStateException.
        ViewParent parent = mIjkVideoView.getParent();
        if (parent != null && parent instanceof FrameLayout) {
            ((FrameLayout)parent).removeView(mIjkVideoView);
        }
        //添加视频View到布局中
        mLayout.addView(mIjkVideoView);

            // On screens taller than 1.7 times their width, a portrait video is cropped to fill
            // and a landscape one is fitted. For example, a 1080 by 2340 screen (ratio 2.17) with
            // a 720 by 1280 video uses CENTER_CROP, while a 1280 by 720 video uses the default
            // scale with FIT_CENTER thumbnails. On a tall screen, missing size fields leave the
            // previous scaling in place.
            if (tellheight / tellwith > 1.7) {  //是否全面全屏等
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
                // Screens at or below the 1.7 ratio always use the default scale, and the
                // thumbnail scale type is left unchanged.
                mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_DEFAULT);
            }

            //设置视频预览图
            GlideUtil.setImgUrl2(getActivity(), list.get(position).getIconVideoUrl(), mTikTokController.getThumb());
            // Both thumbnail views get the same cover image from the entry's icon URL.
            GlideUtil.setImgUrl2(getActivity(), list.get(position).getIconVideoUrl(), mTikTokController.getThumb1());

        //设置视频的URL
            proxyUrl = APP.getProxy(APP.getContext()).getProxyUrl(list.get(position).getVideoUrl());

            // When the proxy returns an empty URL, setUrl is skipped.
            if (!TextUtils.isEmpty(proxyUrl)) {
                mIjkVideoView.setUrl(proxyUrl);
            }
        //开始播放
        mIjkVideoView.start();
        //播放线条动画
        mViewLine.setVisibility(View.VISIBLE);
        // Starts the loading-line loop; is_continue is set next so that onHandleMsg keeps it
        // running.
        getHandler().sendEmptyMessage(2);
        is_continue = true;
            // The progress bar stays hidden until the listener below sees STATE_PLAYING.
            progressBar.setVisibility(View.GONE);

        // Tapping the overlay hides it and resumes the paused video.
        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                imgPlay.setVisibility(View.GONE);
                mIjkVideoView.resume();
            }
        });

        // STATE_PLAYING swaps the loading line for the progress bar and clears is_continue, so the
        // next message 2 ends the loop.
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
     * One 600 ms step of the loading indicator. Both text lines fade from 1 to 0, shrink
     * vertically from twice their height, and slide apart by width, line1 left and line2 right; on
     * a 1080-pixel screen each moves 540 pixels. It then schedules message 2 after 600 ms, so
     * onHandleMsg repeats the step while is_continue is true.
     */
    private void setLoadingLineAnmi(){
        AnimationSet animSet1 = new AnimationSet(false);
        AnimationSet animSet2 = new AnimationSet(false);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1,0);
        alphaAnimation.setDuration(600);

        // X stays at 1 while Y goes from 2 to 1, so only the height animates.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1,1,2,1);
        scaleAnimation.setDuration(600);

        TranslateAnimation animation1 = new TranslateAnimation(0,-width,0,0);
        animation1.setDuration(600);

        TranslateAnimation animation2 = new TranslateAnimation(0,width,0,0);
        animation2.setDuration(600);

        animSet1.addAnimation(alphaAnimation);
        animSet1.addAnimation(scaleAnimation);
        animSet1.addAnimation(animation1);

        mTvLine1.startAnimation(animSet1);

        // The same alpha and scale objects are added to both sets; only the translation differs.
        animSet2.addAnimation(alphaAnimation);
        animSet2.addAnimation(scaleAnimation);
        animSet2.addAnimation(animation2);
        mTvLine2.startAnimation(animSet2);

        //下一轮动画
        getHandler().sendEmptyMessageDelayed(2,600);
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if(view.getId()==R.id.back){
            EventBus.getDefault().post("finish_video_topic_fragment");
        }
    }

    @Override
    public void sendGift(Gift.ListBean giftBean, int num, double price) {
        this.currentGift = giftBean;
        Map<String, Object> map = new HashMap<>();
        map.put("giftId", giftBean.getId());
        map.put("sender", AccountUtils.getUerId());
        map.put("giftNum", num);
        map.put("receiverUserid", list.get(currentPosition).getUserId());
        map.put("resourceId", list.get(currentPosition).getId());
        map.put("resourceType", 3);
        map.put("recordId", "");
        map.put("taskCode", taskCode);
        map.put("buyType", giftBean.getBuyType());
        // The total is the unit price times the count, so 5.0 for 3 gifts gives 15.0.
        map.put("price", price *num);
        map.put("attach", "giftOrder");
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable rewardOrder = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).getReWardOrder2(body);
        HttpManager.get().subscriber(rewardOrder, new SimpleObserver<String>() {

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if ("200".equals(jsonObject.getString("status"))) {
                        // The same split as onEventMainThread: the SurfaceView frame animation for
                        // this one gift name, and SVGA for the rest.
                        if (giftBean.getName().equals(APP.getContext().getString(R.string.ayd_fhzs)) || giftBean.getName().equals("凤凰在世")) {
                            showGiftView(giftBean);
                        } else {
                            svga(giftBean);
                        }
                        if(from.equals("task")){
                            adapter.setshang(1);
                        }
                    } else {
                        ToastUtils.showErrorCode(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
            }
        });

    }

    @Override
    public void payResultCallBack(boolean isTrue) {

    }

    @Override
    public void sendMsg(String content) {
        commendMap.put("commentContent", content);
        commendPresent.commendStr(RequestUtil.getRequestData(commendMap, list.get(currentPosition).getPage()));
    }
    @Override
    public void commend(Commend commend) {

    }

    @Override
    public void fail(String errMsg) {

    }

    /**
     * On status "200" the entry's comment count, stored as a numeric string, goes up by one, so
     * "12" becomes "13". The change is saved through TopicDao, where errors are only logged, then
     * copied into tv_commend of child 0, and the dialog is told the send succeeded. The server's
     * msg is shown either way.
     */
    @Override
    public void writeResult(String result) {

        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getString("status").equals("200")) {
                // Integer.parseInt requires the count string to be numeric, or a
                // NumberFormatException escapes the JSONException handler.
                int commentNum = Integer.parseInt(list.get(currentPosition).getCommentNum());
                list.get(currentPosition).setCommentNum(String.valueOf(commentNum + 1));
                try {
                    TopicDao.getInstance().insertOrUpdate(list.get(currentPosition));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (recyclerView != null) {
                    TextView tv_commend = recyclerView.getChildAt(0).findViewById(R.id.tv_commend);
                    tv_commend.setText(list.get(currentPosition).getCommentNum());
                }
                commendDialog.setSendSuccessData();
                MyToast.show(getActivity(), jsonObject.getString("msg"));
            } else {
                MyToast.show(getActivity(), jsonObject.getString("msg"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void thumb(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String msg = jsonObject.getString("msg");
            if (msg.equals(Constant.THUMB_SUCCESS) || "点赞成功".equals(msg)) {
                list.get(currentPosition).setIsLike(1);
                int likeNum = list.get(currentPosition).getLikeNum() + 1;
                list.get(currentPosition).setLikeNum(likeNum);

                    try {
                        TopicDao.getInstance().insertOrUpdate(list.get(currentPosition));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                // Only when no type extra was given is the source list told about the change. A
                // district code sends the video id to NearFragment, otherwise from sends the
                // position to CollectionVideoFragment, otherwise search sends it to
                // SearchVideoFragment. At most one event is posted.
                if (TextUtils.isEmpty(type)) {
                    if (!TextUtils.isEmpty(adcode)) {
                        EventBus.getDefault().post(new NearFragment.UpdateThumbMessageEvent(list.get(currentPosition).getId(), 1));
                    } else if (!TextUtils.isEmpty(from)) {
                        EventBus.getDefault().post(new CollectionVideoFragment.UpdateThumbMessageEvent(currentPosition, 1));
                    } else if (!TextUtils.isEmpty(search)) {
                        EventBus.getDefault().post(new SearchVideoFragment.UpdateThumbMessageEvent(currentPosition, 1));
                    }
                }
            } else {
                list.get(currentPosition).setIsLike(0);
                int likeNum = list.get(currentPosition).getLikeNum() - 1;
                // The floor keeps an unlike on a zero count at 0 instead of -1.
                if (likeNum < 0) likeNum = 0;
                list.get(currentPosition).setLikeNum(likeNum);
                if (TextUtils.isEmpty(type)) {
                    if (!TextUtils.isEmpty(adcode)) {
                        EventBus.getDefault().post(new NearFragment.UpdateThumbMessageEvent(list.get(currentPosition).getId(), 0));
                    } else if (!TextUtils.isEmpty(from)) {
                        EventBus.getDefault().post(new CollectionVideoFragment.UpdateThumbMessageEvent(currentPosition, 0));
                    } else if (!TextUtils.isEmpty(search)) {
                        EventBus.getDefault().post(new SearchVideoFragment.UpdateThumbMessageEvent(currentPosition, 0));
                    }
                }
            }
            // Redraws the like icon and the formatted count in child 0, and mirrors the state into
            // the static UserVideoAdapter.isThumb.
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
    public void thumbOrCancel(StatusBean bean) {

    }

    @Override
    public void videoPlayCount(StatusBean bean) {

    }

    @Override
    public void onPause() {
        super.onPause();
        if (mIjkVideoView != null) {
            mIjkVideoView.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (UpdateAppReceiver.mListener == this) {
            UpdateAppReceiver.mListener = null;
        }
        if (mIjkVideoView != null) {
            mIjkVideoView.release();
        }
    }

    @Override
    public void modifyResult(StatusBean statusBean) {
        try {
            if (statusBean.getStatus().equals("200")) {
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
                View itemView = recyclerView.getChildAt(0);
                ImageView imageView = itemView.findViewById(R.id.img_public);
                if (list.get(videoPosition).getAuditFlag() == 0) {
                    GlideUtil.setLocalImgUrl(APP.getContext(), R.mipmap.eyes_open, imageView);
                } else {
                    GlideUtil.setLocalImgUrl(APP.getContext(), R.mipmap.eyes_close, imageView);
                }
            } else {
                ToastUtils.showShort(statusBean.getMsg());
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
                        .setCacheCount(5)//set animation cache count
                        .setFrameInterval(80)//animation fream update interval by ms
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
     * Shows the score with a plus sign, so 5 is shown as "+5", then hides it after 1000 ms. The
     * hide is not scheduled once the activity is destroyed, and the runnable checks for a null
     * view before hiding.
     */
    private void startPlayGold(int score) {
        if (mGoldTv != null) {
            mGoldTv.setVisibility(View.VISIBLE);
            mGoldTv.setText("+" + score);
        }
        if (!getActivity().isDestroyed()) {
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mGoldTv == null) return;
                    mGoldTv.setVisibility(View.GONE);
                }
            }, 1000);
        }
    }
    /**
     * Checks camera, write storage and read storage permissions. If any one is missing, all three
     * are requested with code 110 and recording does not start on this path.
     */
    private void permissionInfo() {
        int cameraPermission = ActivityCompat.checkSelfPermission(APP.getContext(), Manifest.permission.CAMERA);
        int writePermission = ActivityCompat.checkSelfPermission(APP.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ActivityCompat.checkSelfPermission(APP.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        if (cameraPermission != PackageManager.PERMISSION_GRANTED || writePermission != PackageManager.PERMISSION_GRANTED || readPermission != PackageManager.PERMISSION_GRANTED) {
            // 如果没有获取相应的权限则申请
            ActivityCompat.requestPermissions(getActivity(), new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            }, 110);
        } else {
            startRecord();
        }
    }

    /**
     * Downloads the current video through CDownload, creating the task with its listener before
     * start. Each callback posts its UI work to the fragment's handler. onPreStart shows the
     * progress dialog, onError dismisses it and shows the message, and onComplete reads the file's
     * video info, opens the recorder and then dismisses the dialog.
     */
    private void startRecord() {

        if (!TextUtils.isEmpty(proxyUrl)) {
            CDownload.getInstance().create(proxyUrl, new CDownloadListener() {
                @Override
                public void onPreStart() {
                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ProgressHelp.get().showDialog(APP.getContext());
                        }
                    });
                }

                @Override
                public void onProgress(long current, long total) {

                }

                @Override
                public void onError(String msg) {
                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ProgressHelp.get().dismissDialog();
                            ToastUtils.showShort(msg);
                        }
                    });
                }

                @Override
                public void onComplete(final String localFilePath) {
                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            // TXVideoInfoReader supplies the fps, audio sample rate and duration
                            // in milliseconds of the downloaded file.
                            TXVideoEditConstants.TXVideoInfo videoFileInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(localFilePath);
                            startRecordActivity(localFilePath, (int) videoFileInfo.fps, videoFileInfo.audioSampleRate, videoFileInfo.duration);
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
            Toast.makeText(APP.getContext(), APP.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Normalizes the values for the recorder. An fps of 0 or below becomes 20. A sample rate of
     * 8000, 16000, 32000, 44100 or 48000 is kept, and any other becomes 48000, so 22050 is sent as
     * 48000. The duration goes from milliseconds to seconds as a float, so 15500 becomes 15.5.
     */
    private void startRecordActivity(final String localFilePath, int fps, int audioSampleRate, long duration) {
        if (fps <= 0) {
            fps = 20;
        }
        switch (audioSampleRate) {
            case 48000:
                audioSampleRate = 48000;
                break;
            case 8000:
                audioSampleRate = 8000;
                break;
            case 16000:
                audioSampleRate = 16000;
                break;
            case 32000:
                audioSampleRate = 32000;
                break;
            case 44100:
                audioSampleRate = 44100;
                break;
            default:
                audioSampleRate = 48000;
                break;
        }
        Intent intent = new Intent(getActivity(), TCVideoRecordActivity.class);
        // Type 5 and the editor path are the extras this recording screen is opened with here.
        intent.putExtra("type", 5);
        intent.putExtra("key_video_editer_path", localFilePath);
        intent.putExtra("duration", (float) duration / 1000f);
        intent.putExtra("audio_sample_rate", audioSampleRate);
        intent.putExtra("record_config_fps", fps);
        startActivity(intent);
    }

    @Override
    public void onProgress(final float progress) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    int progress_int = (int) (progress * 100);
                    if (centertext != null) {
                        centertext.setText(APP.getContext().getString(R.string.str_pda_download_progress));
                    }
                    mCircleProgressView.setProgress(progress_int);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onError(String msg) {
    }


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.centertext)
    TextView centertext;
    /**
     * Download finished: hides the isloading overlay, resets the circle to 0 for the next download
     * and shows the completion toast.
     */
    @Override
    public void onComplete() {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (isloading!=null)
                isloading.setVisibility(View.GONE);
                mCircleProgressView.setProgress(0);
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pda_download_complete));
            }
        });
    }
}
