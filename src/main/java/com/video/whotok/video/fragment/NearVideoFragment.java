/*
 * Plays a vertically paged list of short videos loaded from the NearDao store, one page at a time,
 * and handles likes, comments, gifts, reports, live-room jumps, duet recording and video download
 * for the page on screen. initView reads the intent extras and loads the list, then builds a
 * single IjkVideoView driven by a TikTokController. startPlay moves that one player into the
 * FrameLayout of the visible item. The ViewPagerLayoutManager callbacks set up in initListener
 * call startPlay on every page change and schedule a delayed live-state query. Presenter and
 * HttpManager results come back through the view-interface methods, which update the list entry at
 * currentPosition and patch the views of recyclerView child 0. The fragment Handler carries
 * message 2, which loops the loading-line animation while is_continue is true, and message 1000,
 * which runs the live-state request.
 */
package com.video.whotok.video.fragment;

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
import com.video.whotok.base.BaseFragment;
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
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ScreenUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.activity.ReportActivity;
import com.video.whotok.video.bean.Commend;
import com.video.whotok.video.bean.Gift;
import com.video.whotok.video.bean.HotVideo;
import com.video.whotok.video.bean.VideoInfoBean;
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
 * Implements the adapter, presenter, dialog, refresh and download-listener interfaces so that
 * every asynchronous result lands back in this one fragment. The fragment owns the shared list,
 * currentPosition and the single player that those results act on.
 */
