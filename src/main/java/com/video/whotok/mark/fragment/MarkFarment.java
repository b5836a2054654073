/*
 * Plays a server-supplied list of videos as vertical full-screen pages and handles the actions on
 * each page: download, record-along, likes, comments, visibility changes and a coin reward
 * animation. getShangQuanVideoList fetches the list into mSqVideoList, and showSqVideoList binds
 * it to a RecyclerView driven by a ViewPagerLayoutManager. On each page change, startPlay moves
 * one shared IjkVideoView into the new page's container and points it at the page's video through
 * a local proxy. That proxy URL is kept in proxyUrl, so xiazai and the record flow (hepai,
 * permissionInfo, startRecord, startRecordActivity) work on whichever video was started last. A
 * Handler loop runs the loading-line animation until the player reports it is playing.
 */
package com.video.whotok.mark.fragment;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.common.view.CustomProgressDialog;
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoInfoReader;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.animutils.SilkyAnimation;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.http.ApiService;
import com.video.whotok.live.Content;
import com.video.whotok.live.activity.shoping.FireShopingDialog;
import com.video.whotok.mine.adapter.ShangQuanVideoAdapter;
import com.video.whotok.mine.adapter.UserVideoAdapter;
import com.video.whotok.mine.model.GoodsList;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.present.impl.VideoStatePresentImpl;
import com.video.whotok.mine.present.ipresenter.InviteScoreView;
import com.video.whotok.mine.present.ipresenter.VideoStateView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DownloadAppUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ScreenUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.bean.Commend;
import com.video.whotok.video.bean.Gift;
import com.video.whotok.video.bean.ShangQuanInfoBean;
import com.video.whotok.video.bean.VideoInfoBean;
import com.video.whotok.video.impl.CommendPresentImpl;
import com.video.whotok.video.impl.ThumbPresentImpl;
import com.video.whotok.video.impl.VideoPlaIyImpl;
import com.video.whotok.video.present.CommendView;
import com.video.whotok.video.present.ThumbView;
import com.video.whotok.video.present.VideoPlayView;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.homhomlib.view2.DivergeView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the callback target for the page adapter, the gift, comment and payment dialogs, the
 * presenters and the refresh layout, so server results arrive here as method calls.
 */
