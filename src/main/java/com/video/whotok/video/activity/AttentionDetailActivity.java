/*
 * Shows a full-screen, vertically paged feed of videos taken from the local AttentionDetailDao
 * cache, starting at the index passed in the "currentPos" extra. A single IjkVideoView is moved
 * into the container of whichever page is showing. Page events from ViewPagerLayoutManager call
 * startPlay and schedule a delayed live-state check through the base class handler. Adapter click
 * callbacks (follow, like, comment, gift, report, live room, download, recording) send requests
 * whose replies update the in-memory videos list, write it back to the DAO, and patch the
 * on-screen item taken as RecyclerView child 0. Paging and several click callbacks all overwrite
 * currentPosition, and every reply handler reads it to choose the item to change.
 */
package com.video.whotok.video.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.video.whotok.db.dao.AttentionDetailDao;
import com.video.whotok.http.ApiService;
import com.video.whotok.live.Content;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.live.mode.RoomDetail;
import com.video.whotok.mine.activity.FireWebActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.imodel.FollowView;
import com.video.whotok.mine.model.impl.FollowPresentImpl;
import com.video.whotok.mine.present.ipresenter.InviteScoreView;
import com.video.whotok.newlive.activity.ScrollLiveActivity;
import com.video.whotok.receiver.UpdateAppReceiver;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DownloadAppUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.NumberFormatUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.adapter.AttentionDetailAdapter;
import com.video.whotok.video.bean.Commend;
import com.video.whotok.video.bean.Gift;
import com.video.whotok.video.bean.HotVideo;
import com.video.whotok.video.bean.VideoInfoBean;
import com.video.whotok.video.bean.VideoPositionObj;
import com.video.whotok.video.impl.CommendPresentImpl;
import com.video.whotok.video.impl.ThumbPresentImpl;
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
import com.zero.cdownload.config.CDownloadConfig;
import com.zero.cdownload.config.ConnectConfig;
import com.zero.cdownload.config.ThreadPoolConfig;
import com.zero.cdownload.listener.CDownloadListener;

import io.reactivex.Observable;

import java.net.MalformedURLException;
import java.net.URL;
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
 * 关注的视频页
 */

