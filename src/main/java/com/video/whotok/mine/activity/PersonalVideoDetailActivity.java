/*
 * Shows one video, looked up by the id passed in the intent, in a vertically paging RecyclerView.
 * A single IjkVideoView is moved into whichever page's FrameLayout becomes current. Page events
 * from ViewPagerLayoutManager call startPlay, which sets the scale and thumbnails, resolves
 * proxyUrl and starts playback. The shared index currentPosition ties the like, comment, follow,
 * share and gift handlers to the right item in videos and to the first attached child view.
 * Replies come back through presenter callbacks and HttpManager observers, which update the model
 * and the visible views. Download, duet recording, EventBus refresh and the 302 exit result also
 * live here.
 */
package com.video.whotok.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.eralp.circleprogressview.CircleProgressView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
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
import com.video.whotok.http.ApiService;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.live.mode.PushMessageBean;
import com.video.whotok.live.mode.RoomDetail;
import com.video.whotok.mine.adapter.PersonalVideoDetailAdapter;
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
import com.video.whotok.video.activity.ReportActivity;
import com.video.whotok.video.adapter.AttentionDetailAdapter;
import com.video.whotok.video.bean.Commend;
import com.video.whotok.video.bean.Gift;
import com.video.whotok.video.bean.HotVideo;
import com.video.whotok.video.bean.VideoInfoBean;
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
 * Acts as the view for several presenters and as the callback target for the adapter, dialogs and
 * UpdateAppReceiver, so most public methods here are entry points called from outside rather than
 * from this class.
 */