public class NearVideoFragment extends BaseFragment implements NearAdapter.Click, VideoListView, GiftDialog.SendCallBack, CommendDialog1.CallBack, CommendView, ThumbView, GiftPayDialog.PayResultCallBack, VideoStateView, InviteScoreView, VideoPlayView, OnRefreshListener, OnLoadMoreListener, UpdateAppReceiver.GenerateListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.divergeView)
    DivergeView divergeView;
    @BindView(R.id.divergeView1)
    DivergeView divergeView1;
    @BindView(R.id.surfaceView)
    SurfaceView mSurfaceView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.centertext)
    TextView centertext;
    @BindView(R.id.donghua)
    SVGAImageView donghua;

    @BindView(R.id.gold_tv)
    TextView mGoldTv;
    @BindView(R.id.isloading)
    RelativeLayout isloading;
    @BindView(R.id.circle_progress_view)
    CircleProgressView mCircleProgressView;
    /**
     * Created in initView only when the stored list is non-empty. Several callbacks call it
     * without a null check.
     */
    private NearAdapter adapter;
    /**
     * The same list object is handed to NearAdapter in initView. loadVideoList clears and appends
     * to this object in place before calling notifyDataSetChanged.
     */
    private List<HotVideo.DataBean> list;
    /**
     * map carries the like request built in thumb. commendMap is filled by commend and reused by
     * sendMsg, which only replaces commentContent. objMap holds the list-reload query, and refresh
     * and load-more overwrite its page key.
     */
    private Map<String, Object> map, commendMap, objMap;
    /**
     * Index of the page that is playing now. initView, onPageSelected, commend, thumb and
     * onRefresh set it. Most result callbacks read and write list entries through this index.
     */
    private int currentPosition;
    private CommendDialog1 commendDialog;
    private PlayerConfig config;
    private CommendPresentImpl commendPresent;
    private ThumbPresentImpl thumbPresent;
    private String userId;
    private ViewPagerLayoutManager layoutManager;
    private String type, lat, lng, adcode, personId, search, proxyUrl;
    private VideoListPresentImpl videoListPresent;
    /**
     * videoPosition, together with videoType, is saved by changeState so that modifyResult knows
     * which entry to act on after the request returns.
     */
    private int videoPosition, num, thumbNum;
    private int videoType;
    public String from;
    private String taskCode, liveUserId;
    /**
     * Snapshot of the page index and user id for the pending live-state query. onHandleMsg reads
     * both when message 1000 arrives.
     */
    private int livePos;
    /**
     * Half the screen width in pixels. It is the horizontal distance each loading line travels in
     * setLoadingLineAnmi.
     */
    private int width = 0;
    /**
     * Set once from currentPosition in initView and reset to 0 by onRefresh. The like handler
     * sends this value, not currentPosition, in the collection and search update events.
     */
    private int position;
    private TikTokController mTikTokController;

    /**
     * The one player reused for every page. startPlay detaches it from its previous parent before
     * adding it to the new item's layout.
     */
    private IjkVideoView mIjkVideoView;
    /**
     * Play button of the item that startPlay bound most recently. It is null until a page has been
     * bound.
     */
    private ImageView imgPlay;
    @BindView(R.id.bottom_progress)
    ProgressBar progressBar;
    @BindView(R.id.view_linear_loading)
    View mViewLine;
    @BindView(R.id.line1)
    TextView mTvLine1;
    @BindView(R.id.line2)
    TextView mTvLine2;
    /**
     * True from startPlay until the player reports STATE_PLAYING. While it is true, every message
     * 2 restarts the loading-line animation.
     */
    private boolean is_continue = false;
    /**
     * Frame animator drawn onto mSurfaceView. It is built lazily, and showGiftView and success
     * share it.
     */
    private SilkyAnimation animator;
    /**
     * Five bitmaps per list. The DivergeView providers look up a bitmap by the int model passed to
     * startDiverges.
     */
    private ArrayList<Bitmap> likemList = new ArrayList<Bitmap>();
    private ArrayList<Bitmap> likemList1 = new ArrayList<Bitmap>();
    private FireShopingDialog fireShopingDialog;
    private List<GoodsList.ObjBean> shopinglist = new ArrayList<GoodsList.ObjBean>();
    /**
     * Display width and height are kept as doubles so that the height-to-width ratio in startPlay
     * is computed in floating point.
     */
    private double tellwith;
    private double tellheight;
    /**
     * Gift most recently sent through sendGift. onEventMainThread replays its animation when a
     * payment-success event arrives.
     */
    private Gift.ListBean currentGift;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private int page = 1;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.activity_video_full_info;
    }

    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        if (msg.what == 2) {
            if (is_continue) {
                // Once the bound line view is gone, returning here ends the loop, because nothing
                // posts another message 2 on this path.
                if (mTvLine1 == null) {
                    return;
                }
                setLoadingLineAnmi();
            }
        } else if (msg.what == 1000) {
            getPullLiveHttp(livePos,liveUserId);
        }
    }

    @Override
    public void xiazai() {
        if (!TextUtils.isEmpty(proxyUrl)) {
            Constant.ISGENGXIN=true;
            isloading.setVisibility(View.VISIBLE);
            DownloadAppUtils.downloadForAutoInstall(getActivity(), proxyUrl, System.currentTimeMillis() + "huo.mp4", APP.getContext().getString(R.string.str_maf_video));
        } else {
            Toast.makeText(getActivity(), APP.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void hepai() {
        permissionInfo();
    }

    @Override
    protected void initView() {
        try {
            // Registers for download progress so that onProgress and onComplete drive the overlay.
            // onDestroyView clears the registration only if it still points at this fragment.
            UpdateAppReceiver.mListener = this;
            // The gift surface starts hidden, INVISIBLE on API levels above 25 and GONE below.
            // showGiftView and success make it visible when an animation plays.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                mSurfaceView.setVisibility(View.INVISIBLE);
            } else {
                mSurfaceView.setVisibility(View.GONE);
            }

            WindowManager wm = getActivity().getWindowManager();
            tellwith = wm.getDefaultDisplay().getWidth();
            tellheight = wm.getDefaultDisplay().getHeight();
            // For example, a 1080-pixel-wide screen gives width 540, so each loading line slides
            // 540 pixels.
            width = ScreenUtils.getScreenWidth() / 2;
            addlike();
            addlike1();

            from = getActivity().getIntent().getStringExtra("from");
            taskCode = getActivity().getIntent().getStringExtra("taskCode");
            // taskCode defaults to "0", so the gift dialog and the gift order request always get a
            // non-empty value.
            if (TextUtils.isEmpty(taskCode)) {
                taskCode = "0";
            }
            type = getActivity().getIntent().getStringExtra("type");
            lat = getActivity().getIntent().getStringExtra("lat");
            lng = getActivity().getIntent().getStringExtra("lng");
            adcode = getActivity().getIntent().getStringExtra("district_no");
            search = getActivity().getIntent().getStringExtra("search");
            // Non-task entries must carry a numeric page extra. Otherwise parseInt throws and the
            // outer catch skips the rest of setup.
            if (!"task".equals(from)) {
                page = Integer.parseInt(getActivity().getIntent().getStringExtra("page"));
            }

            videoListPresent = new VideoListPresentImpl(this);
            // In task mode, paging is switched off by marking load-more as having no more data,
            // and no refresh listener is attached.
            if (!"task".equals(from)) {
                refreshLayout.setOnRefreshListener(this);
                refreshLayout.setOnLoadMoreListener(this);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }

            // Base query for list reloads. Refresh and load-more only add or overwrite the page
            // key.
            objMap = new HashMap<>();
            String cityName = AccountUtils.getcity();
            if (TextUtils.isEmpty(cityName)) {
                // Falls back to a fixed city name when the account has no stored city.
                cityName = "西安市";
            }
            objMap.put("userId", AccountUtils.getUerId());
            objMap.put("deviceId", DeviceUtils.getDeviceId());
            objMap.put("city", cityName);

            mIjkVideoView = new IjkVideoView(getActivity());
            // Looping config, so a single video replays until the page changes.
            config = new PlayerConfig.Builder().setLooping().build();

            mIjkVideoView.setPlayerConfig(config);
            mTikTokController = new TikTokController(getActivity());

            // Maps playback time onto the bar's range. For example, position 5000 ms of 20000 ms
            // with barMax 1000 gives 250. Values within 20 of the maximum snap to full: 19900 ms
            // gives 995, which is above 980, so the bar shows 1000. A zero duration leaves the bar
            // unchanged. The controller receives the raw position.
            mTikTokController.setShowPregress(() -> {
                int position = (int) mIjkVideoView.getCurrentPosition();
                int duration = (int) mIjkVideoView.getDuration();
                if (progressBar != null) {
                    int barMax = progressBar.getMax();
                    if (duration > 0) {
                        int pos = (int) (position * 1.0 / duration * barMax);

                        if (pos > barMax - 20) {
                            progressBar.setProgress(barMax);
                        } else {
                            progressBar.setProgress(pos);
                        }
                    }
                }
                return position;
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
            // An empty list returns here, before the layout manager and adapter exist.
            // initListener's null check then skips registering page callbacks.
            list = NearDao.getInstance().queryAllAttentionList();
            if (list.size() == 0) {
                return;
            }
            // The intent index is clamped to the last entry. For example, position 9 with 5 stored
            // items becomes 4.
            currentPosition = getActivity().getIntent().getIntExtra("position", 0);
            if (currentPosition >= list.size()) {
                currentPosition = list.size() - 1;
            }
            // The item id wins over the index. If the entry at the index has a different id, a
            // linear search moves currentPosition to the matching entry. If no entry matches, the
            // clamped index stays.
            String vid = getActivity().getIntent().getStringExtra("itemId");
            try {
                if (!(list.get(currentPosition).getId().equals(vid))) {
                    for (int i = 0; i < list.size(); i++) {
                        String id = list.get(i).getId();
                        if (id.equals(vid)) {
                            currentPosition = i;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            position = currentPosition;
            personId = getActivity().getIntent().getStringExtra("userId");

            layoutManager = new ViewPagerLayoutManager(getActivity(), OrientationHelper.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);

            adapter = new NearAdapter(getActivity(), list, personId, this);
            recyclerView.setAdapter(adapter);
            // startPlay needs recyclerView child 0 to exist and returns early otherwise.
            // onInitComplete in initListener calls startPlay again once the pager has laid out.
            recyclerView.scrollToPosition(currentPosition);

            startPlay(currentPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A null "from" is treated as non-task here, as in initView.
        if (!TextUtils.isEmpty(from) && from.equals("task")) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // Increments before the request, so the next page number is stored in objMap alongside
            // the fixed user, device and city keys.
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
            if (list.size() > 0) {
                position = 0;
                currentPosition = position;
            }
            // page is set to 1 so that loadVideoList clears the old entries before appending the
            // new ones.
            page = 1;

            objMap.put("page", page);
            videoListPresent.loadVideoListNoLoadDialog(objMap);
        }
    }

    @Override
    public void loadVideoList1(List<VideoInfoBean> list) {

    }

    @Override
    public void loadVideoList(List<HotVideo.DataBean> list) {
        if (list == null) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                refreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        try {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();

            if ((list.size() == 0) && (adapter.getItemCount() <= 0)) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                if (page == 1) {
                    this.list.clear();
                }
                adapter.cleanAll();

                this.list.addAll(list);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills likemList with five copies of the same bitmap, one for each index the provider may be
     * asked for. The provider is installed inside post so the view has been measured. The end
     * point is the top centre of the view, so a 720-pixel-wide view gives x = 360.
     */
    public void addlike() {
        try {
            likemList.clear();
            likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null)).getBitmap());
            likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null)).getBitmap());
            likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null)).getBitmap());
            likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null)).getBitmap());
            likemList.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null)).getBitmap());
            if (divergeView != null) {
                divergeView.post(() -> {
                    // Checked again inside the posted runnable because the view may have been
                    // unbound before the runnable ran.
                    if (divergeView != null) {
                        divergeView.setEndPoint(new PointF(divergeView.getMeasuredWidth() / 2, 0));
                        divergeView.setDivergeViewProvider(new Provider());
                    }
                });
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same setup as addlike, but with the second image, divergeView1 and Provider1.
     */
    public void addlike1() {
        try {
            likemList1.clear();
            likemList1.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null)).getBitmap());
            likemList1.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null)).getBitmap());
            likemList1.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null)).getBitmap());
            likemList1.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null)).getBitmap());
            likemList1.add(((BitmapDrawable) ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null)).getBitmap());
            if (divergeView1 != null) {
                divergeView1.post(() -> {
                    if (divergeView1 != null) {
                        divergeView1.setEndPoint(new PointF(divergeView1.getMeasuredWidth() / 2, 0));
                        divergeView1.setDivergeViewProvider(new Provider1());
                    }
                });

            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 点赞效果
     */
    class Provider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object model) {
            return likemList == null ? null : likemList.get((int) model);
        }
    }

    /**
     * Counterpart of Provider for divergeView1, reading from likemList1.
     */
    class Provider1 implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object model) {
            return likemList1 == null ? null : likemList1.get((int) model);
        }
    }

    /**
     * Parses a remote SVGA file and plays it once in donghua. A null gift, an empty URL or a parse
     * error does nothing. A malformed URL is only logged.
     */
    private void svga(Gift.ListBean listBean) {
        if (listBean == null) {
            return;
        }
        try {
            if (!TextUtils.isEmpty(listBean.getCartoonUrlSvga())) {
                SVGAParser parser = new SVGAParser(getActivity());
                parser.parse(new URL(listBean.getCartoonUrlSvga()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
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
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放动画
     */
    private void showGiftView(Gift.ListBean listBean) {
        if (listBean.getName().equals("点赞")) {
            for (int i = 0; i < 5; i++) {
                divergeView.startDiverges(0);
            }
            return;
        } else if (listBean.getName().equals("小太阳")) {
            for (int i = 0; i < 5; i++) {
                divergeView1.startDiverges(0);
            }
            return;
        }

        // Built once and shared with success. It caches 5 frames and advances one frame every 80
        // ms, which is about 12.5 frames per second, and it plays each sequence a single time.
        if (animator == null) {
            animator = new SilkyAnimation.Builder(mSurfaceView)
                    .setCacheCount(5)
                    .setFrameInterval(80)
                    .setScaleType(SilkyAnimation.SCALE_CENTER_CROP)
                    .build();
            animator.setSupportInBitmap(false);
            animator.setRepeatMode(SilkyAnimation.MODE_ONCE);
        }
        mSurfaceView.setVisibility(View.VISIBLE);
        switch (listBean.getName()) {
            case "水晶鞋":
                animator.start("shuijingxie");
                break;
            case "烟花":
                animator.start("yanhua");
                break;
            case "海洋之心":
                animator.start("jiezhi");
                break;

            case "跑车":
                animator.start("paoche");
                break;

            case "游艇":
                animator.start("youting");
                break;

            case "火箭":
                animator.start("huojian");
                break;

            case "抱抱熊":
                animator.start("baobaoxiong");
                break;

            case "蛋糕":
                animator.start("dangao");
                break;

            case "魔法棒":
                animator.start("mofabang");
                break;

            case "棒棒糖":
                animator.start("bangbangtang");
                break;

            case "气球":
                animator.start("qiqiu");
                break;
            case "金币":
                animator.start("jinbi");
                break;
            case "比心":
                animator.start("bixin");
                break;

            case "天使":
                animator.start("tianshi");
                break;
            case "香吻":
                animator.start("xiangwen");
                break;
            case "音乐盒":
                animator.start("yinyuehe");
                break;
            case "小红帽":
                animator.start("xiaohongmao");
                break;
            case "鸡尾酒":
                animator.start("jiweijiu");
                break;
            case "彩虹":
                animator.start("caihong");
                break;


            case "玫瑰花":
                animator.start("meigui");
                break;
            case "墨镜":
                animator.start("mojing");
                break;
            case "城堡":
                animator.start("chengbao");
                break;
            case "战斗机":
                animator.start("zhandouji");
                break;
            case "香水":
                animator.start("xiangshui");
                break;
            case "凤凰在世":
                animator.start("fenghuangzaishi");
                break;
            case "火趣女神":
                animator.start("aishangnvshen");
                break;
        }

    }

    /**
     * EventBus 通知说明礼物支付成功，调用礼物效果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Replays the last sent gift after a payment-success event, using the same split as
        // sendGift: one name uses the frame animator, and every other name uses SVGA.
        if (messageEvent.isaBoolean()) {
            if (currentGift.getName().equals("凤凰在世")) {
                showGiftView(currentGift);
            } else {
                svga(currentGift);
            }
        }
    }

    /**
     * EventBus 通知显示用户商品列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(com.video.whotok.help.bean.MessageEvent event) {
        // Only events carrying the type code checked here open the goods list for the event's user
        // id.
        if (event.getType() == 10094) {
            getInfo(event.getUserid());
        }
    }

    /**
     * 获取商品列表
     *
     * @param userId
     */
    private void getInfo(String userId) {
        // Builds a JSON request body from the user id with the delete flag "0", using RequestUtil
        // mode 1, and posts it to the goods endpoint at Constant.baseUrl.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("delFlag", "0");
        Map<String, Object> requestData = RequestUtil.getRequestData(map, 1);
        String jsonstring = GsonUtil.mapToJson(requestData);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonstring);
        Observable<String> userGoods = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .getUserGoods(body);

        HttpManager.get().subscriber(userGoods, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    GoodsList goodsList = new Gson().fromJson(result, GoodsList.class);
                    if (goodsList != null) {
                        if (goodsList.getObj() != null) {
                            // Clears the old items before adding the new ones, so repeated opens
                            // do not stack items. A new dialog is created on every successful
                            // response, and nothing is shown when obj is null.
                            if (shopinglist.size() > 0) {
                                shopinglist.clear();
                            }
                            shopinglist.addAll(goodsList.getObj());
                            fireShopingDialog = new FireShopingDialog(getActivity(), shopinglist);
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
    public void videoJuBao(int position) {
        if (!TextUtils.isEmpty(AccountUtils.getUerId())) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), ReportActivity.class);
            intent.putExtra(ReportActivity.VIDEOID, list.get(position).getId());
            startActivity(intent);
        } else {
            LoginUtils.showLogin(getActivity());
        }
    }

    @Override
    public void giftList(int videoPosition) {
        // The receiver comes from currentPosition, and the videoPosition argument is not read. vip
        // type, a fixed 1 and taskCode go to the dialog, which calls sendGift through the callback
        // set below.
        GiftDialog giftDialog = new GiftDialog(getActivity(), AccountUtils.getVipType(), 1, list.get(currentPosition).getUserId(), taskCode);
        giftDialog.showDialog();
        giftDialog.setSendCallBack(this);
    }

    @Override
    public void commend(int position, boolean isGoInput) {
        currentPosition = position;
        // An empty user id means no login, which leads to the login prompt instead of the dialog.
        if (!AccountUtils.getUerId().equals("")) {
            // A new dialog is built only when none exists or the existing one reports that it is
            // not playing, so repeated taps do not stack dialogs.
            if ((commendDialog == null) || (!(commendDialog.isPlaying()))) {
                // Fills commendMap with the current video's owner, id and profile fields.
                // commentContent stays empty until sendMsg fills it.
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
                commendDialog = new CommendDialog1(getActivity(), commendMap, list.get(currentPosition));
                commendDialog.showDialog(isGoInput);
                commendDialog.setCallBack(this);
            }
        } else {
            LoginUtils.showLogin(getActivity());
        }
    }

    @Override
    public void thumb(int position) {
        // Also moves currentPosition, because the result arrives in thumb(String), which updates
        // the entry at that index.
        currentPosition = position;
        map = new HashMap<>();
        map.put("videoId", list.get(currentPosition).getId());
        map.put("userId", userId);
        map.put("classify_id", "");
        map.put("district_no", "");
        map.put("videoType", "1");
        map.put("haveVideo", list.get(currentPosition).getUserId());
        thumbPresent.loadData(RequestUtil.getRequestData(map));
    }

    @Override
    public void shareSuccessCallBack() {
        // Increments the share count, which is stored as a string, so "12" becomes "13". The new
        // count is written into child 0's tv_share, the view the code treats as the current page.
        list.get(currentPosition).setToNum((Integer.parseInt(list.get(currentPosition).getToNum()) + 1) + "");
        TextView textView = (TextView) recyclerView.getChildAt(0).findViewById(R.id.tv_share);
        textView.setText(Integer.parseInt(list.get(currentPosition).getToNum()) + "");
    }

    @Override
    public void changeState(int position, int type) {
        // Stores the type and index for modifyResult, and sends the type as the new status for the
        // video.
        videoType = type;
        videoPosition = position;
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("videoId", list.get(videoPosition).getId());
        map.put("status", videoType);
        new VideoStatePresentImpl(NearVideoFragment.this).modifyVideoState(RequestUtil.getRequestData(map), getActivity());
    }

    @Override
    public void click() {
        // Pauses without showing the play button. one() only pauses a player that is actually
        // playing, and shows the button so that a tap can resume.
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
        try {
            getLiveData(list.get(position).getUserId());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Looks up the user's room. Status "200" copies the room fields into a LiveRoom.ObjBean and
     * opens ScrollLiveActivity with it. Status "202" shows the server message. Other statuses and
     * network failures do nothing.
     */
    private void getLiveData(String userId){
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        Map<String, Object> requestData = RequestUtil.getRequestData(map);

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));

        Observable<RoomDetail> observable = HttpManager.get().getApiService(LiveApiService.class).findRoomInfo(body);

        HttpManager.get().subscriber(observable, new SimpleObserver<RoomDetail>() {
            @Override
            public void onSuccess(RoomDetail detail) {
                if (detail == null) {

                    return;
                }
                if ("200".equals(detail.getStatus())) {
                    RoomDetail.ObjBean obj = detail.getObj();
                    LiveRoom.ObjBean bean = new LiveRoom.ObjBean();
                    bean.setLiveId(obj.getLiveId());
                    bean.setRoomNo(obj.getRoomNo());
                    bean.setUserId(obj.getUserId());
                    bean.setRoomDescribe(obj.getRoomDescribe());
                    bean.setPhoto(obj.getUserPhoto());
                    bean.setNickName(obj.getUserNickname());
                    Intent intent = new Intent(getActivity(), ScrollLiveActivity.class);
                    intent.putExtra("infor", bean);
                    startActivity(intent);
                } else if ("202".equals(detail.getStatus())) {
                    ToastUtils.showShort(detail.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    protected void initListener() {
        if (layoutManager != null) {
            layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
                @Override
                public void onInitComplete() {
                    // 初次进入播放
                    httpPullLiveState(currentPosition);
                    startPlay(currentPosition);
                }

                @Override
                public void onPageRelease(boolean isNext, int position) {
                    if (currentPosition == position) {
                        mIjkVideoView.release();
                        if (progressBar != null) {
                            progressBar.setProgress(0);

                        }
                        if (imgPlay != null) {
                            imgPlay.setVisibility(View.GONE);

                        }
                    }
                }

                @Override
                public void onPageSelected(int position, boolean isBottom) {
                    if (currentPosition == position) {
                        return;
                    }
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
     * Binds the shared player to the page: records the page owner's id, detaches the player from
     * its old item, adds it to child 0's FrameLayout, picks a scale, loads the thumbnails and URL,
     * starts playback and starts the loading-line loop. An index past the end or a missing child 0
     * returns without changes.
     */
    private void startPlay(int position) {
        try {
            if (position >= list.size()) {
                return;
            }
            AccountUtils.putCurUserId(list.get(position).getUserId());
            View itemView = recyclerView.getChildAt(0);
            if ((itemView == null) || (position >= list.size())) {
                return;
            }
            FrameLayout frameLayout = (FrameLayout) itemView.findViewById(R.id.layout);
            imgPlay = (ImageView) itemView.findViewById(R.id.img_play);
            ViewParent vp = mIjkVideoView.getParent();
            if (vp != null && vp instanceof FrameLayout) {
                ((FrameLayout) vp).removeView(mIjkVideoView);
            }
            frameLayout.addView(mIjkVideoView);
            // On screens taller than 1.7 times their width, the scale depends on the video. For
            // example, 2340/1080 is about 2.17, so a portrait video (720 wide, 1280 high) is
            // centre-cropped and a landscape one is fitted. A 1280/800 screen, ratio 1.6, always
            // uses the default scale. Empty dimensions on a tall screen leave the previous scale
            // in place.
            if (tellheight / tellwith > 1.7) {
                if (!TextUtils.isEmpty(list.get(position).getIconWidth()) && !TextUtils.isEmpty(list.get(position).getIconHeight())) {
                    if (Integer.parseInt(list.get(position).getIconWidth()) < Integer.parseInt(list.get(position).getIconHeight())) {
                        mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_CENTER_CROP);
                        mTikTokController.getThumb1().setScaleType(ImageView.ScaleType.CENTER_CROP);//设置铺满屏幕填充形式避免图片明显压缩拉伸
                    } else {
                        mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_DEFAULT);
                        mTikTokController.getThumb1().setScaleType(ImageView.ScaleType.FIT_CENTER);//设置自适应屏幕便于完整功放图片内容
                    }
                }
            } else {
                mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_DEFAULT);
            }

            GlideUtil.setImgUrl2(getActivity(), list.get(position).getIconVideoUrl(), mTikTokController.getThumb());
            GlideUtil.setImgUrl2(getActivity(), list.get(position).getIconVideoUrl(), mTikTokController.getThumb1());
            // The proxied URL is stored because xiazai and startRecord download from it later. The
            // player only gets the URL when it is non-empty.
            proxyUrl = APP.getProxy(getActivity()).getProxyUrl(list.get(position).getVideoUrl());
            if (!TextUtils.isEmpty(proxyUrl)) {
                mIjkVideoView.setUrl(proxyUrl);
            }
            mIjkVideoView.start();
            if (mViewLine != null) {
                mViewLine.setVisibility(View.VISIBLE);
            }

            // Starts the loading-line loop. The STATE_PLAYING listener below clears is_continue,
            // which ends the loop.
            getHandler().sendEmptyMessage(2);
            is_continue = true;
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (imgPlay != null) {
                imgPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (imgPlay != null) {
                            imgPlay.setVisibility(View.GONE);
                        }
                        mIjkVideoView.resume();
                    }
                });

            }
            mIjkVideoView.addOnVideoViewStateChangeListener(new OnVideoViewStateChangeListener() {
                @Override
                public void onPlayerStateChanged(int playerState) {

                }

                @Override
                public void onPlayStateChanged(int playState) {
                    switch (playState) {
                        // 进入播放状态后显示进度条并停止加载线
                        case IjkVideoView.STATE_PLAYING:
                            progressBar.setVisibility(View.VISIBLE);
                            mViewLine.setVisibility(View.GONE);
                            is_continue = false;
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Animates two loading lines at once. Both fade from 1 to 0 and shrink vertically from twice
     * their height to normal over 600 ms. The first line slides left by width and the second
     * slides right by width. Both sets share the same alpha and scale objects.
     */
    private void setLoadingLineAnmi() {
        AnimationSet animationSet = new AnimationSet(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0);
        alphaAnimation.setDuration(600);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.0f, 2.0f, 1.0f);
        scaleAnimation.setDuration(600);
        TranslateAnimation translateAnimation1 = new TranslateAnimation(0, -width, 0, 0);
        translateAnimation1.setDuration(600);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation1);
        if (mTvLine1 != null) {
            mTvLine1.startAnimation(animationSet);
        }
        AnimationSet animationSet1 = new AnimationSet(false);
        TranslateAnimation translateAnimation2 = new TranslateAnimation(0, width, 0, 0);
        translateAnimation2.setDuration(600);
        animationSet1.addAnimation(alphaAnimation);
        animationSet1.addAnimation(scaleAnimation);
        animationSet1.addAnimation(translateAnimation2);
        if (mTvLine2 != null) {
            mTvLine2.startAnimation(animationSet1);
        }
        // Posting the next pass after 600 ms, the same length as the animations, makes each pass
        // start as the previous one ends, while is_continue holds.
        getHandler().sendEmptyMessageDelayed(2, 600);
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                EventBus.getDefault().post("finish_video_near_fragment");
                break;
        }
    }

    @Override
    public void sendGift(Gift.ListBean listBean, int number, double price) {
        currentGift = listBean;
        Map<String, Object> map = new HashMap<>();
        map.put("giftId", listBean.getId());
        map.put("sender", AccountUtils.getUerId());
        map.put("giftNum", number);
        map.put("receiverUserid", list.get(currentPosition).getUserId());
        map.put("resourceId", list.get(currentPosition).getId());
        map.put("resourceType", 3);
        map.put("recordId", "");
        map.put("taskCode", taskCode);
        map.put("buyType", listBean.getBuyType());
        map.put("price", (price * number));
        map.put("attach", "giftOrder");
        Map<String, Object> params = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(params));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).getReWardOrder2(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if ("200".equals(jsonObject.getString("status"))) {
                        if (listBean.getName().equals("凤凰在世")) {
                            showGiftView(listBean);
                        } else {
                            svga(listBean);
                        }
                        if (from.equals("task")) {
                            adapter.setshang(1);
                        }
                    } else {
                        ToastUtils.showErrorCode(jsonObject.optString("msg"));
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
            }
        });
    }

    @Override
    public void sendMsg(String msg) {
        commendMap.put("commentContent", msg);
        commendPresent.commendStr(RequestUtil.getRequestData(commendMap));
    }

    @Override
    public void writeResult(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getString("status").equals("200")) {
                num = Integer.parseInt(list.get(currentPosition).getCommentNum());
                list.get(currentPosition).setCommentNum(String.valueOf(num + 1));
                if (recyclerView != null) {
                    TextView textView = (TextView) recyclerView.getChildAt(0).findViewById(R.id.tv_commend);
                    textView.setText(list.get(currentPosition).getCommentNum());
                }
                commendDialog.setSendSuccessData();
            }
            ToastUtils.showErrorCode(jsonObject.optString("msg"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void error(String message) {

    }

    @Override
    public void fail(String message) {
    }

    @Override
    public void commend(Commend commend) {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void videoPlayCount(StatusBean message) {

    }

    @Override
    public void thumbOrCancel(StatusBean statusBean) {

    }

    @Override
    public void payResultCallBack(boolean payResult) {

    }

    @Override
    public void thumb(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String msg = jsonObject.getString("msg");
            if (msg.equals(Constant.THUMB_SUCCESS) || msg.equals("点赞成功")) {
                list.get(currentPosition).setLike(true);
                thumbNum = Integer.parseInt(list.get(currentPosition).getLikeNum()) + 1;
                list.get(currentPosition).setLikeNum(thumbNum + "");
                try {
                    NearDao.getInstance().insertOrUpdate(list.get(currentPosition));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Events go out only when type is empty, and only to the first matching source:
                // adcode first, then from, then search.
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
                list.get(currentPosition).setLike(false);
                thumbNum = Integer.parseInt(list.get(currentPosition).getLikeNum()) - 1;
                list.get(currentPosition).setLikeNum(thumbNum >= 0 ? (thumbNum + "") : "0");
                try {
                    NearDao.getInstance().insertOrUpdate(list.get(currentPosition));
                } catch (Exception e) {
                    e.printStackTrace();
                }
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
            // Refreshes child 0's icon and count. A like sets the frame-list background and starts
            // it, and both branches update the static UserVideoAdapter.isThumb flag.
            if (recyclerView != null) {
                View itemView = recyclerView.getChildAt(0);
                ImageView thumbView = (ImageView) itemView.findViewById(R.id.iv_thumb);
                TextView thumbCount = (TextView) itemView.findViewById(R.id.tv_thumb);
                AnimationDrawable animationDrawable;
                if (!list.get(currentPosition).isLike()) {
                    thumbView.setBackgroundResource(R.drawable.dx_00000);
                    UserVideoAdapter.isThumb = false;
                } else {
                    UserVideoAdapter.isThumb = true;

                    thumbView.setBackgroundResource(R.drawable.animalist);
                    animationDrawable = (AnimationDrawable) thumbView.getBackground();
                    if (animationDrawable != null) {
                        animationDrawable.start();
                    }
                }
                thumbCount.setText(String.valueOf(list.get(currentPosition).getLikeNum()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void success(StatusBean statusBean) {
        if (statusBean.getStatus().equals("200")) {
            if (animator == null) {
                animator = new SilkyAnimation.Builder(mSurfaceView)
                        .setCacheCount(5)
                        .setFrameInterval(80)
                        .setScaleType(SilkyAnimation.SCALE_CENTER_CROP)
                        .build();
                animator.setSupportInBitmap(false);
                animator.setRepeatMode(SilkyAnimation.MODE_ONCE);
            }
            if (mSurfaceView != null) {
                mSurfaceView.setVisibility(View.VISIBLE);
            }
            if (animator != null) {
                animator.start("jinbi");
            }
            startPlayGold(statusBean.getScore());
        }

    }

    @Override
    public void modifyResult(StatusBean bean) {
        try {
            if (bean.getStatus().equals("200")) {
                switch (videoType) {
                    case 3:
                        list.remove(list.get(videoPosition));
                        adapter.notifyDataSetChanged();
                        onBackPressed();
                        break;
                }
                View itemView = recyclerView.getChildAt(0);
                ImageView publicImg = (ImageView) itemView.findViewById(R.id.img_public);
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the score prefixed with a plus sign, so 20 becomes "+20", and hides it again after
     * 1000 ms. If the activity is already destroyed, no hide is scheduled.
     */
    private void startPlayGold(int goldNum) {
        if (mGoldTv != null) {
            mGoldTv.setVisibility(View.VISIBLE);
            mGoldTv.setText("+" + goldNum);
        }
        if (getActivity().isDestroyed()) {
            return;
        }
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mGoldTv != null) {
                    mGoldTv.setVisibility(View.GONE);
                }
            }
        }, 1000);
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
        try {
            mIjkVideoView.release();
            adapter.cleanAll();
            if (getHandler() != null) {
                getHandler().removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查合拍录制所需权限
     */
    private void permissionInfo() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, 110);
        } else {
            startRecord();
        }
    }

    /**
     * Downloads the current video with CDownload and opens the recorder on it. create registers
     * the listener and must come before start. The pre-start and completion callbacks are posted
     * through the fragment handler to show and dismiss the progress dialog. Errors and cancels are
     * ignored.
     */
    private void startRecord() {
        if (!TextUtils.isEmpty(proxyUrl)) {
            CDownload.getInstance().create(proxyUrl, new CDownloadListener() {
                @Override
                public void onPreStart() {
                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            ProgressHelp.get().showDialog(getActivity());
                        }
                    });
                }

                @Override
                public void onProgress(long downloadSize, long totalSize) {

                }

                @Override
                public void onComplete(final String pathFile) {
                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            // Reads fps, sample rate and duration from the downloaded file, and
                            // passes them to startRecordActivity.
                            TXVideoEditConstants.TXVideoInfo txVideoInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(pathFile);

                            startRecordActivity(pathFile, (int) txVideoInfo.fps, txVideoInfo.audioSampleRate, txVideoInfo.duration);
                            ProgressHelp.get().dismissDialog();
                        }
                    });
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(String errorMsg) {

                }
            });
            CDownload.getInstance().start(proxyUrl);
        } else {
            Toast.makeText(getActivity(), APP.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Normalises the source file's values before handing them to the recorder. An fps of 0 or
     * below becomes 20. A sample rate outside 8000, 16000, 32000 and 44100 becomes 48000, so 22050
     * becomes 48000. The duration goes from milliseconds to seconds, so 15300 becomes 15.3.
     */
    private void startRecordActivity(String filePath, int fps, int audioSampleRate, long duration) {
        if (fps <= 0) {
            fps = 20;
        }
        if (audioSampleRate != 8000 && audioSampleRate != 16000 && audioSampleRate != 32000 && audioSampleRate != 44100) {
            audioSampleRate = 48000;
        }
        Intent intent = new Intent(getActivity(), TCVideoRecordActivity.class);
        intent.putExtra("type", 5);
        intent.putExtra("key_video_editer_path", filePath);
        intent.putExtra("duration", duration / 1000.0f);
        intent.putExtra("audio_sample_rate", audioSampleRate);
        intent.putExtra("record_config_fps", fps);
        startActivity(intent);
    }

    @Override
    public void onProgress(float progress) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                try {
                    int pro = (int) (progress * 100);
                    if (centertext != null) {
                        centertext.setText(APP.getContext().getString(R.string.str_pda_download_progress));
                    }
                    if (mCircleProgressView != null) {
                        mCircleProgressView.setProgress(pro);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void onComplete() {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (isloading != null) {
                    isloading.setVisibility(View.GONE);
                }
                if (mCircleProgressView!=null){
                    mCircleProgressView.setProgress(0);
                }
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pda_download_complete));
            }
        });
    }

    /**
     * 请求直播状态
     */
    private void httpPullLiveState(int position) {
        try {
            getHandler().removeMessages(1000);
            livePos=position;
            liveUserId = list.get(livePos).getUserId();
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getHandler().sendEmptyMessage(1000);
                }
            }, Content.HTTP_LIVE_VIDEO);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取直播状态
     */
    private void getPullLiveHttp(int pos, String userid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userid);
        Map<String, Object> requestData = RequestUtil.getRequestData(map);

        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));

        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl).getApiService(LiveApiService.class).userLiveStart(body);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                if (!TextUtils.isEmpty(data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String status = jsonObject.optString("status");
                        int userStart = jsonObject.optInt("userStart", 0);
                        if ("200".equals(status) && 1 == userStart) {
                            adapter.setUserLiveState(true, pos);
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
}
