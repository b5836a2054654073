/*
 * Shows a vertically paged feed of videos, one per screen, and plays them with a single
 * IjkVideoView that is moved into whichever item is current. initView reads the starting list,
 * index and query filters from the host activity's intent, builds the player, controller and
 * adapter, and calls startPlay. After that, the layout manager's page callbacks release the old
 * page and start the new one as the user swipes. The comment and like actions store
 * currentPosition before their requests, and the asynchronous result callbacks read it back, so
 * list, currentPosition and the item view at child 0 must stay in step. Pull-to-refresh and
 * load-more page through the server with objMap unless from is task.
 */
package com.video.whotok.video.fragment;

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
import com.video.whotok.base.BaseFragment;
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
import com.video.whotok.video.activity.ReportActivity;
import com.video.whotok.video.bean.Commend;
import com.video.whotok.video.bean.Gift;
import com.video.whotok.video.bean.HotVideo;
import com.video.whotok.video.bean.VideoInfoBean;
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

public class OldOtherVideoFragment extends BaseFragment implements OldOtherVidoeAdapter.Click, VideoListView,
        GiftDialog.SendCallBack, CommendDialog.CallBack, CommendView,
        ThumbView,GiftPayDialog.PayResultCallBack,VideoStateView, InviteScoreView, VideoPlayView, OnRefreshListener, OnLoadMoreListener, UpdateAppReceiver.GenerateListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.surfaceView)
    SurfaceView mSurfaceView;
    @BindView(R.id.gold_tv)
    TextView mGoldTv;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.centertext)
    TextView centertext;
    @BindView(R.id.divergeView)
    DivergeView divergeView;
    @BindView(R.id.donghua)
    SVGAImageView donghua;
    @BindView(R.id.divergeView1)
    DivergeView divergeView1;
    private OldOtherVidoeAdapter adapter;
    @BindView(R.id.bottom_progress)
    ProgressBar progressBar;
    /**
     * True when the last page change moved to a lower index and false when it moved higher;
     * onPageSelected sets it and leaves it alone when the index is unchanged.
     */
    private boolean isDown;
    private PlayerConfig config;
    private IjkVideoView mIjkVideoView;
    /**
     * Backing list shared with the adapter. Refresh and load-more change it in place so the
     * adapter keeps seeing the same instance, and every position-based action indexes into it.
     */
    private List<VideoInfoBean> list;
    /**
     * Play button of the item that currently holds the player. Each startPlay reassigns it, so it
     * can still be null before the first item view is attached.
     */
    private ImageView imgPlay;
    /**
     * Taken from the intent and set to "0" when absent; it is forwarded to gift dialogs and gift
     * orders.
     */
    private String taskCode;
    /**
     * Gift chosen in the last sendGift call; onEventMainThread reads it too, so that event relies
     * on a gift having been sent from this fragment first.
     */
    private Gift.ListBean currentGift;
    /**
     * Type and index of the pending status change, kept so that modifyResult knows which item to
     * update and how.
     */
    private int videoType, videoPosition;
    private CommendPresentImpl commendPresent;
    private ThumbPresentImpl thumbPresent;
    /**
     * commendMap is filled by commend and completed by sendMsg; map holds the last like request;
     * objMap holds the list query sent on every refresh and load-more.
     */
    private Map<String, Object> commendMap, map, objMap;
    private CommendDialog commendDialog;
    /**
     * currentPosition is the index that result callbacks such as writeResult, thumb(String) and
     * sendGift index into; num is scratch space for the comment count.
     */
    private int currentPosition, num;
    private int thumbNum;
    private VideoPlaIyImpl videoPlaIy;
    private TikTokController mTikTokController;
    private ViewPagerLayoutManager layoutManager;
    /**
     * Target index for the startPlay call from onInitComplete; scrollPostion, refresh and
     * load-more also move it.
     */
    private int position;
    private String personId, type;
    /**
     * Intent extra. The value task turns paging off and makes a paid gift call
     * adapter.setshang(1). initView calls equals on it directly, so the intent must supply it.
     */
    public String from;
    private String lat, lng, adcode, search;
    private int currentVideoPosition;
    private String currentId;
    /**
     * Proxy URL of the video last passed to startPlay. Both xiazai and startRecord use it, so they
     * act on the item that is currently playing.
     */
    private String proxyUrl;
    private FireShopingDialog fireShopingDialog;
    private List<GoodsList.ObjBean> shopinglist = new ArrayList<>();

    /**
     * Display width and height in pixels, read once in initView; startPlay uses their ratio to
     * pick the scaling mode.
     */
    private double tellwith;
    private double tellheight;

    @BindView(R.id.isloading)
    RelativeLayout isloading;
    @BindView(R.id.circle_progress_view)
    CircleProgressView mCircleProgressView;
    @BindView(R.id.line1)
    TextView mTvLine1;
    @BindView(R.id.line2)
    TextView mTvLine2;
    @BindView(R.id.view_linear_loading)
    View mViewLine;
    private VideoListPresentImpl videoListPresent;
    private boolean isStop;

    private boolean isShow;
    /**
     * Starts a download of the current video through DownloadAppUtils with a file name made from
     * the current millisecond time, so a time of 12345 gives 12345huo.mp4. The isloading overlay
     * is shown here, updated by onProgress and hidden by onComplete; with no proxy URL only the
     * bad-link toast appears.
     */
    @Override
    public void xiazai() {
        if (!TextUtils.isEmpty(proxyUrl)) {
            Constant.ISGENGXIN = true;
            isloading.setVisibility(View.VISIBLE);
            DownloadAppUtils.downloadForAutoInstall(getActivity(), proxyUrl, System.currentTimeMillis() + "huo.mp4", APP.getContext().getString(R.string.str_maf_video));
        } else {
            Toast.makeText(getActivity(), APP.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Recording from the current video first checks permissions, and the download starts only when
     * all three permissions are already granted.
     */
    @Override
    public void hepai() {
        permissionInfo();
    }

    //主线程模式
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only events of type 20001 are handled; the user id they carry selects whose goods are
        // shown.
        if (event.getType() == 20001) {
            String userid = event.getUserid();
            getInfo(userid);
        }
    }

    /**
     * Fetches the goods of the given user through a JSON body built by RequestUtil.getRequestData
     * with page 1. A null body or a null obj does nothing. Otherwise shopinglist is replaced
     * wholesale, so the dialog only shows the latest result. Parse errors are logged and network
     * failures are shown as a toast.
     */
    private void getInfo(String userid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userid);
        map.put("delFlag", "0");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(RequestUtil.getRequestData(map, 1)));
        Observable<String> storesList = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getUserGoods(requestBody);
        HttpManager.get().subscriber(storesList, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    GoodsList goodsList = new Gson().fromJson(response, GoodsList.class);
                    if (goodsList == null || goodsList.getObj() == null) {
                        return;
                    }
                    if (shopinglist.size() > 0) {
                        shopinglist.clear();
                    }
                    shopinglist.addAll(goodsList.getObj());

                    // A new dialog is built on every call, so the isShow check tests this fresh
                    // instance.
                    fireShopingDialog = new FireShopingDialog(getActivity(), shopinglist);
                    if (!fireShopingDialog.isShow()) {
                        fireShopingDialog.showDialog();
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

    /**
     * The last instance made; newInstance makes a new one for each screen, whose fields (paging,
     * the list, the views) start afresh.
     */
    private static OldOtherVideoFragment instance;

    public static synchronized OldOtherVideoFragment newInstance() {
        instance = new OldOtherVideoFragment();
        return instance;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_old_other_video;
    }

    @Override
    protected void initView() {
        // Registers this fragment as the static download listener; onDestroyView clears the
        // registration only if no newer fragment has replaced it.
        UpdateAppReceiver.mListener = this;
        // The gift SurfaceView stays hidden until an animation plays. Above API 25 it stays in the
        // layout as INVISIBLE; otherwise it is GONE.
        if (Build.VERSION.SDK_INT > 25) {
            mSurfaceView.setVisibility(View.INVISIBLE);
        } else {
            mSurfaceView.setVisibility(View.GONE);
        }
        WindowManager wm = getActivity().getWindowManager();
        tellwith = wm.getDefaultDisplay().getWidth();
        tellheight = wm.getDefaultDisplay().getHeight();
        // Half the screen width is the distance each loading line slides in setLoadingLineAnmi.
        width = ScreenUtils.getScreenWidth() / 2;
        // Both burst bitmap lists are loaded here, before any like or gift can trigger them.
        addlike();
        addlike1();
        from = getActivity().getIntent().getStringExtra("from");
        taskCode = getActivity().getIntent().getStringExtra("taskCode");
        if (TextUtils.isEmpty(taskCode))
            taskCode = "0";
        type = getActivity().getIntent().getStringExtra("type");
        lat = getActivity().getIntent().getStringExtra("lat");
        lng = getActivity().getIntent().getStringExtra("lng");
        adcode = getActivity().getIntent().getStringExtra("district_no");
        search = getActivity().getIntent().getStringExtra("search");
        // Outside task mode, the starting page comes from the intent as a string and is parsed to
        // an int, so load-more continues from the page the list was opened at.
        if (!from.equals("task"))
            page = Integer.parseInt(getActivity().getIntent().getStringExtra("page"));
        videoListPresent = new VideoListPresentImpl(this);
        // Task mode has no paging: load-more is closed at once and no refresh or load-more
        // listeners are set.
        if (!from.equals("task")) {
            refreshLayout.setOnRefreshListener(OldOtherVideoFragment.this);
            refreshLayout.setOnLoadMoreListener(OldOtherVideoFragment.this);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        objMap = new HashMap<>();
        // The two filters exclude each other. With no type, the district code comes from the
        // intent or, failing that, from the account, and classify_id is blank. With a type,
        // district_no is blank. For example, an empty type and no district_no give
        // AccountUtils.getAdCode().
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

        // One player and one controller are built here and reused for every item; startPlay moves
        // the player into each item's container. Looping is on, so a video restarts when it ends.
        mIjkVideoView = new IjkVideoView(getActivity());
        config = new PlayerConfig.Builder().setLooping().build();
        mIjkVideoView.setPlayerConfig(config);
        mTikTokController = new TikTokController(getActivity());

        // The controller calls this to update the bottom bar. Progress is position divided by
        // duration, scaled to the bar's max, and anything within 20 units of the end snaps to
        // full. With max 1000, 4000 ms of 10000 gives 400, while 9900 of 10000 gives 990, which is
        // above 980, so the bar is set to 1000. A duration of 0 leaves the bar untouched.
        mTikTokController.setShowPregress(new TikTokController.ShowPregress() {
            @Override
            public int onSetShowPregress() {
                int position = (int) mIjkVideoView.getCurrentPosition();
                int duration = (int) mIjkVideoView.getDuration();
                int max = progressBar.getMax();
                if (duration > 0) {
                    int pos = (int) (1.0 * position / duration * max);
                    if (pos > max - 20) {
                        progressBar.setProgress(max);
                    } else {
                        progressBar.setProgress(pos);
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
        // The starting list arrives as a serialized intent extra and becomes the adapter's backing
        // list. A size under 20 marks it as the last page, so load-more stops.
        list = (List<VideoInfoBean>) getActivity().getIntent().getSerializableExtra("video");
        if (list.size() < 20) {
            isReload = false;
        }
        // The start index defaults to 0. startPlay here returns early if no item view is attached
        // yet, and onInitComplete then retries with the same position.
        position = getActivity().getIntent().getIntExtra("position", 0);
        personId = getActivity().getIntent().getStringExtra("userId");
        layoutManager = new ViewPagerLayoutManager(getActivity(), OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new OldOtherVidoeAdapter(getActivity(), list, personId, OldOtherVideoFragment.this);
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(position);
        currentPosition = position;

        startPlay(currentPosition);
    }

    /**
     * 指定位置
     *
     * @param position
     */
    public void scrollPostion(int position) {
        // Jumps to an index. For the index already playing it only resumes; otherwise it releases
        // the player, scrolls, rebinds all items and starts the new one. isScrollPos makes the
        // next setUserVisibleHint call a no-op, so that call does not undo this one.
        isScrollPos = true;
        if (position == currentPosition) {
            if (mIjkVideoView != null) {
                mIjkVideoView.resume();
                if (imgPlay != null) {
                    imgPlay.setVisibility(View.GONE);
                }
            }
        } else {
            if (mIjkVideoView != null) {
                mIjkVideoView.release();
                if (imgPlay != null) {
                    imgPlay.setVisibility(View.GONE);
                }
            }
            this.position = position;
            recyclerView.scrollToPosition(this.position);
            adapter.notifyDataSetChanged();
            currentPosition = this.position;
            startPlay(currentPosition);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Cleared once a page returns fewer than 20 items; onRefresh sets it again so that paging
     * restarts.
     */
    private boolean isReload = true;

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!TextUtils.isEmpty(from) && from.equals("task")) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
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

    /**
     * Page of the last request; a value of 1 makes loadVideoList1 replace the list instead of
     * appending to it.
     */
    private int page = 1;

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (!TextUtils.isEmpty(from) && from.equals("task")) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        } else {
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
    public void loadVideoList1(List<VideoInfoBean> data) {
        if (data == null) {
            refreshLayout.finishLoadMore();
            refreshLayout.setEnableLoadMore(false);
            return;
        }
        try {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (data.size() == 0 && adapter.getItemCount() <= 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                if (page == 1) {
                    this.list.clear();
                }
                this.list.addAll(data);
                for (VideoInfoBean dataBean : this.list) {
                    dataBean.setPage(page);
                }
                adapter.notifyDataSetChanged();
                // A short page, such as 12 items, means there is no later page, so the next
                // load-more closes instead of making a request.
                if (data.size() < 20) {
                    isReload = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared only while this fragment is still the registered listener, so a newer instance
        // keeps its own registration.
        if (UpdateAppReceiver.mListener == this) {
            UpdateAppReceiver.mListener = null;
        }
    }

    /**
     * Fills the like-burst list with five copies of one bitmap, then aims the burst at the top
     * centre of divergeView. The post is needed because the measured width is 0 until layout has
     * run.
     */
    public void addlike() {
        likemList.clear();
        likemList.add(((BitmapDrawable) (ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null))).getBitmap());
        likemList.add(((BitmapDrawable) (ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null))).getBitmap());
        likemList.add(((BitmapDrawable) (ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null))).getBitmap());
        likemList.add(((BitmapDrawable) (ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null))).getBitmap());
        likemList.add(((BitmapDrawable) (ResourcesCompat.getDrawable(getResources(), R.mipmap.dianzan, null))).getBitmap());

        divergeView.post(new Runnable() {
            @Override
            public void run() {
                divergeView.setEndPoint(new PointF(divergeView.getMeasuredWidth() / 2, 0));
                divergeView.setDivergeViewProvider(new Provider());
            }
        });
    }

    /**
     * Same as addlike, for the second burst view and its own bitmap list.
     */
    public void addlike1() {
        likemList1.clear();
        likemList1.add(((BitmapDrawable) (ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null))).getBitmap());
        likemList1.add(((BitmapDrawable) (ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null))).getBitmap());
        likemList1.add(((BitmapDrawable) (ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null))).getBitmap());
        likemList1.add(((BitmapDrawable) (ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null))).getBitmap());
        likemList1.add(((BitmapDrawable) (ResourcesCompat.getDrawable(getResources(), R.mipmap.taiyang, null))).getBitmap());

        divergeView1.post(new Runnable() {
            @Override
            public void run() {
                divergeView1.setEndPoint(new PointF(divergeView1.getMeasuredWidth() / 2, 0));
                divergeView1.setDivergeViewProvider(new Provider1());
            }
        });
    }

    private ArrayList<Bitmap> likemList = new ArrayList<>();
    private ArrayList<Bitmap> likemList1 = new ArrayList<>();

    /**
     * Turns the object passed to startDiverges into a bitmap by using it as a list index;
     * showGiftView passes 0, so the first entry is used.
     */
    class Provider implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object o) {
            return likemList == null ? null : likemList.get((int) o);
        }
    }

    class Provider1 implements DivergeView.DivergeViewProvider {
        @Override
        public Bitmap getBitmap(Object o) {
            return likemList1 == null ? null : likemList1.get((int) o);
        }
    }

    //动画
    private void svga(Gift.ListBean gift) {
        // Plays a gift's SVGA animation once in the donghua view. Gifts without an SVGA URL show
        // nothing, and a parse error or a malformed URL is ignored apart from a log entry.
        if (gift == null)
            return;
        if (!TextUtils.isEmpty(gift.getCartoonUrlSvga())) {
            SVGAParser parser = new SVGAParser(getActivity());
            try {
                parser.parse(new URL(gift.getCartoonUrlSvga()), new SVGAParser.ParseCompletion() {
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

    private void showGiftView(Gift.ListBean gift) {
        // Two gifts, matched by exact name, fire five bursts on one of the two diverge views and
        // return. Every other gift plays the fenghuangzaishi frame animation on the SurfaceView.
        if (gift.getName().equals("点赞")) {
            for (int i = 0; i < 5; i++) {
                divergeView.startDiverges(0);
            }
            return;
        }
        if (gift.getName().equals("小太阳")) {
            for (int i = 0; i < 5; i++) {
                divergeView1.startDiverges(0);
            }
            return;
        }

        // Built lazily and shared with success, whichever runs first: 5 cached frames, 80 ms per
        // frame, played once.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(com.video.whotok.wxapi.MessageEvent event) {
        // When the event flag is true, replays currentGift's animation using the same name test as
        // sendGift.
        if (event.isaBoolean()) {
            if (currentGift.getName().equals(APP.getContext().getString(R.string.ayd_fhzs)) || currentGift.getName().equals("凤凰在世")) {
                showGiftView(currentGift);
            } else {
                svga(currentGift);
            }
        }
    }

    @Override
    public void topicJuBao(int position) {
        // Opens ReportActivity with the video id of the given index when a user id is stored;
        // otherwise shows the login prompt.
        if (!TextUtils.isEmpty(AccountUtils.getUerId())) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), ReportActivity.class);
            intent.putExtra(ReportActivity.VIDEOID, list.get(position).getId());
            startActivity(intent);
        } else {
            LoginUtils.showLogin(getActivity());
        }
    }

    private SilkyAnimation silkyAnimation;

    @Override
    public void giftList(int position) {
        // The receiver comes from currentPosition, not from the position argument; sendGift later
        // reads the same index when it builds the order.
        GiftDialog giftDialog = new GiftDialog(getActivity(), AccountUtils.getVipType(), 1, list.get(currentPosition).getUserId(), taskCode);
        giftDialog.showDialog();
        giftDialog.setSendCallBack(this);
    }

    @Override
    public void commend(int position, boolean isEdt) {
        // Prepares commendMap for a comment on the item at position and opens a new CommendDialog;
        // sendMsg adds the text later, so this call has to come first. It does nothing while the
        // existing dialog reports isPlaying, and shows the login prompt when no user id is stored.
        this.currentPosition = position;
        if (!AccountUtils.getUerId().equals("")) {
            if (commendDialog != null && commendDialog.isPlaying()) {
                return;
            } else {
                // parentId and reCommentUserId both take the video owner's id, and the district
                // and classify filters are sent blank.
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
                commendDialog = new CommendDialog(getActivity(), commendMap, list.get(position));
                commendDialog.showDialog(isEdt);
                commendDialog.setCallBack(this);
            }
        } else {
            LoginUtils.showLogin(getActivity());
        }

    }

    @Override
    public void thumb(int position) {
        // Toggles the like on the item at position. The reply arrives in thumb(String), which
        // reads currentPosition, so it is set here first; the item's stamped page is sent as the
        // page argument.
        this.currentPosition = position;
        map = new HashMap<>();
        map.put("videoId", list.get(position).getId());
        map.put("userId", userId);
        map.put("classify_id", "");
        map.put("district_no", "");
        map.put("videoType", "1");
        map.put("haveVideo", list.get(position).getUserId());
        thumbPresent.loadData(RequestUtil.getRequestData(map, list.get(position).getPage()));
    }

    @Override
    public void changeState(int position, int type) {
        // Saves type and position for modifyResult, which applies type 1, 2 or 3 to the list when
        // the reply status is 200.
        this.videoType = type;
        this.videoPosition = position;
        Map<String, Object> params = new HashMap<>();
        params.put("userId", AccountUtils.getUerId());
        params.put("videoId", list.get(position).getId());
        params.put("status", type);
        VideoStatePresentImpl statePresent = new VideoStatePresentImpl(this);
        statePresent.modifyVideoState(RequestUtil.getRequestData(params), getActivity());
    }

    @Override
    public void click() {
        // Pauses without showing the play button.
        if (mIjkVideoView != null) {
            mIjkVideoView.pause();
        }
    }

    @Override
    public void one() {
        // Pauses and shows the play button only while playing; the button listener set in
        // startPlay resumes playback.
        if (mIjkVideoView.isPlaying()) {
            imgPlay.setVisibility(View.VISIBLE);
            mIjkVideoView.pause();
        }
    }

    @Override
    public void gotoLive(int currentPosition) {
        getLiveData(list.get(currentPosition).getUserId());
    }

    private String userId;

    /**
     * Looks up the live room of the given user. Status 200 copies the room fields into a
     * LiveRoom.ObjBean and opens ScrollLiveActivity with it under infor, 202 shows the server
     * message, and any other status or a failure does nothing.
     */
    private void getLiveData(String uid) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", uid);
        Map<String, Object> requestData = RequestUtil.getRequestData(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<RoomDetail> observable = HttpManager.get().getApiService(LiveApiService.class).findRoomInfo(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<RoomDetail>() {
            @Override
            public void onSuccess(RoomDetail roomDetail) {
                if (roomDetail == null) {
                    return;
                }
                if ("200".equals(roomDetail.getStatus())) {
                    RoomDetail.ObjBean obj = roomDetail.getObj();
                    LiveRoom.ObjBean liveRoom = new LiveRoom.ObjBean();
                    liveRoom.setLiveId(obj.getLiveId());
                    liveRoom.setRoomNo(obj.getRoomNo());
                    liveRoom.setUserId(obj.getUserId());
                    liveRoom.setRoomDescribe(obj.getRoomDescribe());
                    liveRoom.setPhoto(obj.getUserPhoto());
                    liveRoom.setNickName(obj.getUserNickname());
                    Intent intent = new Intent(getActivity(), ScrollLiveActivity.class);
                    intent.putExtra("infor", liveRoom);
                    startActivity(intent);
                } else if ("202".equals(roomDetail.getStatus())) {
                    ToastUtils.showShort(roomDetail.getMsg());
                }
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {

            }
        });
    }

    @Override
    protected void initListener() {
        // Page callbacks drive playback: onInitComplete starts the initial item, onPageRelease
        // stops the player, and onPageSelected starts the new page and only then records it as
        // current.
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                startPlay(position);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // The release happens only for the page at currentPosition, so a page leaving the
                // screen that was not playing does not stop the active video.
                if (currentPosition == position) {
                    mIjkVideoView.release();
                    progressBar.setProgress(0);
                    if (imgPlay != null) {
                        imgPlay.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageSelected(int position, boolean isNext) {
                // Selecting the page that is already current does nothing, which keeps the same
                // video from restarting.
                if (currentPosition == position) {
                    return;
                }
                if (currentPosition > position) {
                    isDown = true;
                } else if (currentPosition < position) {
                    isDown = false;
                }
                if (imgPlay != null) {
                    imgPlay.setVisibility(View.GONE);
                }
                startPlay(position);

                currentPosition = position;
            }
        });
    }

    /**
     * scrollPostion sets this to swallow exactly one following setUserVisibleHint call.
     */
    private boolean isScrollPos = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isScrollPos) {
            isScrollPos = false;
            return;
        }
        // Becoming visible resumes the player and hides the play button; becoming hidden pauses it
        // and shows the button.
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

    private void startPlay(int position) {
        // Plays list item position in the item view at child index 0, which with one page per
        // screen is the visible page. It returns early for an out-of-range index or when no child
        // is attached. Otherwise it moves the player into that item, picks a scale mode, loads the
        // covers, sets the proxied URL, starts playback, reports a play count, and runs the
        // loading line until the player reaches STATE_PLAYING.
        if (position >= list.size())
            return;

        // The video owner is stored as the current user id before the view checks, so it is set
        // even when playback cannot start.
        AccountUtils.putCurUserId(list.get(position).getUserId());
        isStop = false;
        View itemView = recyclerView.getChildAt(0);
        if (itemView == null)
            return;
        FrameLayout container = itemView.findViewById(R.id.layout);
        imgPlay = itemView.findViewById(R.id.img_play);
        RelativeLayout rl = itemView.findViewById(R.id.layout_content);
        // A view can have only one parent, so the player is removed from the previous item's
        // container before it is added to this one.
        ViewParent parent = mIjkVideoView.getParent();
        if (parent != null && parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mIjkVideoView);
        }
        container.addView(mIjkVideoView);

        // On screens taller than 1.7 times their width, such as 2340 by 1080 (about 2.17),
        // portrait videos with width below height are cropped to fill and all others fit. Items
        // missing either size keep the previous mode. Shorter screens, such as 1280 by 800 (1.6),
        // use the default scale.
        if (tellheight / tellwith > 1.7) {
            if (!TextUtils.isEmpty(list.get(position).getIconWidth()) && !TextUtils.isEmpty(list.get(position).getIconHeight())) {
                if (Integer.parseInt(list.get(position).getIconWidth()) < Integer.parseInt(list.get(position).getIconHeight())) {
                    if (mIjkVideoView != null)
                        mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_CENTER_CROP);
                    mTikTokController.getThumb1().setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_DEFAULT);
                    mTikTokController.getThumb1().setScaleType(ImageView.ScaleType.FIT_CENTER);
                }
            }
        } else {
            if (mIjkVideoView != null)
                mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_DEFAULT);
        }


        // Both controller thumbnails show the video's cover image until playback begins.
        GlideUtil.setImgUrl2(getActivity(), list.get(position).getIconVideoUrl(), mTikTokController.getThumb());
        GlideUtil.setImgUrl2(getActivity(), list.get(position).getIconVideoUrl(), mTikTokController.getThumb1());

        // Playback, xiazai and startRecord all use the proxy URL; if it is empty, the player keeps
        // whatever URL it had before.
        proxyUrl = APP.getProxy(getActivity()).getProxyUrl(list.get(position).getVideoUrl());
        if (!TextUtils.isEmpty(proxyUrl)) {
            if (mIjkVideoView != null) {
                mIjkVideoView.setUrl(proxyUrl);
            }
        }
        if (mIjkVideoView != null) {
            mIjkVideoView.start();
            playCount(position);
        }
        // Starts the loading-line loop: message 2 runs setLoadingLineAnmi, which posts itself
        // again every 600 ms while is_continue is true.
        mViewLine.setVisibility(View.VISIBLE);
        myHandler.sendEmptyMessage(2);
        is_continue = true;
        progressBar.setVisibility(View.GONE);
        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imgPlay != null) {
                    imgPlay.setVisibility(View.GONE);
                }
                if (mIjkVideoView != null)
                    mIjkVideoView.resume();
            }
        });
        // When the player reports STATE_PLAYING, the bottom progress bar appears and the loading
        // line stops because is_continue is cleared.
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
     * Keeps the loading-line loop alive; startPlay sets it and the playing state clears it.
     */
    private boolean is_continue = false;
    private int width = 0;

    /**
     * Runs one 600 ms cycle. Both lines fade from 1 to 0 and shrink vertically from 2 to 1 while
     * sliding width pixels in opposite directions, and then message 2 is posted for the next
     * cycle. The same alpha and scale objects are added to both sets.
     */
    private void setLoadingLineAnmi() {
        AnimationSet animationSet = new AnimationSet(false);
        AnimationSet animationSet2 = new AnimationSet(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(600);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1, 2, 1);
        scaleAnimation.setDuration(600);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, -width, 0, 0);
        translateAnimation.setDuration(600);
        TranslateAnimation translateAnimation1 = new TranslateAnimation(0, width, 0, 0);
        translateAnimation1.setDuration(600);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(translateAnimation);
        mTvLine1.startAnimation(animationSet);
        animationSet2.addAnimation(alphaAnimation);
        animationSet2.addAnimation(scaleAnimation);
        animationSet2.addAnimation(translateAnimation1);
        mTvLine2.startAnimation(animationSet2);
        myHandler.sendEmptyMessageDelayed(2, 600);
    }

    /**
     * Uses the looper of the thread that constructs the fragment. Message 2 continues the loading
     * line only while is_continue is set and mTvLine1 is still bound.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    if (is_continue && mTvLine1 != null) {
                        setLoadingLineAnmi();
                    }
                    break;
            }
        }
    };

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // The back button posts the string finish_video_fragment on EventBus rather than
                // closing anything here.
                EventBus.getDefault().post("finish_video_fragment");
                break;

        }
    }

    @Override
    public void sendGift(Gift.ListBean gift, int num, double prices) {
        this.currentGift = gift;
        Map<String, Object> maps = new HashMap();
        maps.put("giftId", gift.getId());
        maps.put("sender", AccountUtils.getUerId());
        maps.put("giftNum", num);
        maps.put("receiverUserid", list.get(currentPosition).getUserId());
        maps.put("resourceId", list.get(currentPosition).getId());
        maps.put("resourceType", 3);
        maps.put("recordId", "");
        maps.put("taskCode", taskCode);
        maps.put("buyType", gift.getBuyType());
        maps.put("price", prices * num);
        maps.put("attach", "giftOrder");
        Map<String, Object> orderData = RequestUtil.getRequestData(maps);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(orderData));
        Observable<String> rewardOrder = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).getReWardOrder2(requestBody);
        HttpManager.get().subscriber(rewardOrder, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    if ("200".equals(object.getString("status"))) {
                        if (currentGift.getName().equals(APP.getContext().getString(R.string.ayd_fhzs)) || currentGift.getName().equals("凤凰在世")) {
                            showGiftView(currentGift);
                        } else {
                            svga(currentGift);
                        }
                        // In task mode a paid gift also calls adapter.setshang(1).
                        if (from.equals("task"))
                            adapter.setshang(1);
                    } else {
                        ToastUtils.showErrorCode(object.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errCode, String errorMsg) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
            }
        });
    }

    @Override
    public void sendMsg(String s) {
        // Completes the map prepared by commend with the typed text and posts it with the item's
        // stamped page.
        commendMap.put("commentContent", s);
        commendPresent.commendStr(RequestUtil.getRequestData(commendMap, list.get(currentPosition).getPage()));
    }

    @Override
    public void writeResult(String json) {
        try {
            JSONObject object = new JSONObject(json);
            if (object.getString("status").equals("200")) {
                num = Integer.parseInt(list.get(currentPosition).getCommentNum());
                list.get(currentPosition).setCommentNum(String.valueOf(num + 1));
                if (recyclerView != null) {
                    // Child 0 is taken to be the item view of currentPosition.
                    View itemView = recyclerView.getChildAt(0);
                    TextView tv_commend = itemView.findViewById(R.id.tv_commend);
                    tv_commend.setText(list.get(currentPosition).getCommentNum());
                }
                commendDialog.setSendSuccessData();
                ToastUtils.showErrorCode(object.optString("msg"));
            } else {
                ToastUtils.showErrorCode(object.optString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void thumb(String json) {
        try {
            JSONObject object = new JSONObject(json);
            String msg = object.getString("msg");
            if (msg.equals(Constant.THUMB_SUCCESS) || msg.equals("点赞成功")) {
                list.get(currentPosition).setIsLike(1);
                thumbNum = list.get(currentPosition).getLikeNum();
                list.get(currentPosition).setLikeNum(++thumbNum);
                // With no classify type, the change is posted to the list the screen came from: by
                // video id when a district code is set, otherwise by index to the collection list
                // when from is non-empty, otherwise to the search list.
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
                thumbNum = list.get(currentPosition).getLikeNum();
                list.get(currentPosition).setLikeNum(--thumbNum >= 0 ? thumbNum : 0);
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
            // The visible item view is updated directly, and the static UserVideoAdapter.isThumb
            // flag copies the new like state.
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
                tv_thumb.setText(String.valueOf(list.get(currentPosition).getLikeNum()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        // Pausing here stops playback whenever the host pauses; setUserVisibleHint or the play
        // button resumes it.
        super.onPause();
        if (mIjkVideoView != null) {
            mIjkVideoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        // The shared player is released only when the fragment itself is destroyed, not when its
        // view goes away.
        super.onDestroy();
        if (mIjkVideoView != null) {
            mIjkVideoView.release();
        }
    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void error(String msg) {

    }

    @Override
    public void commend(Commend commend) {

    }

    @Override
    public void loadVideoList(List<HotVideo.DataBean> data) {

    }

    @Override
    public void onError(String msg) {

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
                ImageView img_public = itemView.findViewById(R.id.img_public);
                if (list.get(videoPosition).getAuditFlag() == 0) {
                    GlideUtil.setLocalImgUrl(getActivity(), R.mipmap.eyes_open, img_public);
                } else {
                    GlideUtil.setLocalImgUrl(getActivity(), R.mipmap.eyes_close, img_public);
                }
            } else {
                ToastUtils.showShort(statusBean.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void thumbOrCancel(StatusBean statusBean) {

    }

    @Override
    public void videoPlayCount(StatusBean statusBean) {

    }

    /**
     * Reports one play of the item's video; a new presenter is built for each call, with this
     * fragment as its view.
     */
    private void playCount(int position) {
        videoPlaIy = new VideoPlaIyImpl(this);
        Map<String, Object> params = new HashMap<>();
        params.put("videoId", list.get(position).getId());
        params.put("haveVideo", list.get(position).getUserId());
        videoPlaIy.videoPlayCount(RequestUtil.getRequestData(params));
    }

    /**
     * Requests a score for currentId with scoreCode 1003 for the stored user.
     */
    private void getScore() {
        Map params = new HashMap<String, Object>();
        params.put("resourceId", currentId);
        params.put("userId", AccountUtils.getUerId());
        params.put("scoreCode", "1003");
        new InviteActorScorePresentImpl(this).inviteScore(params, getActivity());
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
            if (mSurfaceView != null)
                mSurfaceView.setVisibility(View.VISIBLE);
            silkyAnimation.start("jinbi");
            startPlayGold(statusBean.getScore());
        }
    }

    /**
     * Shows +num, such as +15, and hides it after 1000 ms. The delayed task checks the activity
     * and the view again because the fragment may have detached or unbound its views by then.
     */
    private void startPlayGold(final int num) {
        if (mGoldTv != null) {
            mGoldTv.setVisibility(View.VISIBLE);
            mGoldTv.setText("+" + num);
        }
        if (!getActivity().isFinishing()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null)
                        return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mGoldTv == null)
                                return;
                            mGoldTv.setVisibility(View.GONE);
                        }
                    });
                }
            }, 1000);
        }
    }


    @Override
    public void payResultCallBack(boolean isSuccess) {

    }

    /**
     * If any of camera, write-storage or read-storage is missing, all three are requested together
     * with code 110 and recording does not start in this call; otherwise it goes straight to
     * startRecord.
     */
    private void permissionInfo() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 110);
        } else {
            // Permission has already been granted
            startRecord();
        }
    }

    /**
     * Downloads the current proxy URL with CDownload. When the file is ready, it reads the file's
     * fps, audio sample rate and duration and opens the recording screen with them. The callbacks
     * switch to the UI thread for the progress dialog and toasts, and an empty proxy URL only
     * shows the bad-link toast.
     */
    private void startRecord() {
        if (!TextUtils.isEmpty(proxyUrl)) {
            // The listener is registered with create before start is called, so onPreStart and the
            // later callbacks have a target.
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
                public void onProgress(final long progress, long max) {
                }

                @Override
                public void onComplete(final String localFilePath) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // TXVideoInfoReader reads the metadata of the local file, and the
                            // progress dialog is dismissed only after the recording screen has
                            // been launched.
                            TXVideoEditConstants.TXVideoInfo txVideoInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(localFilePath);
                            startRecordActivity(localFilePath, (int) txVideoInfo.fps, txVideoInfo.audioSampleRate, txVideoInfo.duration);
                            ProgressHelp.get().dismissDialog();
                        }
                    });
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onError(final String errorInfo) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ProgressHelp.get().dismissDialog();
                            ToastUtils.showShort(errorInfo);
                        }
                    });
                }
            });
            CDownload.getInstance().start(proxyUrl);
        } else {
            Toast.makeText(getActivity(), APP.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
        }
    }

    private void startRecordActivity(String path, int fps, int audioSampleRate, long duration) {
        // Normalises the values passed to TCVideoRecordActivity: an fps of 0 or below becomes 20.
        if (fps <= 0) {
            fps = 20;
        }

        // Only 8000, 16000, 32000 and 44100 are kept; any other rate, such as 22050, becomes
        // 48000.
        int sr;
        if (audioSampleRate == 8000) {
            sr = 8000;
        } else if (audioSampleRate == 16000) {
            sr = 16000;
        } else if (audioSampleRate == 32000){
            sr = 32000;
        } else if (audioSampleRate == 44100){
            sr = 44100;
        }else {
            sr = 48000;
        }

        Intent intent = new Intent(getActivity(), TCVideoRecordActivity.class);
        intent.putExtra("type", 5);
        intent.putExtra("key_video_editer_path", path);
        // Duration is divided by 1000 into a float, so 15000 becomes 15.0; type 5 is passed as a
        // fixed extra.
        intent.putExtra("duration", duration / 1000.0f);
        intent.putExtra("audio_sample_rate", sr);
        intent.putExtra("record_config_fps", fps);
        startActivity(intent);
    }

    @Override
    public void onProgress(final float progress) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    int percent = (int) (progress * 100);
                    if (centertext != null)
                        centertext.setText(APP.getContext().getString(R.string.str_pda_download_progress));
                    mCircleProgressView.setProgress(percent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onComplete() {
        getActivity().runOnUiThread(new Runnable() {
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

}