public class PersonalVideoDetailActivity extends BaseActivity implements VideoListView, PersonalVideoDetailAdapter.Click, FollowView, GiftDialog.SendCallBack,
        CommendDialog1.CallBack, ThumbView, CommendView, GiftPayDialog.PayResultCallBack, InviteScoreView, VideoPlayView, UpdateAppReceiver.GenerateListener {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.surfaceView)
    SurfaceView mSurfaceView;
    @BindView(R.id.bottom_progress)
    ProgressBar progressBar;
    @BindView(R.id.view_linear_loading)
    LinearLayout mViewLine;
    @BindView(R.id.donghua)
    SVGAImageView donghua;
    /**
     * The one player instance for the whole screen. startPlay detaches it from its old parent and
     * adds it to the current page, so it is never attached to two pages at once.
     */
    public IjkVideoView mIjkVideoView;
    /**
     * Scratch value that holds the parsed comment count in writeResult before it is incremented.
     */
    private int num;
    private PersonalVideoDetailAdapter adapter;
    /**
     * The same list instance is handed to the adapter's constructor, so an index here is also an
     * adapter position. It starts empty and is filled only by getVideoObjById.
     */
    private List<PushMessageBean.ObjBean> videos = new ArrayList<>();
    private int page = 1;
    /**
     * Index of the page being played. onPageSelected, commend, thumb and follow set it. sendGift,
     * giftList, shareSuccessCallBack and the reply callbacks read it, so a reply always updates
     * whatever item is current when the reply arrives.
     */
    private int currentPosition = 0;
    /**
     * Highest page index reached so far. It only grows, so onPageSelected can tell a move to a
     * new, higher page from any other move.
     */
    private int Position = 0;
    private ViewPagerLayoutManager layoutManager;
    private TikTokController mTikTokController;
    private String videoId;
    private PlayerConfig config;
    /**
     * Filled by commend with the commenter and the target video. sendMsg later adds the text and
     * sends the same map, so the values from the last commend call are what get posted.
     */
    private Map<String, Object> commendMap;
    private CommendDialog1 commendDialog;
    private int thumbNum;
    private AnimationSet animationSet;
    private RelativeLayout addRl;
    /**
     * Kept by sendGift so that payResultCallBack and the MessageEvent handler can replay the same
     * gift animation after an external payment.
     */
    private Gift.ListBean currentGift;
    @BindView(R.id.gold_tv)
    TextView mGoldTv;
    private SilkyAnimation silkyAnimation;
    private ImageView imgPlay;
    /**
     * Screen width and height in pixels, read once in initView. startPlay uses their ratio to
     * choose a video scale mode.
     */
    private double tellwith;
    private double tellheight;
    /**
     * When true, jump opens the web page and then clears this flag, so later jump calls do nothing
     * until something sets it back to true.
     */
    public boolean isJump = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_video_detail;
    }

    @Override
    protected void initView() {
        // May be null if the extra is absent; it is passed on as is to the lookup request.
        videoId = getIntent().getStringExtra("videoId");
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        // onDestroy undoes it with a matching check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // On API levels above 25 the surface stays in the layout but hidden. On older levels it is
        // removed from the layout. Either way, success makes it visible when the coin animation
        // plays.
        if (android.os.Build.VERSION.SDK_INT > 25) {
            mSurfaceView.setVisibility(View.INVISIBLE);
        } else {
            mSurfaceView.setVisibility(View.GONE);
        }
        WindowManager wm = getWindowManager();
        tellwith = wm.getDefaultDisplay().getWidth();
        //屏幕高度
        tellheight = wm.getDefaultDisplay().getHeight();
        setStatusBarTransparent();
        // The request is asynchronous. Until its onSuccess adds the item, videos is empty and
        // startPlay returns early because no child view exists yet.
        getVideoObjById(videoId);
        mIjkVideoView = new IjkVideoView(PersonalVideoDetailActivity.this);
        // Looping makes each video restart on its own, so the progress callback sees position wrap
        // back toward zero.
        config = new PlayerConfig.Builder()
                .setLooping()
                .build();
        mIjkVideoView.setPlayerConfig(config);

        mTikTokController = new TikTokController(this);
        // The controller calls this to refresh the bottom bar, and it returns the playback
        // position. Example with a max of 1000: position 15000 and duration 60000 give 250. Any
        // value above 980 is shown as 1000, so the bar looks full near the end.
        mTikTokController.setShowPregress(new TikTokController.ShowPregress() {
            @Override
            public int onSetShowPregress() {
                int position = (int) mIjkVideoView.getCurrentPosition();//当前历史时长
                int duration = (int) mIjkVideoView.getDuration();//视频总时长
                int max = progressBar.getMax();
                int progress;
                if (duration > 0) {
                    // Computed in double because position / duration in int arithmetic would be 0
                    // for any position shorter than the duration.
                    progress = (int) (position * 1.0 / duration * max);//占原长度比例
                    progressBar.setProgress(progress);
                    // 接近结尾时直接显示满进度
                    if (progress > max - 20) {
                        progressBar.setProgress(max);
                    } else {
                        progressBar.setProgress(progress);
                    }
                    // Past the halfway mark, istan is cleared, but only when the last page change
                    // was a move to a new, higher page (isshang). onPageSelected sets istan to
                    // true again on every selection.
                    if (progress > max / 2) {
                        if (istan && isshang) {
                            istan = false;
                        }
                    }
                }
                return position;
            }
        });
        // Lets the controller ask the player directly whether it is playing, rather than tracking
        // that state itself.
        mTikTokController.setVideoPlayingState(new BaseVideoController.VideoPlaying() {
            @Override
            public boolean onIsvideoPlaying() {
                return mIjkVideoView.isPlaying();
            }
        });
        //将控制器添加到mIjkVideoView中
        mIjkVideoView.setVideoController(mTikTokController);
        commendMap = new HashMap<>();
        adapter = new PersonalVideoDetailAdapter(videos, this, this);
        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // currentPosition is still 0 here, so this lands on the first page.
        mRecyclerView.scrollToPosition(currentPosition);

        // CDownload must be configured before startRecord calls create and start on it.
        initDownload();
    }

    private boolean istan = true;

    @Override
    protected void initListener() {
        // The receiver holds a single static listener, so the most recently created instance wins.
        // onDestroy clears it only if it still points at this activity.
        UpdateAppReceiver.mListener = this;
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {

            // Fires once the layout manager has laid out its pages, so the first page has a child
            // view for startPlay to use.
            @Override
            public void onInitComplete() {
                //初始化完成
                startPlay(currentPosition);
            }

            // Only releasing the page that is playing stops the player. Releasing a neighbouring
            // page that was never played leaves playback alone.
            @Override
            public void onPageRelease(boolean isNext, int position) {
                //释放
                if (currentPosition == position) {
                    mIjkVideoView.release();
                    progressBar.setProgress(0);
                    imgPlay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Example: going from 0 to 1 sets isshang and raises Position to 1. Going back to
                // 0 clears isshang. Going to 1 again also clears it, because 1 is not greater than
                // the stored 1.
                if (position > Position) {//上滑
                    isshang = true;
                    Position = position;
                } else {//不是上滑动作
                    isshang = false;
                }
                istan = true;
                // 播放
                if (currentPosition == position) {
                    return;
                }
                if (imgPlay != null) {
                    imgPlay.setVisibility(View.GONE);
                }
                startPlay(position);
                // Updated only after startPlay, so inside startPlay currentPosition still names
                // the previous page.
                currentPosition = position;
            }
        });
    }

    private boolean isshang = true;

    /**
     * Every exit path goes through here, so the caller always gets result code 302 with the last
     * played index, even if thumb set 100 earlier.
     */
    private void finishPage() {
        Intent intent = new Intent();
        intent.putExtra("currentPos", currentPosition);
        setResult(302, intent);
        finish();
    }

    @OnClick({R.id.iv_ada_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_ada_back:
                finishPage();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // finishPage runs first, then super handles the key as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishPage();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Normalizes values before opening the recorder. A non-positive fps becomes 20. A sample rate
     * of 8000, 16000, 32000 or 44100 passes through, and anything else, for example 22050, becomes
     * 48000. duration is divided by 1000 as a float, so 15000 becomes 15.0.
     */
    private void startRecordActivity(String editerPath, int fps, int audioSampleRate, long duration) {
        if (fps <= 0) {
            fps = 20;
        }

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
        intent.putExtra("key_video_editer_path", editerPath);
        intent.putExtra("duration", duration / 1000f);
        intent.putExtra("audio_sample_rate", sampleRate);
        intent.putExtra("record_config_fps", fps);
        startActivity(intent);
    }

    /**
     * Set by startPlay for the page being played. xiazai and startRecord both act on it, so they
     * use the most recently started video. It is empty before any playback.
     */
    private String proxyUrl;

    /**
     * With a URL present, this sets the global Constant.ISGENGXIN flag, shows the isloading
     * overlay and starts the download. The file is named from the current time in milliseconds.
     * Progress and completion come back through onProgress and onComplete as the UpdateAppReceiver
     * listener. With no URL, it only shows an error toast.
     */
    @Override
    public void xiazai() {
        if (!TextUtils.isEmpty(proxyUrl)) {
            Constant.ISGENGXIN=true;
            isloading.setVisibility(View.VISIBLE);
            DownloadAppUtils.downloadForAutoInstall(PersonalVideoDetailActivity.this, proxyUrl, System.currentTimeMillis() + "huo.mp4", "视频");
        } else {
            Toast.makeText(this, APP.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void hepai() {
        // Recording needs the camera and storage permissions first, so this goes through the
        // permission check rather than straight to startRecord.
        permissionInfo();
    }

    /**
     * Opens the web page every time, unlike jump, which is gated by isJump.
     */
    @Override
    public void tuijianGg(String caption, String videoId) {
        Intent intent = new Intent(this, FireWebActivity.class);
        intent.putExtra("url", caption);
        intent.putExtra("from", "vidoe");
        intent.putExtra("id", videoId);
        startActivity(intent);
    }

    @Override
    public void jump(String caption, String videoId) {
        if (isJump) {
            Intent intent = new Intent(this, FireWebActivity.class);
            intent.putExtra("url", caption);
            intent.putExtra("from", "vidoe");
            intent.putExtra("id", videoId);
            startActivity(intent);
            isJump = false;
        }
    }

    /**
     * 合拍
     */
    private void startRecord() {
        if (!TextUtils.isEmpty(proxyUrl)) {
            CDownload.getInstance().create(proxyUrl, new CDownloadListener() {
                @Override
                public void onPreStart() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ProgressHelp.get().showDialog(PersonalVideoDetailActivity.this);
                        }
                    });
                }

                @Override
                public void onProgress(long currentLength, long totalLength) {

                }

                @Override
                public void onComplete(final String videoLocalPath) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Reads fps, sample rate and duration from the downloaded file. The
                            // int cast truncates fps, so 29.97 becomes 29.
                            TXVideoEditConstants.TXVideoInfo videoFileInfo = TXVideoInfoReader.getInstance().getVideoFileInfo(videoLocalPath);
                            startRecordActivity(videoLocalPath, (int) videoFileInfo.fps, videoFileInfo.audioSampleRate, videoFileInfo.duration);
                            ProgressHelp.get().dismissDialog();
                        }
                    });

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
                public void onCancel() {
                }
            });
            // create registers the listener for this URL, and start begins the transfer, so the
            // two must stay in this order.
            CDownload.getInstance().start(proxyUrl);
        } else {
            Toast.makeText(this, APP.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Downloads are cached at the root of external storage. Connections time out after 10 seconds
     * and reads after 20 seconds. The IO pool has 4 core threads, up to 100 threads, and a
     * keep-alive of 60.
     */
    private void initDownload() {
        CDownloadConfig config = CDownloadConfig.build()
                .setDiskCachePath(Environment.getExternalStorageDirectory().getAbsolutePath())
                .setConnectConfig(ConnectConfig.build()
                        .setConnectTimeOut(10 * 1000)
                        .setReadTimeOut(20 * 1000))
                .setIoThreadPoolConfig(ThreadPoolConfig.build()
                        .setCorePoolSize(4)
                        .setMaximumPoolSize(100)
                        .setKeepAliveTime(60));

        CDownload.getInstance().init(config);
    }

    /**
     * Plays item position inside the first attached child, which ViewPagerLayoutManager is relied
     * on to make the current page. It returns without playing if nothing is attached yet.
     */
    private void startPlay(int position) {
        View itemView = mRecyclerView.getChildAt(0);
        if (itemView == null) {
            return;
        }
        FrameLayout llContent = itemView.findViewById(R.id.layout);
        imgPlay = itemView.findViewById(R.id.img_play);
        ViewParent parent = mIjkVideoView.getParent();
        // A height/width ratio above 1.7 counts as a tall screen, for example 2340/1080 ≈ 2.17.
        // There, a portrait video is center-cropped on both the player and thumb1, and other
        // videos fit inside the view. On a screen like 1280/800 = 1.6, only the player scale is
        // reset and thumb1 keeps its previous scale type.
        if (tellheight / tellwith > 1.7) {
            if (videos.get(position).getIconWidth() < videos.get(position).getIconHeight()) {
                mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_CENTER_CROP);
                mTikTokController.getThumb1().setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_DEFAULT);
                mTikTokController.getThumb1().setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
        } else {
            mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_DEFAULT);
        }
        GlideUtil.setImgUrl2(this, videos.get(position).getIconVideoUrl(), mTikTokController.getThumb());
        GlideUtil.setImgUrl2(this, videos.get(position).getIconVideoUrl(), mTikTokController.getThumb1());
        // A View can have only one parent, so the player must leave its old page before addView.
        // Adding it while still attached would throw IllegalStateException.
        if (parent != null && parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mIjkVideoView);
        }
        llContent.addView(mIjkVideoView);
        // Both the player and later downloads use the address returned by APP.getProxy for the
        // item's video URL, not the raw URL.
        proxyUrl = APP.getProxy(this).getProxyUrl(videos.get(position).getVideoUrl());
        mIjkVideoView.setUrl(proxyUrl);
        mIjkVideoView.start();
        // The loading view replaces the progress bar until the state listener below reports state
        // 3.
        mViewLine.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        // The play overlay appears when one() pauses playback. Tapping it resumes from the paused
        // point and hides it again.
        imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIjkVideoView.resume();
                imgPlay.setVisibility(View.GONE);
            }
        });
        // Each startPlay call adds another listener to the same player instance. Each listener
        // does the same thing: it swaps the loading view for the progress bar.
        mIjkVideoView.addOnVideoViewStateChangeListener(new OnVideoViewStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                //播放中
                if (playState == 3) {
                    progressBar.setVisibility(View.VISIBLE);
                    mViewLine.setVisibility(View.GONE);
                }
            }

        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Pauses on leaving the foreground. onResume calls start again, which also runs on first
     * resume, when no URL may be set yet.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mIjkVideoView != null) {
            mIjkVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mIjkVideoView != null) {
            mIjkVideoView.start();
        }
    }

    /**
     * Clears the static receiver listener only if it is still this activity, so a newer instance
     * keeps its registration. It then resets the bar, releases the player and unregisters from
     * EventBus.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (UpdateAppReceiver.mListener == this) {
            UpdateAppReceiver.mListener = null;
        }
        if (progressBar != null) {
            progressBar.setProgress(0);
        }
        if (mViewLine != null) {
            mViewLine.setVisibility(View.GONE);
        }
        if (mIjkVideoView != null) {
            mIjkVideoView.release();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * These presenter callbacks have empty bodies, so those results and errors produce no visible
     * effect here.
     */
    @Override
    public void loadVideoList(List<HotVideo.DataBean> data) {

    }

    @Override
    public void loadVideoList1(List<VideoInfoBean> data) {

    }

    @Override
    public void isFocus(String s) {

    }

    @Override
    public void fail(String s) {

    }

    @Override
    public void error(String error) {

    }

    @Override
    public void cancelFollow(StatusBean statusBean) {

    }

    /**
     * Status is matched with contains, not equals. A status containing "200" animates the follow
     * button. One containing "300" switches the icon to followed and shows the already-followed
     * toast. Both act on the first attached child.
     */
    @Override
    public void insertFollow(StatusBean statusBean) {
        if (statusBean.getStatus().contains("200")) {
            addRl = mRecyclerView.getChildAt(0).findViewById(R.id.menu_add);
            startRun();
        }
        if (statusBean.getStatus().contains("300")) {
            addRl = mRecyclerView.getChildAt(0).findViewById(R.id.menu_add);
            ImageView menu_add_iv = addRl.findViewById(R.id.menu_add_iv);
            ImageView menu_added_iv = addRl.findViewById(R.id.menu_added_iv);
            menu_add_iv.setVisibility(View.GONE);
            menu_added_iv.setVisibility(View.VISIBLE);
            ToastUtils.showShort(APP.getContext().getString(R.string.str_gma_already_gz));

        }
    }

    /**
     * A report needs a logged-in user. An empty user id opens the login prompt instead.
     */
    @Override
    public void personVideoJuBao(String videoId) {
        if (!TextUtils.isEmpty(AccountUtils.getUerId())) {
            Intent intent = new Intent();
            intent.setClass(this, ReportActivity.class);
            intent.putExtra(ReportActivity.VIDEOID, videoId);
            startActivity(intent);
        } else {
            LoginUtils.showLogin(this);
        }
    }

    /**
     * The gift goes to the owner of the current page. The dialog reports a chosen gift back
     * through sendGift.
     */
    @Override
    public void giftList(int id) {
        GiftDialog giftDialog = new GiftDialog(this, AccountUtils.getVipType(), 1, videos.get(currentPosition).getUserId());
        giftDialog.showDialog();
        giftDialog.setSendCallBack(this);
    }

    /**
     * Returns without doing anything while the open dialog reports isPlaying. Otherwise it makes
     * position current and rebuilds commendMap, taking commenter fields from the account and
     * recipient fields from the video. commentContent stays empty until sendMsg fills it.
     */
    @Override
    public void commend(int position) {
        if (commendDialog != null && commendDialog.isPlaying()) {
            return;
        }
        currentPosition = position;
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
        // The dialog receives only id, userId and comment count, copied into a HotVideo.DataBean.
        HotVideo.DataBean dataBean = new HotVideo.DataBean();
        dataBean.setId(videos.get(currentPosition).getId());
        dataBean.setUserId(videos.get(currentPosition).getUserId());
        dataBean.setCommentNum(videos.get(currentPosition).getCommentNum());
        commendDialog = new CommendDialog1(this, commendMap, dataBean);
        commendDialog.showDialog(true);
        commendDialog.setCallBack(this);

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void videoPlayCount(StatusBean bean) {

    }

    @Override
    public void thumbOrCancel(StatusBean bean) {

    }

    /**
     * Result 100 is set before the request is sent, but finishPage later replaces it with 302. The
     * server's reply arrives in thumb(String), which uses currentPosition as set here.
     */
    @Override
    public void thumb(int position) {
        setResult(100, new Intent());
        currentPosition = position;
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", videos.get(currentPosition).getId());
        map.put("userId", AccountUtils.getUerId());
        map.put("classify_id", "");
        map.put("district_no", "");
        map.put("videoType", "1");
        map.put("haveVideo", videos.get(currentPosition).getUserId());
        new ThumbPresentImpl(this).loadData(RequestUtil.getRequestData(map));


    }

    /**
     * The reply comes back in insertFollow, which reads the first attached child, not position.
     */
    @Override
    public void follow(int position) {
        currentPosition = position;
        Map<String, Object> map = new HashMap<>();
        map.put("firstRelatePerson", AccountUtils.getUerId());
        map.put("relatedPerson", videos.get(currentPosition).getUserId());
        new FollowPresentImpl(this).insertFollow(RequestUtil.getRequestData(map, Constant.default_page));

    }

    @Override
    public void shareCallBack() {
        mIjkVideoView.pause();
    }

    /**
     * Increments the share count in the model and writes it to the first attached child's share
     * label, so the change shows without rebinding.
     */
    @Override
    public void shareSuccessCallBack() {
        videos.get(currentPosition).setToNum(videos.get(currentPosition).getToNum() + 1);
        TextView shareText = mRecyclerView.getChildAt(0).findViewById(R.id.tv_share);
        shareText.setText(videos.get(currentPosition).getToNum() + "");
    }

    /**
     * Pausing only happens when the video is playing, so a second tap while paused does nothing
     * here. Resuming is done by the overlay's click listener.
     */
    @Override
    public void one() {
        if (mIjkVideoView.isPlaying()) {
            mIjkVideoView.pause();
            imgPlay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void gotoLive(int position) {
        getLiveData(videos.get(position).getUserId());

    }

    /**
     * Looks up the user's room. Status "200" copies the room fields into a LiveRoom.ObjBean and
     * opens ScrollLiveActivity with it under "infor". Status "202" shows the server message. Other
     * statuses and network failures do nothing.
     */
    private void getLiveData(String userId) {
        Map<String, Object> inParams = new HashMap<>();
        inParams.put("userId", userId);
        Map<String, Object> inParams1 = RequestUtil.getRequestData(inParams);
        // 根据 Content-Type 获取对应的 RequestBody 对象（借助于 OkHttp 的框架）
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(inParams1));
        Observable observable = HttpManager.get().getApiService(LiveApiService.class).findRoomInfo(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<RoomDetail>() {
            @Override
            public void onSuccess(RoomDetail roomDetail) {
                if (roomDetail == null) {
                    return;
                }
                if ("200".equals(roomDetail.getStatus())) {
                    RoomDetail.ObjBean objBean = roomDetail.getObj();
                    LiveRoom.ObjBean tempData = new LiveRoom.ObjBean();
                    tempData.setLiveId(objBean.getLiveId());
                    tempData.setRoomNo(objBean.getRoomNo());
                    tempData.setUserId(objBean.getUserId());
                    tempData.setRoomDescribe(objBean.getRoomDescribe());
                    tempData.setPhoto(objBean.getUserPhoto());
                    tempData.setNickName(objBean.getUserNickname());
                    Intent intent = new Intent(PersonalVideoDetailActivity.this, ScrollLiveActivity.class);
                    intent.putExtra("infor", tempData);
                    startActivity(intent);
                } else if ("202".equals(roomDetail.getStatus())) {
                    ToastUtils.showShort(roomDetail.getMsg());
                }
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }

    /**
     * The total price is unitPrice × sendNum, for example 2.5 × 3 = 7.5. The request goes to
     * Constant.baseUrlP. Status "200" plays the gift animation, other statuses show the server
     * message, and a network failure shows the payment-failed toast.
     */
    @Override
    public void sendGift(Gift.ListBean giftBean, int sendNum, double unitPrice) {
        this.currentGift = giftBean;
        final Map<String, Object> params = new HashMap<>();
        params.put("giftId", giftBean.getId());
        params.put("sender", AccountUtils.getUerId());//发送者ID
        params.put("giftNum", sendNum);//礼物数量
        params.put("receiverUserid", videos.get(currentPosition).getUserId());//接收者ID
        params.put("resourceId", videos.get(currentPosition).getId()); //视频ID
        params.put("resourceType", 3);
        params.put("recordId", "");
        params.put("price", unitPrice * sendNum);
        params.put("buyType", giftBean.getBuyType());
        params.put("attach", "giftOrder");
        Map<String, Object> inParams2 = RequestUtil.getRequestData(params);
        RequestBody requestBody3 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(inParams2));
        Observable o = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class).getReWardOrder2(requestBody3);
        HttpManager.get().subscriber(o, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String isSuccess = jsonObject.getString("status");
                    if ("200".equals(isSuccess)) {
                        svga(giftBean);
                    } else {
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

    /**
     * Sends commendMap as last built by commend, with only the text replaced. The reply is handled
     * in writeResult.
     */
    @Override
    public void sendMsg(String content) {
        commendMap.put("commentContent", content);
        new CommendPresentImpl(this).commendStr(RequestUtil.getRequestData(commendMap));
    }

    @Override
    public void commend(Commend commend) {

    }

    /**
     * Any reply whose msg is neither Constant.THUMB_SUCCESS nor the literal success text counts as
     * an unlike. The count then drops by one but never below zero: 0 → -1 → 0. The static
     * AttentionDetailAdapter.isThumb is updated to match.
     */
    @Override
    public void thumb(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String msg = jsonObject.getString("msg");
            if (msg.equals(Constant.THUMB_SUCCESS) || "点赞成功".equals(msg)) {
                videos.get(currentPosition).setLike(true);//点赞过了
                thumbNum = videos.get(currentPosition).getLikeNum() + 1;
                videos.get(currentPosition).setLikeNum(thumbNum);
            } else {
                videos.get(currentPosition).setLike(false);//取消点赞
                thumbNum = videos.get(currentPosition).getLikeNum() - 1;
                videos.get(currentPosition).setLikeNum(thumbNum < 0 ? 0 : thumbNum);
            }

            View view = mRecyclerView.getChildAt(0);
            ImageView iv_thumb = view.findViewById(R.id.iv_thumb);
            TextView tv_thumb = view.findViewById(R.id.tv_thumb);
            if (!videos.get(currentPosition).isLike()) {
                iv_thumb.setBackgroundResource(R.drawable.dx_00000);
                AttentionDetailAdapter.isThumb = false;
            } else {
                iv_thumb.setBackgroundResource(R.drawable.animalist);
                // The animalist background is an AnimationDrawable, and it has to be started
                // explicitly to play.
                AnimationDrawable animationDrawable = (AnimationDrawable) iv_thumb.getBackground();
                if (animationDrawable != null) {
                    animationDrawable.start();
                }
                AttentionDetailAdapter.isThumb = true;
            }
            tv_thumb.setText(NumberFormatUtil.getFormatStr(String.valueOf(videos.get(currentPosition).getLikeNum())));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Status "200" raises the stored comment count by one, for example "12" to "13", and tells the
     * dialog the send succeeded. Status "5003" opens the login prompt. Every branch, including
     * errors, then rewrites the comment label from the model.
     */
    @Override
    public void writeResult(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            String jsonCode = jsonObject.getString("status");
            switch (jsonCode) {
                case "200":
                    num = Integer.parseInt(videos.get(currentPosition).getCommentNum());
                    videos.get(currentPosition).setCommentNum(String.valueOf(num + 1));
                    commendDialog.setSendSuccessData();
                    ToastUtils.showErrorCode(jsonObject.optString("msg"));
                    break;
                case "5003":
                    LoginUtils.showLogin(this);
                    ToastUtils.showErrorCode(jsonObject.getString("msg"));
                    break;
                default:
                    ToastUtils.showErrorCode(jsonObject.getString("msg"));
                    break;
            }
            TextView commendText = mRecyclerView.getChildAt(0).findViewById(R.id.tv_commend);
            commendText.setText(videos.get(currentPosition).getCommentNum());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A successful external payment replays the animation for the gift saved in sendGift.
     */
    @Override
    public void payResultCallBack(boolean result) {
        if (result) {
            svga(currentGift);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.isaBoolean()) {
            svga(currentGift);
        }
    }

    //刷新页面
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateFllowMessageEvent event) {
        for (int i = 0; i < videos.size(); i++) {
            if (videos.get(i).getUserId().equals(event.userID)) {
                PushMessageBean.ObjBean objBean = adapter.getItem(i);
                objBean.setRelate(event.isRelateState);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Parses the gift's SVGA file from its URL and plays it once in donghua. An empty URL does
     * nothing. A malformed URL is only logged, and parse errors are ignored.
     */
    private void svga(Gift.ListBean messageBean) {
        if (messageBean == null)
            return;
        if (!TextUtils.isEmpty(messageBean.getCartoonUrlSvga())) {
            SVGAParser svgaParser = new SVGAParser(this);
            try {
                svgaParser.parse(new URL(messageBean.getCartoonUrlSvga()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        if (donghua != null) {
                            donghua.setVisibility(View.VISIBLE);
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                            donghua.setImageDrawable(drawable);
                            donghua.setLoops(1);
                            donghua.startAnimation();
                        }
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
     * On status "200", this builds the frame animation on mSurfaceView the first time and reuses
     * it afterward: 5 cached frames, 80 between frames, center crop, played once. It then plays
     * "jinbi" and shows the score, such as "+5", for 1000 ms.
     */
    @Override
    public void success(StatusBean s) {
        if (s.getStatus().equals("200")) {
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
            if (mGoldTv != null) {
                mGoldTv.setVisibility(View.VISIBLE);
                mGoldTv.setText("+" + s.getScore());
            }
            // No hide is scheduled once the activity is finishing, so the delayed task does not
            // outlive it.
            if (!isFinishing()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mGoldTv != null) {
                            mGoldTv.setVisibility(View.GONE);
                        }
                    }
                }, 1000);
            }
        }
    }

    /**
     * addRl must already be set, as insertFollow does. This swaps the add icon for the added icon
     * and spins the container one full turn around its center over 500 ms.
     */
    private void startRun() {
        ImageView menu_add_iv = addRl.findViewById(R.id.menu_add_iv);
        ImageView menu_added_iv = addRl.findViewById(R.id.menu_added_iv);
        menu_add_iv.setVisibility(View.GONE);
        menu_added_iv.setVisibility(View.VISIBLE);
        animationSet = new AnimationSet(true);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500);
        animationSet.addAnimation(rotateAnimation);

        addRl.startAnimation(rotateAnimation);


    }

    /**
     * From API 21 onward, the top system inset is set to 0 so content draws under the status bar,
     * insets are requested again so this takes effect, and the bar is made transparent. Older
     * versions are left unchanged.
     */
    private void setStatusBarTransparent() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setOnApplyWindowInsetsListener((v, insets) -> {
                WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                return defaultInsets.replaceSystemWindowInsets(
                        defaultInsets.getSystemWindowInsetLeft(),
                        0,
                        defaultInsets.getSystemWindowInsetRight(),
                        defaultInsets.getSystemWindowInsetBottom());
            });
            ViewCompat.requestApplyInsets(decorView);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
    }

    /**
     * Progress arrives as a fraction and is scaled to a whole percent with truncation, for example
     * 0.375 becomes 37. Views are updated on the UI thread, and each one is null-checked.
     */
    @Override
    public void onProgress(float progress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    int progress1 = (int) (progress * 100);
                    if (centertext != null) {
                        centertext.setText(APP.getContext().getString(R.string.str_pda_download_progress));
                    }
                    if (mCircleProgressView != null) {
                        mCircleProgressView.setProgress(progress1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Hides the overlay that xiazai showed and resets the ring to 0, so the next download starts
     * from empty.
     */
    @Override
    public void onComplete() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    //隐藏加载框
                    if (isloading != null) {
                        isloading.setVisibility(View.GONE);
                    }
                    if (mCircleProgressView != null) {
                        mCircleProgressView.setProgress(0);
                    }
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_pda_download_complete));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * These views are bound by the same ButterKnife.bind call in onCreate as the fields declared
     * earlier.
     */
    @BindView(R.id.circle_progress_view)
    CircleProgressView mCircleProgressView;
    @BindView(R.id.isloading)
    RelativeLayout isloading;
    @BindView(R.id.centertext)
    TextView centertext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);//权限回调
        switch (requestCode) {
            // Request code 110 matches the one sent in permissionInfo. Recording starts only when
            // every requested permission was granted.
            case 110:
                // An empty result array means the request was interrupted, so nothing is recorded.
                if (grantResults.length == 0) {
                    break;
                }
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                startRecord();
                break;
        }
    }

    /**
     * If any one of the three permissions is missing, all three are requested again and the result
     * arrives with code 110. If all are granted, recording starts at once.
     */
    private void permissionInfo() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                    },
                    110);
        } else {
            startRecord();
        }
    }

    /**
     * Requests the single item for the id, with type "6" and the default page, from
     * Constant.baseUrl. Status "200" appends it and rebinds the adapter. Other statuses and
     * failures leave the list empty, so nothing plays.
     */
    private void getVideoObjById(String videoId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", videoId);
        params.put("type", "6");
        Map<String, Object> requestData = RequestUtil.getRequestData(params, Constant.defPage);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(LiveApiService.class).getLiveObjById(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<PushMessageBean>(this) {
            @Override
            public void onSuccess(PushMessageBean bean) {
                if (bean.getStatus().equals("200")) {
                    videos.add(bean.getObj());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }

    //通知 刷新原视频列表

    public static class UpdateFllowMessageEvent {
        /**
         * The outer class reads these private fields directly, which Java allows for a nested
         * class.
         */
        private String userID;//用户ID
        private boolean isRelateState;//关注状态

        /**
         * Carries a user id and that user's new follow state to the sticky subscriber, which
         * applies the state to every matching item.
         */
        public UpdateFllowMessageEvent(String userID, boolean isRelateState) {
            this.userID = userID;
            this.isRelateState = isRelateState;
        }
    }

}