public class MarkFarment extends BaseFragment implements ShangQuanVideoAdapter.Click, GiftDialog.SendCallBack,
        CommendDialog.CallBack, CommendView, ThumbView, GiftPayDialog.PayResultCallBack, VideoStateView,
        InviteScoreView, VideoPlayView, OnRefreshListener,OnLoadMoreListener {
    @BindView(R.id.back)
    ImageView back;
    /**
     * Half the screen width; the loading-line animation moves each text line this far, so on a
     * 1080 px wide screen each line travels 540 px.
     */
    private int width = 0;
    /**
     * Set true by startPlay and cleared when the player reaches STATE_PLAYING; while it is true,
     * myHandler keeps restarting the loading-line animation.
     */
    private boolean is_continue = false;
    private Intent intent;
    private List<VideoInfoBean> list;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private PlayerConfig config;
    private ViewPagerLayoutManager layoutManager;
    private ShangQuanVideoAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CommendPresentImpl commendPresent;
    private CommendDialog commendDialog;
    private Map<String, Object> commendMap;
    private String userId;
    private int num;
    /**
     * Proxy URL of the video last passed to startPlay; xiazai and startRecord download from it and
     * refuse to run while it is empty.
     */
    private String proxyUrl;
    private Map<String, Object> objMap;
    private Map<String, Object> map;
    private ThumbPresentImpl thumbPresent;
    /**
     * Index of the last selected page. onPageSelected compares against it to detect a reselection,
     * and the comment and like result handlers use it as an index into list.
     */
    private int currentPosition;
    private String currentId;
    private String personId;
    /**
     * videoType and videoPosition are saved by changeState so that modifyResult, which runs when
     * the response arrives, knows which item to change and how.
     */
    private int videoType;
    private int videoPosition;
    private Gift.ListBean currentGift;
    private SilkyAnimation silkyAnimation;
    @BindView(R.id.surfaceView)
    SurfaceView mSurfaceView;
    @BindView(R.id.gold_tv)
    TextView mGoldTv;
    private int thumbNum;
    private VideoPlaIyImpl videoPlaIy;
    /**
     * Display width and height in pixels, read once in initView; startPlay uses their ratio to
     * choose how the video is scaled.
     */
    private double tellwith;
    private double tellheight;
    private IjkVideoView mIjkVideoView;
    @BindView(R.id.bottom_progress)
    ProgressBar progressBar;
    /**
     * Play icon of the page that currently hosts the player; startPlay reassigns it, and it stays
     * null until the first successful startPlay, hence the null checks elsewhere.
     */
    private ImageView imgPlay;
    @BindView(R.id.divergeView)
    DivergeView divergeView;
    @BindView(R.id.divergeView1)
    DivergeView divergeView1;
    /**
     * Page index that onInitComplete passes to startPlay; it starts at 0.
     */
    private int position = 0;
    private boolean isShow;
    private TikTokController mTikTokController;
    private boolean isAuto;
    private CustomProgressDialog mCustomProgressDialog;
    private String taskCode;
    private int currentVideoPosition;
    private boolean isDown;
    /**
     * Reused list that a type-10094 event refills before a new FireShopingDialog is built on it.
     */
    private List<GoodsList.ObjBean> shopinglist = new ArrayList<>();
    private FireShopingDialog fireShopingDialog;
    /**
     * Bitmaps that Provider and Provider1 hand to the two DivergeViews by index; each list holds
     * five copies of one drawable, so indices 0 to 4 are valid.
     */
    private ArrayList<Bitmap> likemList = new ArrayList<>();
    private ArrayList<Bitmap> likemList1 = new ArrayList<>();
    private boolean isStop;
    @BindView(R.id.view_linear_loading)
    View mViewLine;
    private int page = 1;
    @BindView(R.id.line1)
    TextView mTvLine1;
    @BindView(R.id.line2)
    TextView mTvLine2;
    long time;
    private ShowDialog showDialog;
    /**
     * Installs the host's receiver for showSqDetail; until it is set, showSqDetail does nothing.
     */
    public void setShowDialog(ShowDialog showDialog) {
        this.showDialog = showDialog;
    }

    public interface ShowDialog {
        void showDialog(String status, boolean isRank);
    }
    /**
     * Downloads the current video from proxyUrl under a name made of the current time in
     * milliseconds followed by huo.mp4, after setting Constant.ISGENGXIN. When no video has been
     * started yet, proxyUrl is empty and only an error toast is shown.
     */
    @Override
    public void xiazai() {
        if (!TextUtils.isEmpty(proxyUrl)) {
            Constant.ISGENGXIN = true;
            DownloadAppUtils.downloadForAutoInstall(mActivity, proxyUrl, System.currentTimeMillis() + "huo.mp4",
                    APP.getContext().getString(R.string.str_maf_video));
        } else {
            Toast.makeText(mActivity, APP.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts the record-along flow; recording begins right away only when every required
     * permission is already granted.
     */
    @Override
    public void hepai() {
        permissionInfo();
    }

    /**
     * Forwards the adapter's detail request to the host's ShowDialog and is ignored when none is
     * set.
     */
    @Override
    public void showSqDetail(String url, boolean isStatus) {
        if (showDialog != null) {
            showDialog.showDialog(url, isStatus);
        }
    }

    /**
     * Creates the pager layout manager, the loading dialog, the looping player and its controller,
     * and the presenters, then requests the video list. The layout manager created here is the one
     * initListener registers the page listener on and showSqVideoList attaches to the
     * RecyclerView.
     */
    @Override
    protected void initView() {
        layoutManager = new ViewPagerLayoutManager(mActivity, OrientationHelper.VERTICAL);
        mCustomProgressDialog = new CustomProgressDialog();
        mCustomProgressDialog.createLoadingDialog(mActivity, "");
        mCustomProgressDialog.setCancelable(false);
        mCustomProgressDialog.setCanceledOnTouchOutside(false);
        // The SurfaceView that shows the coin animation starts hidden: INVISIBLE on API levels
        // above 25 and GONE on older ones. success makes it visible.
        if (Build.VERSION.SDK_INT > 25) {
            mSurfaceView.setVisibility(View.INVISIBLE);
        } else {
            mSurfaceView.setVisibility(View.GONE);
        }
        WindowManager wm = mActivity.getWindowManager();
        tellwith = wm.getDefaultDisplay().getWidth();
        tellheight = wm.getDefaultDisplay().getHeight();
        width = ScreenUtils.getScreenWidth() / 2;
        // Both like bitmap lists are filled here, and the DivergeView providers are installed
        // after layout.
        addlike();
        addlike1();
        mIjkVideoView = new IjkVideoView(mActivity);
        // Looping is enabled, so a video restarts at its end and the page never runs out of
        // content.
        config = new PlayerConfig.Builder()
                .setLooping()
                .build();
        mIjkVideoView.setPlayerConfig(config);
        mTikTokController = new TikTokController(mActivity);
        mTikTokController.setShowPregress(new TikTokController.ShowPregress() {
            @Override
            public int onSetShowPregress() {

                // Maps the play position onto the progress bar's scale. For example, position
                // 30000 of duration 60000 with max 1000 gives 500. Any value above max minus 20
                // snaps to max, so the bar reads full near the end of a loop. When the duration is
                // 0 or unknown, the bar is left unchanged. The raw position is returned to the
                // controller.
                int cuPro = (int) mIjkVideoView.getCurrentPosition();
                int total = (int) mIjkVideoView.getDuration();
                int maxPro = progressBar.getMax();
                if (total > 0) {
                    int precent = (int) ((cuPro * 1.0 / total) * maxPro);
                    if (precent > maxPro - 20) {
                        progressBar.setProgress(maxPro);
                    } else {
                        progressBar.setProgress(precent);
                    }
                }
                return cuPro;
            }
        });
        // The controller asks through this callback whether the shared player is currently
        // playing.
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
        // Cached user id for the presenters; getShangQuanVideoList reads the id again from
        // AccountUtils on each request.
        userId = AccountUtils.getUerId();
        getShangQuanVideoList();

    }

    /**
     * Pauses playback and shows the play icon, for the host to call when it switches away from
     * this page.
     */
    public void setqiehuan() {
        if (mIjkVideoView != null) {
            mIjkVideoView.pause();
            if (imgPlay != null) {
                imgPlay.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Resumes only while the fragment is visible to the user, but hides the play icon in every
     * case where the player exists.
     */
    public void setjixu() {
        if (mIjkVideoView != null) {
            if (getUserVisibleHint()) {
                mIjkVideoView.resume();
            }
            if (imgPlay != null) {
                imgPlay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Posts a JSON body built from the user id through RequestUtil. On status "200" the result is
     * appended to mSqVideoList and the adapter is rebuilt; other statuses toast the server
     * message. Every path, including failures and errors, finishes the refresh so the
     * pull-to-refresh indicator stops. Because results are appended, onRefresh clears the list
     * before calling this.
     */
    private void getShangQuanVideoList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<ShangQuanInfoBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).getShangQuanVideoList(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<ShangQuanInfoBean>(mActivity) {
            @Override
            public void onSuccess(ShangQuanInfoBean shangQuanInfoBean) {
                try {
                    refreshLayout.finishRefresh();
                    if (TextUtils.equals("200", shangQuanInfoBean.getStatus())) {
                        mSqVideoList.addAll(shangQuanInfoBean.getList());
                        showSqVideoList();
                    } else {
                        ToastUtils.showErrorCode(shangQuanInfoBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFailure(int errCode, String message) {
                refreshLayout.finishRefresh();
                ToastUtils.showShort(message);

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                refreshLayout.finishRefresh();
            }
        });

    }

    /**
     * Backing list shared with the adapter and read by startPlay through the page index; onRefresh
     * clears it and each successful response appends to it.
     */
    private List<ShangQuanInfoBean.ListBean> mSqVideoList = new ArrayList<>();

    /**
     * Builds a fresh adapter on every load rather than notifying the old one, then tries to start
     * page 0. Just after setAdapter the RecyclerView may not have laid out any child yet;
     * startPlay then returns early and onInitComplete from the layout manager starts playback
     * instead.
     */
    public void showSqVideoList() {
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ShangQuanVideoAdapter(mActivity, mSqVideoList, personId, this);
        recyclerView.setAdapter(adapter);
        startPlay(0);
    }

    /**
     * Resumes only when both Content.ISMark and Content.ISInMark are set. ISMark is cleared
     * afterwards, so later resumes do not restart playback until it is set again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Content.ISMark) {
            if (mIjkVideoView != null) {
                if (Content.ISInMark) {
                    Content.ISMark = false;
                    mIjkVideoView.resume();
                    if (imgPlay != null) {
                        imgPlay.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * initListener disables load-more, so this is never driven by the refresh layout.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Clears the current items so the next response replaces them instead of adding duplicates;
     * showSqVideoList then restarts from page 0.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (mSqVideoList.size() > 0) {
            mSqVideoList.clear();
        }
        getShangQuanVideoList();
    }

    /**
     * Loads five copies of the like bitmap. setEndPoint and setDivergeViewProvider are posted so
     * they run after divergeView has been measured; before that its measured width would be 0. The
     * end point is the top centre of the view.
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
     * Same setup as addlike, but with the sun bitmap and divergeView1.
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
     * DivergeView passes an Integer index as the object, which is cast back here; indices must lie
     * in 0 to 4, the size of likemList.
     */
    class Provider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object o) {
            if (likemList == null) {
                return null;
            }
            return likemList.get((Integer) o);
        }
    }

    /**
     * Serves divergeView1 from likemList1 by Integer index, with the same 0 to 4 range.
     */
    class Provider1 implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object o) {
            if (likemList1 == null) {
                return null;
            }
            return likemList1.get((Integer) o);
        }
    }

    /**
     * Reads the event's flag without acting on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        event.isaBoolean();
    }

    /**
     * A type-10094 event carries a goods list. Its contents replace shopinglist, and a new
     * FireShopingDialog is built and shown for each such event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(com.video.whotok.help.bean.MessageEvent event) {
        if (event.getType() == 10094) {
            if (shopinglist.size() > 0) {
                shopinglist.clear();
            }
            // Unchecked cast: the event item must be a List of GoodsList.ObjBean, or the cast
            // fails.
            shopinglist.addAll((List<GoodsList.ObjBean>) event.getItem());//传的数据
            fireShopingDialog = new FireShopingDialog(mActivity, shopinglist);
            fireShopingDialog.showDialog();
        }
    }

    /**
     * Records the type and index, then asks the server to set the video's status. modifyResult
     * applies the outcome: type 1 sets auditFlag to 0, type 2 sets it to 1, and type 3 removes the
     * item.
     */
    @Override
    public void changeState(int position, int type) {
        this.videoType = type;
        this.videoPosition = position;
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("userId", AccountUtils.getUerId());
        map.put("videoId", list.get(position).getId());
        map.put("status", type);
        VideoStatePresentImpl statePresent = new VideoStatePresentImpl(this);
        statePresent.modifyVideoState(RequestUtil.getRequestData(map), mActivity);
    }


    /**
     * Pauses playback without showing the play icon.
     */
    @Override
    public void click() {
        mIjkVideoView.pause();
    }

    /**
     * Pauses and shows the play icon, but only when the player is currently playing, so a second
     * call changes nothing.
     */
    @Override
    public void one() {
        if (mIjkVideoView.isPlaying()) {
            imgPlay.setVisibility(View.VISIBLE);
            mIjkVideoView.pause();
        }
    }

    /**
     * Wires pull-to-refresh to onRefresh, turns off load-more, and lets the pager listener drive
     * playback on page changes.
     */
    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setEnableLoadMore(false);
        layoutManager.setOnViewPagerListener(onViewPagerListener);
    }


    /**
     * Reuses one player for all pages. The first attached child of the RecyclerView is taken as
     * the current page, and position indexes mSqVideoList for that page's URL, cover and size. The
     * method returns early when no child is attached yet.
     */
    private void startPlay(int position) {
        isStop = false;
        //每次播放视频时，都要将之前的VideoView移除
        View itemView = recyclerView.getChildAt(0);
        if (itemView == null) return;
        FrameLayout frameLayout = (FrameLayout) itemView.findViewById(R.id.layout);
        imgPlay = itemView.findViewById(R.id.img_play);
        RelativeLayout layout_content = itemView.findViewById(R.id.layout_content);

        // A View can have only one parent, so the player must be detached from the previous page
        // before it is added to the new one; adding it while still attached throws
        // IllegalStateException.
        ViewParent parent = mIjkVideoView.getParent();
        if (parent != null && parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mIjkVideoView);
        }
        frameLayout.addView(mIjkVideoView);
        // On tall screens, where height divided by width is above 1.7 (2340 by 1080 gives about
        // 2.17), portrait videos (w less than h) are centre-cropped and landscape videos are
        // fitted. Shorter screens such as 1280 by 800 (1.6) always use the default scale. If
        // either size string is empty, the scale set for the previous video stays in place.
        // Non-empty sizes must be integer strings for parseInt.
        if ((tellheight / tellwith) > 1.7) {
            if (!TextUtils.isEmpty(mSqVideoList.get(position).getGoodsVideoWidth()) && !TextUtils.isEmpty(mSqVideoList.get(position).getGoodsVideoHeight())) {
                int w = Integer.parseInt(mSqVideoList.get(position).getGoodsVideoWidth());
                int h = Integer.parseInt(mSqVideoList.get(position).getGoodsVideoHeight());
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
        GlideUtil.setImgUrl2(mActivity, mSqVideoList.get(position).getGoodsVideoIcon(), mTikTokController.getThumb());
        GlideUtil.setImgUrl2(mActivity, mSqVideoList.get(position).getGoodsVideoIcon(), mTikTokController.getThumb1());
        // The video URL is routed through the app's proxy. The proxy URL both feeds the player and
        // is kept for download and recording.
        proxyUrl = APP.getProxy(mActivity).getProxyUrl(mSqVideoList.get(position).getGoodsVideoUrl(), false);
        mIjkVideoView.setUrl(proxyUrl);
        mIjkVideoView.start();
        // Shows the loading line and starts the myHandler animation loop; is_continue keeps the
        // loop going until playback starts.
        mViewLine.setVisibility(View.VISIBLE);
        myHandler.sendEmptyMessage(2);
        is_continue = true;
        // The progress bar stays hidden until the player reports STATE_PLAYING.
        progressBar.setVisibility(View.GONE);
        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgPlay.setVisibility(View.GONE);
                mIjkVideoView.resume();
            }
        });
        // When playback actually starts, the progress bar is shown, the loading line is hidden,
        // and is_continue is cleared, which ends the animation loop at its next message.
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
     * Connects paging to the shared player: it is released when a page leaves and restarted with
     * the new URL when a page is selected.
     */
    OnViewPagerListener onViewPagerListener = new OnViewPagerListener() {

        @Override
        public void onInitComplete() {
            startPlay(position);
        }

        @Override
        public void onPageRelease(boolean isNext, int position) {
            // Releasing frees the previous stream; startPlay later sets the new URL and starts the
            // same view again.
            mIjkVideoView.release();
            progressBar.setProgress(0);
            if (imgPlay != null) {
                imgPlay.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageSelected(int position, boolean isBottom) {
            if (imgPlay != null) {
                imgPlay.setVisibility(View.GONE);
            }
            // Selecting the index that was already current refreshes the adapter and scrolls to
            // the first item instead of restarting the video.
            if (currentPosition == position) {
                adapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(0);
            } else {
                startPlay(position);
            }
            currentPosition = position;
        }
    };

    /**
     * Runs one 600 ms cycle of the loading line. Both text lines fade from 1 to 0 and shrink
     * vertically from twice their height to normal size, while mTvLine1 moves left and mTvLine2
     * moves right by width. The two sets share the alpha and scale objects. The delayed message 2
     * is posted to arrive as this cycle ends, so the cycles chain back to back.
     */
    private void setLoadingLineAnmi() {


        AnimationSet animSet = new AnimationSet(false);
        AnimationSet animSet2 = new AnimationSet(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(600);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.0f, 2.0f, 1.0f);
        scaleAnimation.setDuration(600);
        TranslateAnimation translateAnimation = new TranslateAnimation(0, -width, 0, 0);
        translateAnimation.setDuration(600);
        TranslateAnimation translateAnimation2 = new TranslateAnimation(0, width, 0, 0);
        translateAnimation2.setDuration(600);

        animSet.addAnimation(alphaAnimation);
        animSet.addAnimation(scaleAnimation);
        animSet.addAnimation(translateAnimation);
        mTvLine1.startAnimation(animSet);


        animSet2.addAnimation(alphaAnimation);
        animSet2.addAnimation(scaleAnimation);
        animSet2.addAnimation(translateAnimation2);
        mTvLine2.startAnimation(animSet2);
        myHandler.sendEmptyMessageDelayed(2, 600);
    }


    /**
     * On message 2 the next animation cycle starts only while is_continue is true and the views
     * are still bound; otherwise the chain stops.
     */
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                if (is_continue && mTvLine1 != null) {
                    setLoadingLineAnmi();
                }
            }
        }
    };


    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    /**
     * Handles the result of posting a comment. On status "200" the comment count of the item at
     * currentPosition goes up by one ("5" becomes "6"), the count on the attached page is updated,
     * and the dialog is told the send succeeded. The server message is toasted in both branches. A
     * missing status key raises JSONException, which is caught.
     */
    @Override
    public void writeResult(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.getString("status").equals("200")) {
                num = Integer.parseInt(list.get(currentPosition).getCommentNum());
                list.get(currentPosition).setCommentNum(String.valueOf(num + 1));
                if (recyclerView != null) {
                    View itemView = recyclerView.getChildAt(0);
                    TextView tvCommend = (itemView.findViewById(R.id.tv_commend));
                    tvCommend.setText(list.get(currentPosition).getCommentNum());
                }
                if (commendDialog != null) {
                    commendDialog.setSendSuccessData();
                }
                ToastUtils.showErrorCode(jsonObject.optString("msg"));
            } else {
                ToastUtils.showErrorCode(jsonObject.optString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A msg equal to either success text marks the item liked and adds one to its count. Any other
     * msg marks it unliked and subtracts one, clamped at 0 (a count of 0 gives -1, which is stored
     * as 0). The icon and count on the attached page are then redrawn, and the shared static
     * UserVideoAdapter.isThumb is set to match.
     */
    @Override
    public void thumb(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String msg = jsonObject.getString("msg");
            if (msg.equals(Constant.THUMB_SUCCESS) || "点赞成功".equals(msg)) {
                list.get(currentPosition).setIsLike(1);
                thumbNum = list.get(currentPosition).getLikeNum() + 1;
                list.get(currentPosition).setLikeNum(thumbNum);
            } else {
                list.get(currentPosition).setIsLike(0);
                thumbNum = list.get(currentPosition).getLikeNum() - 1;
                list.get(currentPosition).setLikeNum(thumbNum < 0 ? 0 : thumbNum);
            }
            if (recyclerView != null) {
                View itemView = recyclerView.getChildAt(0);
                ImageView ivThumb = (itemView.findViewById(R.id.iv_thumb));
                TextView tvThumb = (itemView.findViewById(R.id.tv_thumb));
                if (list.get(currentPosition).getIsLike() == 0) {
                    ivThumb.setImageResource(R.mipmap.thumb);
                    UserVideoAdapter.isThumb = false;
                } else {
                    ivThumb.setImageResource(R.mipmap.thumb_focus);
                    UserVideoAdapter.isThumb = true;
                }
                tvThumb.setText(String.valueOf(list.get(currentPosition).getLikeNum()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void thumbOrCancel(StatusBean statusBean) {

    }

    @Override
    public void sendMsg(String result) {
    }

    /**
     * Pauses the shared player whenever the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        mIjkVideoView.pause();
    }

    /**
     * Releases the player and asks the adapter to release its timer.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mIjkVideoView != null) {
            mIjkVideoView.release();
        }
        if (adapter != null) {
            adapter.releaseTimer();
        }
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    /**
     * Applies the status change saved by changeState once the server returns "200". Type 3 also
     * removes the item, refreshes the adapter and goes back. The eye icon on the attached page
     * then shows open for auditFlag 0 and closed otherwise. Any exception in this method is caught
     * and only printed.
     */
    @Override
    public void modifyResult(StatusBean info) {
        try {
            if (info.getStatus().equals("200")) {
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
                ImageView imgPublic = itemView.findViewById(R.id.img_public);
                if (list.get(videoPosition).getAuditFlag() == 0) {
                    GlideUtil.setLocalImgUrl(mActivity, R.mipmap.eyes_open, imgPublic);
                } else {
                    GlideUtil.setLocalImgUrl(mActivity, R.mipmap.eyes_close, imgPublic);
                }
            } else {
                ToastUtils.showErrorCode(info.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void giftList(int taskCode) {

    }

    @Override
    public void sendGift(Gift.ListBean listBean, int num, double totalScore) {

    }

    @Override
    public void payResultCallBack(boolean isSuccess) {

    }

    /**
     * On status "200" the coin animation is built once on the SurfaceView and reused later: five
     * cached frames, 80 ms per frame, centre crop, played once. The surface is made visible, the
     * animation named jinbi starts, and the reward amount is shown.
     */
    @Override
    public void success(StatusBean result) {
        if (result.getStatus().equals("200")) {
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
            startPlayGold(result.getScore());
        }
    }

    /**
     * Shows the reward as "+count" (15 becomes "+15") and hides it 1000 ms later. The hide is not
     * scheduled when the activity is finishing, and it is skipped if the view has been unbound by
     * then.
     */
    private void startPlayGold(int count) {
        if (mGoldTv != null) {
            mGoldTv.setVisibility(View.VISIBLE);
            mGoldTv.setText("+" + count);
        }
        if (!mActivity.isFinishing()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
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
    public void fail(String reason) {

    }

    @Override
    public void onError(String errorCode) {

    }

    @Override
    public void commend(Commend taskCode) {

    }

    @Override
    public void commend(int type, boolean flag) {

    }

    @Override
    public void videoPlayCount(StatusBean result) {

    }

    @Override
    public void thumb(int taskCode) {

    }

    /**
     * Layout resource inflated for this fragment, which must contain every view bound above.
     */
    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_mark;
    }

    /**
     * 申请权限
     */
    private void permissionInfo() {
        // Recording needs camera, write and read storage permissions all granted; otherwise all
        // three are requested together under request code 110, and recording does not start from
        // this call.
        if ((ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                && (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                && (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            startRecord();
        } else {
            //不够权限，进行权限申请，等待结果
            ActivityCompat.requestPermissions(mActivity, new String[]{android.Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 110);
        }
    }

    /**
     * Downloads the current video first and then opens the recorder with the local file and its
     * fps, sample rate and duration. Progress and cancel callbacks do nothing; on error the
     * progress dialog is dismissed and the message is shown.
     */
    private void startRecord() {
        if (!TextUtils.isEmpty(proxyUrl)) {
            // The listener is registered for proxyUrl before the download of that same URL is
            // started.
            CDownload.getInstance().create(proxyUrl, new CDownloadListener() {

                @Override
                public void onPreStart() {
                    // The download callbacks may arrive off the UI thread, so dialog and toast
                    // work is posted to it.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mCustomProgressDialog.setMsg(APP.getContext().getString(R.string.str_maf_video_downloading));
                            mCustomProgressDialog.show();
                        }
                    });
                }

                @Override
                public void onProgress(long currentlength, long totallength) {

                }

                @Override
                public void onComplete(final String localFilePath) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Reads fps, audio sample rate and duration from the downloaded file;
                            // fps is truncated to an int, so 29.97 becomes 29.
                            TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(localFilePath);
                            startRecordActivity(localFilePath, (int) info.fps, info.audioSampleRate, info.duration);
                            mCustomProgressDialog.dismiss();
                        }
                    });
                }

                @Override
                public void onError(final String errorMsg) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mCustomProgressDialog.dismiss();
                            ToastUtils.showShort(errorMsg);
                        }
                    });
                }

                @Override
                public void onCancel() {

                }
            });
            CDownload.getInstance().start(proxyUrl);
        } else {
            Toast.makeText(mActivity, APP.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the recorder's defaults. An fps of 0 or less becomes 20. A sample rate of 8000, 16000,
     * 32000 or 44100 is kept, and any other value, such as 22050, becomes 48000. The duration is
     * divided by 1000, so 15000 becomes 15.0. The recorder is opened with mode 5 and the local
     * file path.
     */
    private void startRecordActivity(String localFilePath, int fps, int audioSampleRate, long mDuration) {
        if (fps <= 0) fps = 20;
        if (audioSampleRate == 8000)
            audioSampleRate = 8000;
        else if (audioSampleRate == 16000)
            audioSampleRate = 16000;
        else if (audioSampleRate == 32000)
            audioSampleRate = 32000;
        else if (audioSampleRate == 44100)   //视频文件音频采样率
            audioSampleRate = 44100;
        else audioSampleRate = 48000;

        Intent intent = new Intent(mActivity, TCVideoRecordActivity.class);
        intent.putExtra("type", 5);
        intent.putExtra("key_video_editer_path", localFilePath);
        intent.putExtra("duration", mDuration / 1000F);
        intent.putExtra("audio_sample_rate", audioSampleRate);

        intent.putExtra("record_config_fps", fps);
        startActivity(intent);
    }

}
