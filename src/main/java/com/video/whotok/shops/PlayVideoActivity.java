/*
 * Plays a local video file in a loop inside the preview layout, using the Tencent UGC
 * TXVideoEditer. initView reads the path from the "url" extra, creates the editor, shares it with
 * the TCVideoEditerWrapper singleton and starts a background thread that reads the file's video
 * info. That thread posts the result to VideoMainHandler on the main thread, and loadVideoSuccess
 * then sets up the preview and plays the whole clip. The wrapper's preview-finished callback
 * restarts the same range to keep the loop going. onPause and onResume stop and restart playback
 * through mCurrentState, and a phone call cancels the editor.
 */
package com.video.whotok.shops;

import android.app.Service;
import android.os.Handler;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.liteav.demo.videoediter.TCVideoEditerWrapper;
import com.tencent.liteav.demo.videoediter.utils.DialogUtil;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;

import java.lang.ref.WeakReference;

public class PlayVideoActivity extends BaseActivity implements TCVideoEditerWrapper.TXVideoPreviewListenerWrapper{

    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.layout_palyer)
    FrameLayout mPlayer;  //预览Layout
    private VideoMainHandler mVideoMainHandler;
    /**
     * Takes the value -1 until loading finishes, 1 once playback is started, and 4 after onPause
     * stopped it; onResume restarts playback only from 4.
     */
    private int mCurrentState = -1;
    private TXVideoEditer mTXVideoEditer;
    /**
     * The start and end of the played range, set to 0 and the clip duration in loadVideoSuccess
     * and reused for every restart.
     */
    private long mCutterStartTime;
    private long mCutterEndTime;
    private TXPhoneStateListener mPhoneListener;
    private String mInVideoPath;
    private Thread mLoadBackgroundThread;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @Override
    protected void initView() {
        // An empty or missing path shows a toast and finishes; the early return leaves
        // mTXVideoEditer null, which is why the lifecycle methods check it for null.
        mInVideoPath = getIntent().getStringExtra("url");
        if(TextUtils.isEmpty(mInVideoPath)){
            Toast.makeText(this, APP.getContext().getString(R.string.l_lujingnull),Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        mTXVideoEditer = new TXVideoEditer(this);
        mTXVideoEditer.setVideoPath(mInVideoPath);
        TCVideoEditerWrapper.getInstance().setEditer(mTXVideoEditer);
        // Created on the main thread and before the thread starts, because the runnable posts
        // through activity.mVideoMainHandler.
        mVideoMainHandler = new VideoMainHandler(this);
        mLoadBackgroundThread = new Thread(new LoadVideoRunnable(this));
        mLoadBackgroundThread.start();
    }

    @Override
    protected void initListener() {
        initPhoneListener();
    }

    @Override
    public void onPreviewProgressWrapper(int progress) {

    }

    @Override
    public void onPreviewFinishedWrapper() {
        //循环播放
        mTXVideoEditer.startPlayFromTime(mCutterStartTime, mCutterEndTime);
    }

    private void loadVideoSuccess(TXVideoEditConstants.TXVideoInfo info) {
        TXVideoEditConstants.TXPreviewParam param = new TXVideoEditConstants.TXPreviewParam();
        param.renderMode = 2;
        param.videoView = mPlayer;
        // The preview must be initialised with the target layout before startPlayFromTime is
        // called.
        mTXVideoEditer.initWithPreview(param);
        mCutterStartTime = 0;
        // For example, if the reader reports a duration of 15000, the range becomes 0 to 15000 and
        // the whole clip plays on each loop.
        mCutterEndTime = info.duration;
        mTXVideoEditer.startPlayFromTime(0, info.duration);
        mCurrentState = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and removing in onPause keeps loop callbacks from arriving while the
        // activity is in the background.
        TCVideoEditerWrapper.getInstance().addTXVideoPreviewListenerWrapper(this);

        // State -1 (load still pending) is skipped here; loadVideoSuccess starts playback itself
        // when loading finishes.
        if (mCurrentState == 4 && mTXVideoEditer != null) {
            mTXVideoEditer.startPlayFromTime(mCutterStartTime, mCutterEndTime);
            mCurrentState = 1;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCVideoEditerWrapper.getInstance().removeTXVideoPreviewListenerWrapper(this);

        // Only a running preview is marked 4, so a pause before loading completes leaves nothing
        // for onResume to restart.
        if (mCurrentState == 1 && mTXVideoEditer != null) {
            mTXVideoEditer.stopPlay();
            mCurrentState = 4;
        }
        if (mTXVideoEditer != null) {
            // cancel runs on every pause, whether or not playback was started.
            mTXVideoEditer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPhoneListener != null) {
            TelephonyManager tm = (TelephonyManager) (getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE));
            // LISTEN_NONE unregisters the call-state listener added in initPhoneListener.
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE);
        }
        //取消LoadingVide线程
        if (mLoadBackgroundThread != null && !mLoadBackgroundThread.isInterrupted() && mLoadBackgroundThread.isAlive()) {
            mLoadBackgroundThread.interrupt();
            // The reference is cleared so the thread is not checked again.
            mLoadBackgroundThread = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (mTXVideoEditer != null) {
            // Stops the preview after the default back handling has run.
            mTXVideoEditer.stopPlay();
        }

    }

    private void initPhoneListener() {
        // Registers once; LISTEN_CALL_STATE makes onCallStateChanged fire on ringing, off-hook and
        // idle.
        if (mPhoneListener == null) {
            mPhoneListener = new TXPhoneStateListener(this);
            TelephonyManager tm = (TelephonyManager) (getApplicationContext().getSystemService(Service.TELEPHONY_SERVICE));
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    class TXPhoneStateListener extends PhoneStateListener {

        /**
         * The weak reference lets the listener return early once the activity has been collected.
         */
        WeakReference<PlayVideoActivity> mWefActivity;

        public TXPhoneStateListener(PlayVideoActivity activity) {
            mWefActivity = new WeakReference<PlayVideoActivity>(activity);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            PlayVideoActivity activity = mWefActivity.get();
            if (activity == null)
                return;

            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    // Null if initView finished early because the path was empty; the idle state
                    // is ignored, so playback is not resumed after a call.
                    if (mTXVideoEditer != null) {
                        mTXVideoEditer.cancel();
                    }
                    break;
            }
        }
    }

    /**
     * Static and holding only a weak reference, so pending messages do not keep a destroyed
     * activity in memory.
     */
    private static class VideoMainHandler extends Handler {

        static final int LOAD_VIDEO_ERROR = -1;
        static final int LOAD_VIDEO_SUCCESS = 0;

        private WeakReference<PlayVideoActivity> mWefActivity;

        VideoMainHandler(PlayVideoActivity activity) {
            mWefActivity = new WeakReference<PlayVideoActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PlayVideoActivity activity = mWefActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case LOAD_VIDEO_SUCCESS:
                    // msg.obj carries the TXVideoInfo that LoadVideoRunnable read on the
                    // background thread.
                    activity.loadVideoSuccess((TXVideoEditConstants.TXVideoInfo) msg.obj);
                    break;
                case LOAD_VIDEO_ERROR:
                    // The dialog's click handler is empty, so the activity stays open with no
                    // preview after a load failure.
                    DialogUtil.showDialog(activity,
                            "编辑失败",
                            "暂不支持Android 4.3以下的系统",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });
                    break;
            }
        }

    }

    /**
     * Runs on mLoadBackgroundThread so reading the file's info stays off the main thread.
     */
    private static class LoadVideoRunnable implements Runnable {

        private WeakReference<PlayVideoActivity> mWekActivity;

        LoadVideoRunnable(PlayVideoActivity activity) {
            mWekActivity = new WeakReference<PlayVideoActivity>(activity);
        }

        public void run() {
            if (mWekActivity == null || mWekActivity.get() == null)
                return;
            PlayVideoActivity activity = mWekActivity.get();
            if (activity == null)
                return;
            // A null result means the file info could not be read, and it is reported as
            // LOAD_VIDEO_ERROR.
            TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(activity.mInVideoPath);
            if (info == null) {
                activity.mVideoMainHandler.sendEmptyMessage(VideoMainHandler.LOAD_VIDEO_ERROR);
                return;
            } else {
                // The info is also stored in the shared wrapper before being passed to the main
                // thread.
                TCVideoEditerWrapper.getInstance().setTXVideoInfo(info);
                Message msg = Message.obtain();
                msg.what = VideoMainHandler.LOAD_VIDEO_SUCCESS;
                msg.obj = info;
                activity.mVideoMainHandler.sendMessage(msg);
            }
        }
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        // onBackPressed stops the preview, then finish closes the activity.
        onBackPressed();
        finish();
    }


}