public class AttentionDetailActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener,
        VideoListView, AttentionDetailAdapter.Click, FollowView, GiftDialog.SendCallBack, CommendDialog1.CallBack,
        ThumbView, CommendView, GiftPayDialog.PayResultCallBack, InviteScoreView, VideoPlayView, UpdateAppReceiver.GenerateListener {

    /**
     * Every field annotated with BindView is filled by the ButterKnife.bind call in onCreate.
     */
    @BindView(R.id.rv)               RecyclerView             mRecyclerView;
    @BindView(R.id.refreshLayout)     SmartRefreshLayout       refreshLayout;
    /**
     * Hosts the SilkyAnimation coin frames played in success. initView hides it first, and success
     * makes it visible.
     */
    @BindView(R.id.surfaceView)      SurfaceView             mSurfaceView;
    /**
     * Shows "+score" after a successful score reply, and is hidden again one second later.
     */
    @BindView(R.id.gold_tv)        TextView                mGoldTv;
    @BindView(R.id.circle_progress_view)
    CircleProgressView mCircleProgressView;
    @BindView(R.id.centertext)  TextView centertext;
    /**
     * Download overlay: xiazai shows it when it starts a download, and onComplete hides it.
     */
    @BindView(R.id.isloading)      RelativeLayout isloading;
    /**
     * Player config built with looping, so each video repeats until the page changes.
     */
    private   PlayerConfig            config;
    private   TikTokController        mTikTokController;
    /**
     * The one player for the whole feed. startPlay detaches it from its old page container and
     * adds it to the new one, instead of giving each page its own player.
     */
    public    IjkVideoView            mIjkVideoView;
    /**
     * Page counter for the feed request: 1 means the next reply replaces the list and the cache,
     * and onLoadMore increments it.
     */
    private   int                        page         = 1;
    /**
     * Furthest page index reached so far. onPageSelected compares each new page with it to decide
     * isshang.
     */
    private   int                        Position     = 0;
    /**
     * Follow button container of the visible item. insertFollow looks it up before startRun, which
     * reads it.
     */
    private   RelativeLayout addRl;
    private   AttentionDetailAdapter     adapter;
    /**
     * Index into videos of the item that the player and the reply handlers act on. It is set from
     * the intent, from page selection, and from commend, thumb and follow.
     */
    private   int                        currentPosition;
    @BindView(R.id.bottom_progress)
    ProgressBar        progressBar;
    @BindView(R.id.view_linear_loading)
    LinearLayout mViewLine;
    private SilkyAnimation silkyAnimation;
    /**
     * Pause icon of the page being played. It is looked up in startPlay and stays null until the
     * first startPlay finds a page.
     */
    private ImageView      imgPlay;
    /**
     * Local proxy URL of the playing video. It is also the source that xiazai and startRecord
     * download.
     */
    private String         proxyUrl;
    /**
     * Author id and index captured by httpPullLiveState, and read later when message 1000 reaches
     * onHandleMsg.
     */
    private String         liveUserId;
    private int            livePos;
    private                                                                  ViewPagerLayoutManager layoutManager;
    @BindView(R.id.donghua)
    SVGAImageView donghua;

    /**
     * List shared with the adapter at construction. Reply handlers mutate its entries in place,
     * then persist them through AttentionDetailDao.
     */
    private                                                                  List<HotVideo.DataBean> videos;
    private                                                                  AnimationSet            animationSet;
    /**
     * Screen height and width in pixels, read in initView. Their ratio picks the scale mode in
     * startPlay.
     */
    private                                                                  double                  tellheight;
    private                                                                  double                  tellwith;

    private CommendDialog1 commendDialog;
    /**
     * Comment request parameters filled by commend. sendMsg only adds commentContent before
     * sending, so a comment is always sent with the fields of the last item commend was opened on.
     */
    private Map<String, Object> commendMap;
    private int                        num;
    /**
     * Like count after the last thumb reply, kept as an int before being written back as a string.
     */
    private int                        thumbNum;

    /**
     * Gift from the last sendGift call, kept so the payment callbacks can replay its animation
     * after an external payment.
     */
    private                                                               Gift.ListBean currentGift;

    @SuppressLint("NewApi")
    @Override
    protected void initView() {
        getLoading().closeLoading();
        // Requested start index, defaulting to 0 when the extra is missing.
        currentPosition = getIntent().getIntExtra("currentPos", 0);
        videos = AttentionDetailDao.getInstance().queryAllAttentionList();
        // With an empty cache the method returns before the player, adapter and layout manager are
        // created, so those fields stay null. initListener and onResume check for that.
        if (videos.size() == 0) {
            return;
        }
        // Clamps an index past the end to the last item; for example, currentPos 12 with 10 cached
        // videos becomes 9.
        if (currentPosition >= videos.size()) {
            currentPosition = videos.size() - 1;
        }
        Log.e("new","--------" + new Gson().toJson(videos.get(currentPosition)));
        // The guard matters because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Above API 25 the surface keeps its layout space but is invisible; on older releases it
        // is removed from layout. success makes it visible when the coin animation plays.
        if (Build.VERSION.SDK_INT > 25) {
            mSurfaceView.setVisibility(View.INVISIBLE);
        } else {
            mSurfaceView.setVisibility(View.GONE);
        }
        // If reading the display fails, both sizes stay 0. The ratio in startPlay is then 0/0,
        // which is NaN, so the comparison with 1.7 is false and the default scale is used.
        try {
            WindowManager windowManager = this.getWindowManager();
            tellwith = windowManager.getDefaultDisplay().getWidth();
            tellheight = windowManager.getDefaultDisplay().getHeight();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        setStatusBarTransparent();
        mIjkVideoView = new IjkVideoView(this);
        /*设置视频循环播放*/
        config = new PlayerConfig.Builder()
                .setLooping()
                .build();
        mIjkVideoView.setPlayerConfig(config);
        mTikTokController = new TikTokController(this);
        // Maps playback time onto the bar. With position 3000 ms, duration 10000 ms and a max of
        // 1000, pos is 300. Within 20 units of the max the bar is filled completely, and the
        // current position is returned to the controller.
        mTikTokController.setShowPregress(new TikTokController.ShowPregress() {
            @Override
            public int onSetShowPregress() {
                int position = 0;
                try {
                    position = (int) mIjkVideoView.getCurrentPosition();
                    int duration = (int) mIjkVideoView.getDuration();
                    int total = progressBar.getMax();
                    if (duration > 0) {
                        int pos = (int) (position / (duration * 1.0) * total);
                        progressBar.setProgress(pos);
                        if (pos > total - 20) {
                            progressBar.setProgress(total);
                        } else {
                            progressBar.setProgress(pos);
                        }
                        // After a forward swipe, passing the halfway point clears istan once for
                        // this page. onPageSelected sets it again on the next page.
                        if (pos > total / 2 && istan && isshang) {
                            istan = false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return position;
            }
        });
        // Lets the controller ask whether the shared player is playing right now.
        mTikTokController.setVideoPlayingState(() -> mIjkVideoView.isPlaying());
        mIjkVideoView.setVideoController(mTikTokController);
        commendMap = new HashMap<>();
        // The adapter receives this activity both as context and as the Click listener that
        // receives the item callbacks below.
        adapter = new AttentionDetailAdapter(videos, this, this);
        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // Only positions the list on the requested item. Playback starts later, when the layout
        // manager reports onInitComplete.
        mRecyclerView.scrollToPosition(currentPosition);
        // Configures the CDownload singleton used by startRecord.
        initDownload();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attention_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {
        // Static hook that UpdateAppReceiver reports download progress to. onDestroy clears it
        // only if it still points at this activity.
        UpdateAppReceiver.mListener = this;
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // layoutManager is only created in initView after the empty-list check, so an empty cache
        // leaves no page listener.
        if (layoutManager == null) return;
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // First layout: checks the live state and starts playback for the start item,
                // because onPageSelected only fires on later page changes.
                httpPullLiveState(currentPosition);
                startPlay(currentPosition);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Releases the player only when the page leaving the screen is the one it plays.
                // Otherwise the player already belongs to another page.
                if (currentPosition == position) {
                    mIjkVideoView.release();
                    progressBar.setProgress(0);
                    imgPlay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position, boolean bottom) {
                // isshang is true only when moving past the furthest page so far. For example,
                // with Position 3, selecting 4 sets isshang and Position to 4, and then going back
                // to 3 clears isshang.
                if (position > Position) {
                    isshang = true;
                    Position = position;
                } else {
                    isshang = false;
                }
                istan = true;
                // Reselecting the page already playing does not restart it.
                if (currentPosition == position) return;
                if (imgPlay != null) {
                    imgPlay.setVisibility(View.GONE);
                }
                httpPullLiveState(position);
                startPlay(position);
                // currentPosition is updated only after startPlay, which takes the index as an
                // argument.
                currentPosition = position;
            }
        });
    }

    private void httpPullLiveState(int position) {
        try {
            // Clears every pending callback and message on the handler, so during fast swiping
            // only the page left in place for Content.HTTP_LIVE_VIDEO ms is checked.
            getHandler().removeCallbacksAndMessages(null);
            livePos = position;
            // An out-of-range index throws here and is caught, so no check is scheduled.
            liveUserId = videos.get(position).getUserId();
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed runnable only sends message 1000. The request itself runs in
                    // onHandleMsg, which reads livePos and liveUserId.
                    getHandler().sendEmptyMessage(1000);
                }
            }, Content.HTTP_LIVE_VIDEO);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onHandleMsg(Message msg) {
        super.onHandleMsg(msg);
        if (msg.what == 1000) {
            getPullLiveHttp(livePos, liveUserId);
        }
    }

    /**
     * Applies a follow change made elsewhere to every video by the author of the current item.
     * cancelGuanZhu true marks them not related, otherwise related, and the whole list is written
     * back to the DAO.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoPositionObj videoPosition) {
        try {
            HotVideo.DataBean hotVideo = videos.get(currentPosition);
            for (int i = 0; i < videos.size(); i++) {
                if (videos.get(i).getUserId().equals(hotVideo.getUserId())) {
                    if (videoPosition.cancelGuanZhu) {
                        videos.get(i).setRelate(false);
                    } else {
                        videos.get(i).setRelate(true);
                    }
                }
            }
            adapter.notifyDataSetChanged();
            AttentionDetailDao.getInstance().insertOrUpdateAll(videos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the current index with result code 302, so the caller can scroll to the video that
     * was last shown.
     */
    private void finishPage() {
        Intent intent = new Intent();
        intent.putExtra("currentPos", currentPosition);
        setResult(302, intent);
        finish();
    }

    @OnClick(R.id.iv_ada_back)
    public void onClickView(View v) {
        if (v.getId() == R.id.iv_ada_back) {
            finishPage();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves through finishPage, so the caller always receives the index, before the
        // default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishPage();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void startRecordActivity(String localFilePath, int fps, int audioSampleRate, long duration) {
        // A missing or invalid frame rate (0 or less) falls back to 20.
        if (fps <= 0) {
            fps = 20;
        }
        // Normalizes the sample rate: 8000, 16000, 32000 and 44100 are kept, and anything else,
        // such as 22050 or 0, becomes 48000.
        int sampleRate = 44100;
        if (audioSampleRate == 8000)
            sampleRate = 8000;
        else if (audioSampleRate == 16000)
            sampleRate = 16000;
        else if (audioSampleRate == 32000)
            sampleRate = 32000;
        else if (audioSampleRate != 44100)
            sampleRate = 48000;
        Intent intent = new Intent(this, TCVideoRecordActivity.class);
        intent.putExtra("type", 5);
        intent.putExtra("key_video_editer_path", localFilePath);
        // Duration is converted from milliseconds to seconds; for example, 15500 becomes 15.5.
        float time = duration / 1000.0f;
        intent.putExtra("duration", time);
        intent.putExtra("audio_sample_rate", sampleRate);
        intent.putExtra("record_config_fps", fps);
        startActivity(intent);
    }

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

    @Override
    public void hepai() {
        permissionInfo();
    }

    /**
     * istan and isshang are set per page in onPageSelected and read in the progress callback.
     * isJump gates jump.
     */
    private boolean istan      = true;
    private boolean isshang    = true;
    public  boolean isJump     = true;

    @Override
    public void tuijianGg(String url, String id) {
        Intent intent = new Intent(this, FireWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("from", "vidoe");
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void jump(String url, String id) {
        // Only opens the page while isJump is true, and then sets it to false, so repeated calls
        // open at most one page.
        if (isJump){
            Intent intent = new Intent(this, FireWebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("from", "vidoe");
            intent.putExtra("id", id);
            startActivity(intent);
            isJump = false;
        }
    }

    private void startRecord() {
        // Downloads the playing video with CDownload into the disk cache set in initDownload. All
        // listener callbacks switch to the UI thread before touching the dialog or toasts.
        if (!TextUtils.isEmpty(proxyUrl)) {
            CDownload.getInstance().create(proxyUrl, new CDownloadListener() {
                @Override
                public void onPreStart() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ProgressHelp.get().showDialog(AttentionDetailActivity.this);
                        }
                    });
                }

                @Override
                public void onError(String error) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ProgressHelp.get().dismissDialog();
                            Toast.makeText(AttentionDetailActivity.this, APP.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
                        }
                    });
                }

                @Override
                public void onProgress(long currentSize, long totalSize) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onComplete(String filePaths) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Reads the frame rate, sample rate and duration of the downloaded
                            // file, so the recorder is configured to match it.
                            TXVideoEditConstants.TXVideoInfo videoInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(filePaths);
                            startRecordActivity(filePaths, (int) videoInfo.fps, videoInfo.audioSampleRate, videoInfo.duration);
                            ProgressHelp.get().dismissDialog();
                        }
                    });
                }
            });
            // start runs after create, so the listener is already registered when the download
            // begins.
            CDownload.getInstance().start(proxyUrl);
        } else {
            Toast.makeText(this, APP.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
        }
    }

    private void initDownload(){
        // Cache root is external storage, with a 10000 ms connect timeout and a 20000 ms read
        // timeout. The IO pool has 4 core threads, up to 100 threads, and a keep-alive of 60.
        CDownloadConfig globalConfig = CDownloadConfig.build()
                .setDiskCachePath(Environment.getExternalStorageDirectory().getAbsolutePath())
                .setConnectConfig(ConnectConfig.build().setConnectTimeOut(10000).setReadTimeOut(20000))
                .setIoThreadPoolConfig(ThreadPoolConfig.build().setCorePoolSize(4).setMaximumPoolSize(100).setKeepAliveTime(60));
        CDownload.getInstance().init(globalConfig);
    }

    private void startPlay(int position) {
        // Takes the first attached child as the page to play in; position only selects the data.
        // If no child is attached yet, nothing happens.
        View itemView = mRecyclerView.getChildAt(0);
        if (itemView == null) return;
        FrameLayout playerContainer = itemView.findViewById(R.id.layout);
        imgPlay = itemView.findViewById(R.id.img_play);
        ViewParent viewParent = mIjkVideoView.getParent();
        // On tall screens (ratio above 1.7, for example 2340/1080 ≈ 2.17), a portrait video such
        // as 720x1280 is center-cropped and a landscape one is fitted. If either size is empty,
        // the previous scale is kept. Shorter screens always use the default scale.
        if (tellheight / tellwith > 1.7) {
            if (!TextUtils.isEmpty(videos.get(position).getIconWidth()) && !TextUtils.isEmpty(videos.get(position).getIconHeight())) {
                if (Integer.parseInt(videos.get(position).getIconWidth()) < Integer.parseInt(videos.get(position).getIconHeight())) {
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
        // Both thumbnails show the cover image until the first frame plays.
        GlideUtil.setImgUrl2(this, videos.get(position).getIconVideoUrl(), mTikTokController.getThumb());
        GlideUtil.setImgUrl2(this, videos.get(position).getIconVideoUrl(), mTikTokController.getThumb1());
        // A view can have only one parent, so the player is detached from its previous page before
        // addView. Otherwise addView would throw IllegalStateException.
        if (viewParent != null && viewParent instanceof FrameLayout) {
            ((FrameLayout) viewParent).removeView(mIjkVideoView);
        }
        playerContainer.addView(mIjkVideoView);
        // Plays through the app's local proxy. The same URL later serves as the download source.
        proxyUrl = APP.getProxy(this).getProxyUrl(videos.get(position).getVideoUrl());
        mIjkVideoView.setUrl(proxyUrl);
        mIjkVideoView.start();
        // Shows the loading view and hides the progress bar until the listener below sees
        // STATE_PLAYING.
        mViewLine.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        // Tapping the pause icon resumes the player and hides the icon again. one() is what shows
        // the icon.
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
                // Only the playing state swaps the loading view for the progress bar; other states
                // leave both as they are.
                if (playState == IjkVideoView.STATE_PLAYING) {
                    progressBar.setVisibility(View.VISIBLE);
                    mViewLine.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Checks for null because initView returns before creating the player when the cache
            // is empty.
            if (mIjkVideoView != null) {
                mIjkVideoView.resume();
            }
            if (imgPlay != null) {
                imgPlay.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mIjkVideoView != null) {
            mIjkVideoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static receiver hook only if it still points here, so a newer instance that
        // registered itself keeps receiving progress.
        if (UpdateAppReceiver.mListener == this) {
            UpdateAppReceiver.mListener = null;
        }
        try {
            if (progressBar != null) {
                progressBar.setProgress(0);
            }
            if (mViewLine != null) mViewLine.setVisibility(View.GONE);
            if (mIjkVideoView != null) mIjkVideoView.release();
            adapter.cleanAll();
            // Drops any pending live-state message, so onHandleMsg does not run after destruction.
            getHandler().removeCallbacksAndMessages(null);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 with an empty last id asks for the first page. The reply then clears the list and
        // the cache before adding.
        page = 1;
        getAttentionDataHttp("");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Uses the id of the last loaded video as the cursor for the next batch. With an empty
        // list no request is sent.
        page++;
        if (videos != null && videos.size() > 0){
            getAttentionDataHttp(videos.get(videos.size() - 1).getId());
        }
    }

    /**
     * 关注返回
     */
    @Override
    public void insertFollow(StatusBean response) {
        // A status containing "200" animates the follow button, marks every video by the current
        // author as related, and persists the list. A status containing "300" only switches the
        // button to the followed icon and shows a toast.
        if (response.getStatus().contains("200")) {
            // The visible page is taken as child 0, as in startPlay.
            View itemView = mRecyclerView.getChildAt(0);
            addRl = itemView.findViewById(R.id.menu_add);
            startRun();
            try {
                HotVideo.DataBean hotVideo = videos.get(currentPosition);
                for (int i = 0; i < videos.size(); i++) {
                    if (videos.get(i).getUserId().equals(hotVideo.getUserId())) {
                        videos.get(i).setRelate(true);
                    }
                }
                adapter.notifyDataSetChanged();
                AttentionDetailDao.getInstance().insertOrUpdateAll(videos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (response.getStatus().contains("300")) {
            View itemView = mRecyclerView.getChildAt(0);
            addRl = itemView.findViewById(R.id.menu_add);
            ImageView addIv = addRl.findViewById(R.id.menu_add_iv);
            ImageView addedIv = addRl.findViewById(R.id.menu_added_iv);
            addIv.setVisibility(View.GONE);
            addedIv.setVisibility(View.VISIBLE);
            ToastUtils.showShort(APP.getContext().getString(R.string.l_guanguole));
        }
    }

    @Override
    public void juBao(int position) {
        // Reporting needs a logged-in user id; without one the login prompt opens instead.
        if (!TextUtils.isEmpty(AccountUtils.getUerId())) {
            Intent intent = new Intent();
            intent.setClass(this, ReportActivity.class);
            intent.putExtra(ReportActivity.VIDEOID, videos.get(position).getId());
            startActivity(intent);
        } else {
            LoginUtils.showLogin(this);
        }
    }

    @Override
    public void giftList(int currentPosition) {
        // The recipient comes from the field this.currentPosition, not from the parameter with the
        // same name.
        GiftDialog giftDialog = new GiftDialog(this, AccountUtils.getVipType(), 1, videos.get(this.currentPosition).getUserId());
        giftDialog.showDialog();
        giftDialog.setSendCallBack(this);
    }

    // 评论
    @Override
    public void commend(int currentPosition) {
        // Returns early while the existing dialog reports isPlaying, so a second dialog is not
        // stacked on top.
        if (commendDialog != null && commendDialog.isPlaying()) {
            return;
        }
        // Sets currentPosition so that writeResult updates the count of this item when the reply
        // arrives.
        this.currentPosition = currentPosition;
        commendMap.put("parentId", videos.get(currentPosition).getUserId());
        commendMap.put("commentUserId", AccountUtils.getUerId());
        commendMap.put("commentUserIcon", AccountUtils.getUserPhotoString());
        commendMap.put("userNickName", AccountUtils.getUserNickName());
        commendMap.put("commentContent", "");
        commendMap.put("resourceId", videos.get(currentPosition).getId());
        commendMap.put("reCommentUserId", videos.get(currentPosition).getUserId());
        commendMap.put("reCommentUserIcon", videos.get(currentPosition).getPhoto());
        commendMap.put("reCommentUserNickName", videos.get(currentPosition).getNickName());
        commendMap.put("classify_id", "");
        commendMap.put("district_no", "");
        commendMap.put("videoType", Constant.recommend);
        commendDialog = new CommendDialog1(this, commendMap, videos.get(currentPosition));
        commendDialog.showDialog(true);
        commendDialog.setCallBack(this);
    }

    // 点赞
    @Override
    public void thumb(int currentPosition) {
        // Sets currentPosition before the request, because the reply in thumb(String) updates
        // videos at that index.
        this.currentPosition = currentPosition;
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("videoId", videos.get(currentPosition).getId());
        maps.put("userId", AccountUtils.getUerId());
        maps.put("classify_id", "");
        maps.put("district_no", "");
        maps.put("videoType", "1");
        maps.put("haveVideo", videos.get(currentPosition).getUserId());
        new ThumbPresentImpl(this).loadData(RequestUtil.getRequestData(maps));
    }

    // 关注
    @Override
    public void follow(int currentPosition) {
        // Sets currentPosition so that insertFollow marks the right author when the reply arrives.
        this.currentPosition = currentPosition;
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("firstRelatePerson", AccountUtils.getUerId());
        maps.put("relatedPerson", videos.get(this.currentPosition).getUserId());
        FollowPresentImpl followPresent = new FollowPresentImpl(this);
        followPresent.insertFollow(RequestUtil.getRequestData(maps, Constant.default_page));
    }

    @Override
    public void shareCallBack() {
        // Pauses playback while sharing is in progress.
        mIjkVideoView.pause();
    }

    @Override
    public void shareSuccessCallBack() {
        // Increments the stored share count (for example "7" becomes "8") and writes it into the
        // visible item's share label.
        videos.get(currentPosition).setToNum(String.valueOf(Integer.parseInt(videos.get(currentPosition).getToNum()) + 1));
        View itemView = mRecyclerView.getChildAt(0);
        TextView tv_share = itemView.findViewById(R.id.tv_share);
        tv_share.setText(Integer.parseInt(videos.get(currentPosition).getToNum()) + "");
    }

    // 取消关注视频详情用
    @Override
    public void cancelFollow(StatusBean response) {
    }

    @Override
    public void one() {
        // Pauses only a playing video and shows the pause icon. Tapping that icon resumes
        // playback, as set in startPlay.
        if (mIjkVideoView.isPlaying()) {
            mIjkVideoView.pause();
            imgPlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void gotoLive(int currentPosition) {
        getLiveData(videos.get(currentPosition).getUserId());
    }

    @Override
    public void isFocus(String result) {

    }

    /**
     * Status "200" copies the room fields into a LiveRoom.ObjBean and opens ScrollLiveActivity
     * with it as "infor". Status "202" shows the server message, and any other status or a failure
     * does nothing.
     */
    private void getLiveData(String userId) {
        Map<String, Object> data = new HashMap<>();
        data.put("userId", userId);
        data = RequestUtil.getRequestData(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(data));
        Observable<RoomDetail> observable = HttpManager.get().getApiService(LiveApiService.class).findRoomInfo(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<RoomDetail>() {
            @Override
            public void onSuccess(RoomDetail body) {
                if (body == null) return;
                if ("200".equals(body.getStatus())) {
                    RoomDetail.ObjBean obj = body.getObj();
                    LiveRoom.ObjBean objBean = new LiveRoom.ObjBean();
                    objBean.setLiveId(obj.getLiveId());
                    objBean.setRoomNo(obj.getRoomNo());
                    objBean.setUserId(obj.getUserId());
                    objBean.setRoomDescribe(obj.getRoomDescribe());
                    objBean.setPhoto(obj.getUserPhoto());
                    objBean.setNickName(obj.getUserNickname());
                    Intent intent = new Intent(AttentionDetailActivity.this, ScrollLiveActivity.class);
                    intent.putExtra("infor", objBean);
                    startActivity(intent);
                } else if ("202".equals(body.getStatus())) {
                    ToastUtils.showShort(body.getMsg());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }
        });
    }

    @Override
    public void commend(Commend response) {

    }

    @Override
    public void loadVideoList(List<HotVideo.DataBean> videos) {

    }

    @Override
    public void loadVideoList1(List<VideoInfoBean> videos) {

    }

    /**
     * 送礼
     */
    @Override
    public void sendGift(Gift.ListBean bean, int num, double singleGiftDiamond) {
        // Stores the gift first, so payResultCallBack and the MessageEvent handler can replay its
        // animation later.
        currentGift = bean;
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("giftId", bean.getId());
        maps.put("sender", AccountUtils.getUerId());
        maps.put("giftNum", num);
        maps.put("receiverUserid", videos.get(currentPosition).getUserId());
        maps.put("resourceId", videos.get(currentPosition).getId());
        maps.put("resourceType", 3);
        maps.put("recordId", "");
        // The total price is the unit price times the count; for example, 2.5 × 4 gives 10.0.
        maps.put("price", singleGiftDiamond * num);
        maps.put("buyType", bean.getBuyType());
        maps.put("attach", "giftOrder");
        Map<String, Object> requestData = RequestUtil.getRequestData(maps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<String> loadData = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).getReWardOrder2(body);
        HttpManager.get().subscriber(loadData, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.getString("status");
                    // Only a "200" status plays the gift animation. Any other status shows the
                    // server message, and a network failure shows a payment-failed toast.
                    if ("200".equals(status)) {
                        svga(bean);
                    } else {
                        ToastUtils.showErrorCode(jsonObject.optString("msg"));
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
            }
        });
    }

    /**
     * 发送评论
     */
    @Override
    public void sendMsg(String msg) {
        // Adds the typed text to the parameters prepared by commend. The reply arrives in
        // writeResult.
        commendMap.put("commentContent", msg);
        CommendPresentImpl commendPresent = new CommendPresentImpl(this);
        commendPresent.commendStr(RequestUtil.getRequestData(commendMap));
    }

    // 点赞返回结果
    @Override
    public void thumb(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String msg = jsonObject.getString("msg");
            // A success message (either the constant or the literal text) marks the item liked and
            // adds one. Anything else marks it unliked and subtracts one, clamped at zero, so "0"
            // stays "0" instead of becoming "-1".
            if (msg.equals(Constant.THUMB_SUCCESS) || "点赞成功".equals(msg)) {
                videos.get(currentPosition).setLike(true);
                thumbNum = Integer.parseInt(videos.get(currentPosition).getLikeNum()) + 1;
                videos.get(currentPosition).setLikeNum(thumbNum + "");
            } else {
                videos.get(currentPosition).setLike(false);
                thumbNum = Integer.parseInt(videos.get(currentPosition).getLikeNum()) - 1;
                videos.get(currentPosition).setLikeNum(thumbNum < 0 ? "0" : thumbNum + "");
            }
            // Persists the item, then updates the visible page's icon and count.
            // AttentionDetailAdapter.isThumb is a static flag shared with the adapter.
            AttentionDetailDao.getInstance().insertOrUpdate(videos.get(currentPosition));
            View itemView = mRecyclerView.getChildAt(0);
            ImageView iv_thumb = itemView.findViewById(R.id.iv_thumb);
            TextView mThumbNum = itemView.findViewById(R.id.tv_thumb);
            if (!videos.get(currentPosition).isLike()) {
                iv_thumb.setBackgroundResource(R.drawable.dx_00000);
                AttentionDetailAdapter.isThumb = false;
            } else {
                iv_thumb.setBackgroundResource(R.drawable.animalist);
                // The liked icon is an animation-list background, started once here. The unliked
                // case uses a static drawable.
                AnimationDrawable animationDrawable = (AnimationDrawable) iv_thumb.getBackground();
                if (animationDrawable != null) {
                    animationDrawable.start();
                }
                AttentionDetailAdapter.isThumb = true;
            }
            mThumbNum.setText(NumberFormatUtil.getFormatStr(videos.get(currentPosition).getLikeNum() + ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // 评论返回结果
    @Override
    public void writeResult(String result) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(result);
            String status = jsonObject.getString("status");
            switch (status) {
                case "200":
                    // Only status "200" increments the count (for example "12" becomes "13"),
                    // persists it, and tells the dialog the send succeeded. "5003" opens the login
                    // prompt.
                    num = Integer.parseInt(videos.get(currentPosition).getCommentNum());
                    videos.get(currentPosition).setCommentNum(String.valueOf(num + 1));
                    AttentionDetailDao.getInstance().insertOrUpdate(videos.get(currentPosition));
                    commendDialog.setSendSuccessData();
                    ToastUtils.showErrorCode(jsonObject.optString("msg"));
                    break;
                case "5003":
                    LoginUtils.showLogin(this);
                    ToastUtils.showErrorCode(jsonObject.optString("msg"));
                    break;
                default:
                    ToastUtils.showErrorCode(jsonObject.optString("msg"));
                    break;
            }
            // The comment label of the visible page is refreshed on every parsed reply, including
            // failures.
            View itemView = mRecyclerView.getChildAt(0);
            TextView mTv_comment = itemView.findViewById(R.id.tv_commend);
            mTv_comment.setText(videos.get(currentPosition).getCommentNum());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 礼物支付结果回调
     */
    @Override
    public void payResultCallBack(boolean payResult) {
        // Replays the stored gift's animation only after a successful payment.
        if (payResult) svga(currentGift);
    }

    /**
     * 微信支付结果回调到此
     *
     * @param event 支付结果
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // A payment result delivered over EventBus triggers the same replay when its flag is true.
        if (event.isaBoolean())
            svga(currentGift);
    }

    /**
     * 打赏礼物后,如果礼物动画存在,立即播放对应的SVGA动画
     */
    private void svga(Gift.ListBean bean) {
        // Does nothing without a gift or without an SVGA URL. A URL that does not parse is caught
        // and ignored.
        if (bean == null) return;
        if (!TextUtils.isEmpty(bean.getCartoonUrlSvga())) {
            SVGAParser svgaParser = new SVGAParser(this);
            try {
                svgaParser.parse(new URL(bean.getCartoonUrlSvga()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        // Plays the parsed animation once in the donghua view. Parse errors are
                        // ignored.
                        donghua.setVisibility(View.VISIBLE);
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        donghua.setImageDrawable(drawable);
                        donghua.setLoops(1);//播放次数
                        donghua.startAnimation();
                    }

                    @Override
                    public void onError() {

                    }
                });
            } catch (MalformedURLException exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void success(StatusBean statusBean) {
        // Only a "200" status shows the reward. The animation is built on first use, caching 5
        // frames with a frame interval of 80 and a center crop, and set to play once.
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

            mSurfaceView.setVisibility(View.VISIBLE);
            // Plays the "jinbi" frames and shows "+score", then hides the text after 1000 ms with
            // a Handler on the calling thread.
            silkyAnimation.start("jinbi");
            mGoldTv.setVisibility(View.VISIBLE);
            mGoldTv.setText("+" + statusBean.getScore());
            if (this != null && !this.isFinishing()) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        mGoldTv.setVisibility(View.GONE);
                    }
                }, 1000);
            }
        }
    }

    /**
     * 关注成功后切换关注按钮并播放旋转动画
     */
    private void startRun() {
        // Needs addRl, which insertFollow sets just before calling. A missing view throws inside
        // the try and only skips the animation.
        try {
            ImageView addIv = addRl.findViewById(R.id.menu_add_iv);
            ImageView addedIv = addRl.findViewById(R.id.menu_added_iv);
            addIv.setVisibility(View.GONE);
            addedIv.setVisibility(View.VISIBLE);
            animationSet = new AnimationSet(true);
            // Spins the button once, 0 to 360 degrees, around its own center over 500 ms.
            RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(500L);
            animationSet.addAnimation(rotateAnimation);
            addRl.startAnimation(rotateAnimation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置状态栏透明
    private void setStatusBarTransparent() {
        // Only on Lollipop and later, the insets listener zeroes the top inset so content draws
        // under the status bar. The left, right and bottom insets are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final View decorView = getWindow().getDecorView();  //获得窗口的DecorView
            decorView.setOnApplyWindowInsetsListener((view, insets) -> {
                final WindowInsets defaultInsets = view.onApplyWindowInsets(insets);
                return defaultInsets.replaceSystemWindowInsets(
                        defaultInsets.getSystemWindowInsetLeft(),
                        0,
                        defaultInsets.getSystemWindowInsetRight(),
                        defaultInsets.getSystemWindowInsetBottom()   //保留导航栏的距离
                );
            });
            // Asks the framework to send insets again, so the listener applies at once instead of
            // waiting for the next layout.
            ViewCompat.requestApplyInsets(decorView);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));   //设置状态栏为透明色
        }
    }

    @Override
    public void thumbOrCancel(StatusBean bean) {

    }

    @Override
    public void videoPlayCount(StatusBean bean) {

    }

    @Override
    public void error(String s) {

    }

    @Override
    public void fail(String s) {

    }

    //监听下载进度
    @Override
    public void onProgress(final float progress) {
        // Download callbacks may run off the UI thread, so view updates are posted to it.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Turns a 0..1 fraction into a whole percent; for example, 0.425 becomes 42.
                    int percent = (int) (progress * 100.0F);
                    if (centertext != null)
                        centertext.setText(APP.getContext().getString(R.string.str_pda_download_progress));
                    if (mCircleProgressView != null) mCircleProgressView.setProgress(percent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onError(String error) {

    }

    //下载完成
    @Override
    public void onComplete() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides the overlay and resets the ring, so the next download starts from zero.
                if (isloading != null) isloading.setVisibility(View.GONE);
                if (mCircleProgressView != null) mCircleProgressView.setProgress(0);
                ToastUtils.showShort(APP.getContext().getString(R.string.str_pda_download_complete));
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 110 is the one permissionInfo uses; the download and recording continue
        // from here once the dialog closes.
        if (requestCode == 110) {
            startRecord();
        }
    }

    //权限
    private void permissionInfo() {
        // If any one of the three permissions is missing, all three are requested together under
        // code 110. Otherwise recording starts right away.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 110);
        } else {
            startRecord();
        }
    }


    /**
     * Fetches the followed-users video feed. v_Id is the paging cursor: empty for a refresh,
     * otherwise the id of the last loaded video.
     */
    private void getAttentionDataHttp(String lastid) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("v_Id", lastid);
        Map<String, Object> requestData = RequestUtil.getRequestData(map, Constant.defPage);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<String> loadData = HttpManager.get().localBaseUrl(Constant.VidoeUrl).getApiService(MineServiceApi.class).relationVideo(body);
        HttpManager.get().subscriber(loadData, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String body) {
                // Both the refresh and load-more indicators are stopped on every reply, whichever
                // one started the request.
                if (refreshLayout != null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                try {
                    if (!TextUtils.isEmpty(body)){
                        HotVideo hotVideo = new Gson().fromJson(body, HotVideo.class);
                        if (hotVideo.getStatus() == 200){
                            if (hotVideo.getData() != null){
                                // On page 1, the list and the cached table are emptied before the
                                // new batch is added, so a refresh replaces them instead of
                                // appending.
                                if (page == 1) {
                                    videos.clear();
                                    try {
                                        AttentionDetailDao.getInstance().removeAllData();
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                }
                                try {
                                    AttentionDetailDao.getInstance().insertOrUpdateAll(hotVideo.getData());
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                                // Resets the adapter's own state before the list grows and the
                                // whole list is redrawn.
                                adapter.cleanAll();
                                videos.addAll(hotVideo.getData());
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } catch (JsonSyntaxException exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (refreshLayout != null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * position was captured when the check was scheduled, so the live mark goes to that item even
     * if paging has moved on.
     */
    private void getPullLiveHttp(int position, String userId) {
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("userId", userId);
        Map<String, Object> requestData = RequestUtil.getRequestData(maps);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable<String> loadData = HttpManager.get().localBaseUrl(Constant.LiveUserListUrl).getApiService(LiveApiService.class).userLiveStart(body);
        HttpManager.get().subscriber(loadData, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String body) {
                if (!TextUtils.isEmpty(body)) {
                    try {
                        JSONObject jsonObject = new JSONObject(body);
                        String status = jsonObject.optString("status");
                        int userStart = jsonObject.optInt("userStart", 0);
                        // Marks the item live only when the status is "200" and userStart is 1.
                        // Other replies and failures leave its state unchanged.
                        if ("200".equals(status) && 1 == userStart) {
                            adapter.setUserLiveState(true, position);
                        }
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }
        });
    }
}
