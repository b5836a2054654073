/*
 * Previews a local video in a looping IjkVideoView, lets the user pick a new .mp4, uploads it
 * through the VOD upload client, and then sends the resulting video id to the group update
 * endpoint. The path runs from a tv_updata click to ChooseVideoActivity, then onActivityResult,
 * upLoadVideo, getLincese, and the STSView callback loadData, which adds the file and starts the
 * uploader. After that, onUploadStarted supplies the stored auth and address, and onUploadSucceed
 * calls updateGroup, which returns result code 301 and finishes. The fields uploadAuth,
 * uploadAddress, videoId and videoTitle are filled by loadData and read by the upload callback,
 * getVodInfo and updateGroup. The refreshingAuth flag tells loadData whether a reply answers a
 * token refresh or a new upload.
 */
package com.video.whotok.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.video.whotok.util.GsonUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.im.http.ImServiceApi;
import com.video.whotok.shops.ChooseVideoActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.LoginUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.bean.AliLicence;
import com.video.whotok.video.impl.STSPresentImpl;
import com.video.whotok.video.present.STSView;
import com.video.whotok.video.view.LoadingDialog;
import com.video.whotok.widget.TikTokController;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements STSView so that the STSPresentImpl created in getLincese can report its reply back
 * through loadData or onError.
 */
public class UpdataVideoActivity extends BaseActivity implements View.OnClickListener, STSView {
    @BindView(R.id.layout)
    FrameLayout mLayout;
    /**
     * Comes from the "path" intent extra; when it is empty, initView hides the preview area and
     * never plays anything.
     */
    private String mPath;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.img_play)
    ImageView mImgPlay;
    @BindView(R.id.rel)
    RelativeLayout mRel;
    @BindView(R.id.rel_video)
    RelativeLayout mRelVideo;
    private PlayerConfig config;
    private TikTokController mTikTokController;
    private IjkVideoView mIjkVideoView;
    @BindView(R.id.tv_updata)
    TextView mTvUpdata;
    private LoadingDialog loadingDialog;

    /**
     * 上传视频
     */
    private VODUploadClientImpl uploader;
    /**
     * Filled by loadData from the licence reply; onUploadStarted hands uploadAuth and
     * uploadAddress to the uploader for the file being sent.
     */
    String uploadAddress;
    String uploadAuth;
    /**
     * The VOD id of the uploaded video; updateGroup sends it to the server under the key
     * "videoPath".
     */
    String videoId;
    String videoTitle;
    /**
     * Taken from the "groupId" intent extra and sent as "id" in updateGroup.
     */
    private String groupId;
    /**
     * True from a token-expiry callback until loadData resumes the upload; volatile so that the
     * runnable loadData posts to the UI thread sees the latest write.
     */
    private volatile boolean refreshingAuth;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_updata_video;
    }


    /**
     * Registered with the uploader by uploader.init in initView, so every upload event for this
     * activity arrives here.
     */
    VODUploadCallback callback = new VODUploadCallback() {
        @Override
        public void onUploadSucceed(UploadFileInfo info) {
            // The dialog is closed before updateGroup runs, and updateGroup is posted to the UI
            // thread, where it starts the group update request.
            CloseDialog();
            ToastUtils.showShort(APP.getContext().getString(R.string.l_shangsucc));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateGroup();
                }
            });
        }

        @Override
        public void onUploadFailed(UploadFileInfo info, String code, String message) {
            CloseDialog();
            ToastUtils.showShort(APP.getContext().getString(R.string.holdonshibai));
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @Override
        public void onUploadProgress(UploadFileInfo info, long uploadedSize, long totalSize) {
            // Integer percentage: 3 of 8 bytes gives 300/8 = 37, because the division truncates.
            Log.d(TAG, "onUploadProgress"+(uploadedSize*100/totalSize));
        }

        @Override
        public void onUploadTokenExpired() {
            // getLincese only starts an asynchronous request, so resumeWithAuth runs in loadData
            // with the auth value that request brings back.
            refreshingAuth = true;
            getLincese();
        }

        @Override
        public void onUploadRetry(String code, String message) {

        }

        @Override
        public void onUploadRetryResume() {

        }

        @Override
        public void onUploadStarted(UploadFileInfo uploadFileInfo) {
            // The uploader needs the auth and address for each file as it starts; these are the
            // values loadData stored for this upload.
            uploader.setUploadAuthAndAddress(uploadFileInfo, uploadAuth, uploadAddress);
        }
    };

    @Override
    protected void initView() {
        mPath = getIntent().getStringExtra("path");
        groupId = getIntent().getStringExtra("groupId");
        loadingDialog = new LoadingDialog(this);
        // The uploader is built once per activity and initialised with the callback before any
        // call to setPartSize or addFile.
        uploader = new VODUploadClientImpl(getApplicationContext());
        uploader.init(callback);
        mIjkVideoView = new IjkVideoView(this);
        //设置是否循环播放
        config = new PlayerConfig.Builder()
                .setLooping()
                .build();
        mIjkVideoView.setPlayerConfig(config);
        mTikTokController = new TikTokController(this);
        // Lets the controller ask the player directly whether a video is playing.
        mTikTokController.setVideoPlayingState(new BaseVideoController.VideoPlaying() {
            @Override
            public boolean onIsvideoPlaying() {
                return mIjkVideoView.isPlaying();
            }
        });
        mIjkVideoView.setVideoController(mTikTokController);


        // With a path present, the upload button label is swapped to a different string and the
        // preview starts at once.
        if (!TextUtils.isEmpty(mPath)) {
            mTvUpdata.setText(APP.getContext().getString(R.string.cxsc_im));
            mRelVideo.setVisibility(View.VISIBLE);
            startPlay();
        }else {
            mRelVideo.setVisibility(View.GONE);
        }
    }
    @Override
    protected void initListener() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void startPlay() {
        // Removing the view first means a repeat call does not add a view that already has a
        // parent, which addView rejects.
        mLayout.removeView(mIjkVideoView);
        mLayout.addView(mIjkVideoView);
        mTikTokController.getThumb1().setScaleType(ImageView.ScaleType.CENTER_CROP);
        mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_DEFAULT);
        // Playback goes through the app-wide proxy, which turns the local path into the URL the
        // player loads.
        String proxyUrl = APP.getProxy(this).getProxyUrl(mPath);
        mIjkVideoView.setUrl(proxyUrl);
        mImgPlay.setVisibility(View.GONE);
        mIjkVideoView.start();
        // This listener replaces the one bound to onClick, so later taps on img_play only hide the
        // button and resume, without rebuilding the player.
        mImgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImgPlay.setVisibility(View.GONE);
                //开始播放
                mIjkVideoView.start();
            }
        });
    }

    @Override
    @OnClick({R.id.img_play, R.id.rel,R.id.tv_updata})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_play:
                startPlay();
                break;
            case R.id.tv_updata:
                Intent intent =new Intent(mActivity, ChooseVideoActivity.class);
                // The chosen file comes back in onActivityResult under REQUEST_DPDBSP.
                startActivityForResult(intent,REQUEST_DPDBSP);
                break;
            case R.id.rel:
                // The views can be null after unbinding; a tap on rel only pauses, and resuming is
                // left to img_play.
                if (mImgPlay == null || mIjkVideoView == null) return;
                if (mIjkVideoView != null && mIjkVideoView.isPlaying()) {
                    //暂停播放
                    mImgPlay.setVisibility(View.VISIBLE);
                    mIjkVideoView.pause();
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses playback and shows the play button, so the user resumes by
        // hand.
        if (mImgPlay == null || mIjkVideoView == null) return;
        //暂停播放
        mImgPlay.setVisibility(View.VISIBLE);
        mIjkVideoView.pause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /*********
     * 上传视频类
     * ********/

    private String dpdbspVideoPath;
    /**
     * The request code that onActivityResult matches for ChooseVideoActivity.
     */
    private static final int REQUEST_DPDBSP = 0X6c;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, and any previous state stays as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_DPDBSP) {
                dpdbspVideoPath = data.getStringExtra("filepath");
                // The check is case-sensitive: "clip.mp4" uploads, but "clip.MP4" only shows the
                // toast.
                if (!dpdbspVideoPath.endsWith(".mp4")){
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_mp4));
                    return;
                }
                upLoadVideo();
            }
        }
    }
    public void upLoadVideo() {
        showDialog();
        // A new upload clears the flag, so the coming licence reply is treated as a fresh file and
        // not as a refresh.
        refreshingAuth = false;
        getLincese();
    }
    public void showDialog() {
        // The isShowing checks make showDialog and CloseDialog safe to call repeatedly from any of
        // the upload branches.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
    public void CloseDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    STSPresentImpl stsPresent;

    private void getLincese() {
        Map<String, Object> map = RequestUtil.getRequestData();
        // A new presenter is created on each request; its reply arrives in loadData.
        stsPresent = new STSPresentImpl(this);
        stsPresent.loadData(map);
    }

    @Override
    public void loadData(AliLicence aliLicence) {
        // Status "200" goes on to the upload, "5003" asks the user to log in, and any other status
        // closes the dialog with a failure toast.
        switch (aliLicence.getStatus()){
            case "200":
                if (aliLicence.getObj() != null) {
                    uploadAuth = aliLicence.getObj().getUploadAuth();
                    // A token refresh takes only the new auth: the upload goes on with its video.
                    if (!refreshingAuth) {
                        uploadAddress = aliLicence.getObj().getUploadAddress();
                        videoId = aliLicence.getObj().getVideoId();
                        videoTitle = aliLicence.getObj().getTitle();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (uploader != null) {
                                // On the refresh path the upload resumes with the new auth and
                                // returns early, so the same file is not queued a second time.
                                if (refreshingAuth) {
                                    refreshingAuth = false;
                                    uploader.resumeWithAuth(uploadAuth);
                                    return;
                                }
                                // 1048576 bytes, so the file is sent in 1 MiB parts.
                                uploader.setPartSize(1048576L); //must after uploader.init
                                // The VodInfo built by getVodInfo carries the title taken from
                                // this reply.
                                uploader.addFile(dpdbspVideoPath, getVodInfo());
                                uploader.start();
                            }
                        }
                    });
                }else {
                    CloseDialog();
                    ToastUtils.showShort(APP.getContext().getString(R.string.holdonshibai));
                }
                break;
            case "5003":
                CloseDialog();
                LoginUtils.showLogin(this);
                break;
            default:
                CloseDialog();
                ToastUtils.showShort(APP.getContext().getString(R.string.holdonshibai));
                break;
        }
    }

    @Override
    public void onError(String str) {

    }

    /**
     * @return vodInfo 当外部需要对上传的视频或图片的信息进行描述时使用
     */
    private VodInfo getVodInfo() {
        //外部自定义参数，可以设置视频分类ID，视频标签， 视频描述，任意自定义字符串
        VodInfo vodInfo = new VodInfo();
        // videoTitle comes from the licence reply, so this must run after loadData has stored it.
        vodInfo.setTitle(videoTitle);

        vodInfo.setIsProcess(true);


        vodInfo.setCateId(1);
        vodInfo.setCoverUrl(dpdbspVideoPath);
        vodInfo.setPriority(7);
        return vodInfo;
    }
    /***
     * 修改圈子内容
     * ***/
    private void updateGroup(){
        // The key "videoPath" carries the VOD video id, not the local file path.
        Map<String,Object> params = new HashMap<>();
        params.put("id",groupId);
        params.put("videoPath",videoId);
        params.put("userId",AccountUtils.getUerId());
        // The params are wrapped by the uikit RequestUtil, turned into JSON by GsonUtil, and sent
        // as a UTF-8 JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(new com.tencent.qcloud.uikit.util.RequestUtil(mContext).getRequestData(params)));
        // Builds the updateNewGroup call against Constant.baseUrl; subscriber then runs it and
        // delivers the response to the observer below.
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(ImServiceApi.class)
                .updateNewGroup(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>(){
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject =  new JSONObject(response);
                    // The server's msg is shown whatever the status is.
                    ToastUtils.showErrorCode(jsonObject.getString("msg"));
                    // Only status "200" returns result code 301 and closes the screen; any other
                    // status leaves the user here.
                    if ("200".equals(jsonObject.getString("status"))){
                        Intent intent = new Intent();
                        setResult(301,intent);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }

        });
    }
}
