/*
 * A camera recording screen that asks for camera permission, sizes the preview and timeline to the
 * recording aspect ratio, and turns touches on the record button into start and stop calls.
 * initView checks the permission and then calls reSizePreview, which does nothing until
 * recordParam is set. onTouch reads mRecordMode to pick tap, hold, or combined tap-and-hold
 * behaviour, and it tracks isRecording across touch events. onPause clears that flag and hides the
 * preview, and onResume shows the preview again. onViewClicked flips the flash, camera-facing and
 * beauty flags and updates the buttons through setFlashType and setBeautyStatus.
 */
package com.video.whotok.video.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.common.utils.CommonUtil;
import com.aliyun.recorder.supply.AliyunIClipManager;
import com.aliyun.recorder.supply.RecordCallback;
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.aliyun.svideo.sdk.external.struct.recorder.FlashType;
import com.aliyun.svideo.sdk.external.struct.snap.AliyunSnapVideoParam;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.util.MyToast;
import com.video.whotok.video.base.widget.RecordTimelineView;
import com.video.whotok.view.AliyunSVideoGlSurfaceView;

import java.io.File;
import java.lang.reflect.Method;

public class ShotFragment extends BaseFragment implements View.OnTouchListener{

    private AliyunIClipManager mClipManager;
    private boolean isOpenFailed;
    private AliyunSnapVideoParam recordParam;
    private boolean isBeautyOn;
    /**
     * Flash toggle state flipped by the flash button; true means the next click switches the flash
     * to OFF.
     */
    boolean isOpen = false;
    private int mRecordMode; //录制展示模式
    private boolean isRecordError;//错误产生
    private long mDownTime = 0L;
    /**
     * Last non-null value passed to setFlashType; starts as OFF.
     */
    private FlashType mFlashType = FlashType.OFF;
    private String[] mFilterList;
    private float mExposureCompensationRatio = 0.5f;
    private int mLightSwitchRes;
    private int mLightDisableRes;
    private int mTintColor;
    /**
     * Height in pixels given to the timeline view's layout params in every reSizePreview case.
     */
    private static final int TIMELINE_HEIGHT = 20;
    private int mTimelineBgColor;
    private int mTimelineDelBgColor;
    private int mGalleryVisibility;
    /**
     * Offset applied by reSizePreview: a negative top margin for 3:4 and 1:1, and a bottom margin
     * for 9:16.
     */
    private int mTimelinePosY;
    @BindView(R.id.mSwitchBeautyBtn)
    ImageView mSwitchBeautyBtn;
    /**
     * The flash button's on, off or auto state is shown only through its selected and activated
     * flags, set in setFlashType.
     */
    @BindView(R.id.flash)
    ImageView mSwitchLightBtn;
    @BindView(R.id.record_btn)
    ImageView mRecordBtn;
    @BindView(R.id.aliyun_preview)
    AliyunSVideoGlSurfaceView mGlSurfaceView;
    @BindView(R.id.aliyun_record_timeline)
    RecordTimelineView mRecordTimelineView;
    /**
     * 是否正在录制
     */
    private boolean isRecording = false;


    /**
     * 发起方录制的时候选择前置摄像头还是后置
     */
    boolean isFront = false;

    /**
     * Shared by newInstance and created on its first call.
     */
    private static ShotFragment instance;

    /**
     * Synchronized so two threads calling at the same moment cannot each create an instance.
     */
    public static synchronized ShotFragment newInstance() {
        if (instance == null) {
            instance = new ShotFragment();
        }
        return instance;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_shot;
    }

    @Override
    protected void initView() {
        // requestPermissions returns at once, so the rest of setup runs whether or not the user
        // has granted the permission yet.
        String[] permissions = {Manifest.permission.CAMERA};//录制需要的权限
        //校验是否有相机权限，如果没有，则先申请权限
        if(ActivityCompat.checkSelfPermission(getActivity(), permissions[0]) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(getActivity(), permissions, 0);
        }
        initOrientationDetector();
        initSDK();
        reSizePreview();
    }

    /**
     * Sizes the preview to fill the screen width at the chosen aspect ratio. For example, a width
     * of 1080 gives a height of 1440 at 3:4, 1080 at 1:1, and 1920 at 9:16. Only 9:16 is capped to
     * the screen height. If recordParam is not set, the views keep their layout values.
     */
    private void reSizePreview(){
        if (recordParam == null) {
            return;
        }
        // Both stay null when the ratio mode matches none of the three cases, and the views then
        // keep their current layout.
        RelativeLayout.LayoutParams params = null;
        RelativeLayout.LayoutParams  recordTimelineParams=null;
        int winWidth = getResources().getDisplayMetrics().widthPixels;
        int winHeight;
        winHeight = getResources().getDisplayMetrics().heightPixels;
        switch (recordParam.getRatioMode()) {
            case AliyunSnapVideoParam.RATIO_MODE_3_4:
                winHeight = (winHeight - getVirtualBarHeight());
                params = new RelativeLayout.LayoutParams(winWidth, winWidth * 4 / 3);

                recordTimelineParams = new RelativeLayout.LayoutParams(winWidth, TIMELINE_HEIGHT);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A negative top margin lifts the timeline; for example, 30 places it 30 px above
                // its laid-out position.
                recordTimelineParams.topMargin = -mTimelinePosY ;
                break;
            case AliyunSnapVideoParam.RATIO_MODE_1_1:
                params = new RelativeLayout.LayoutParams(winWidth, winWidth);

                recordTimelineParams = new RelativeLayout.LayoutParams(winWidth, TIMELINE_HEIGHT);
                RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                recordTimelineParams.topMargin = -mTimelinePosY;
                break;
            case AliyunSnapVideoParam.RATIO_MODE_9_16:
                params = new RelativeLayout.LayoutParams(winWidth, winWidth * 16 / 9);
                // With a 1080x1800 window, 1080*16/9 = 1920 exceeds 1800, so the height becomes
                // 1800 and the preview is shorter than a true 9:16.
                if (params.height > winHeight) {
                    params.height = winHeight;
                }

                recordTimelineParams = new RelativeLayout.LayoutParams(winWidth, TIMELINE_HEIGHT);
                // For 9:16 the timeline is offset from the bottom instead of the top.
                recordTimelineParams.bottomMargin = mTimelinePosY;
                RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                break;
        }
        if(params!=null){
            mGlSurfaceView.setLayoutParams(params);
        }
        if(recordTimelineParams!=null){
            mRecordTimelineView.setLayoutParams(recordTimelineParams);
        }
    }
    /**
     * Returns the physical display height from getRealMetrics, called by reflection, minus the
     * height the default display reports. For example, 2340 real against 2200 reported gives 140.
     * If the reflective call fails, it prints the stack trace and returns 0.
     */
    public int getVirtualBarHeight() {
        int vh = 0;
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            vh = dm.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vh;
    }

    /**
     * 间隔模式 or 长按模式
     * @param mode
     */
    public void setRecordMode(int mode) {
        // 0 means tap to start and tap again to stop, 1 means hold to record, and 2 means either.
        // For any other value, onTouch consumes the touch without recording.
        this.mRecordMode = mode;
    }


    public void setFilterList(String[] filterList) {
        mFilterList = filterList;
    }

    /**
     * Width comes from the resolution mode and height from the ratio. For example, 540P at 9:16
     * gives {540, 960} and at 3:4 gives {540, 720}. An unknown resolution leaves both at 0, and an
     * unknown ratio falls through to a square. recordParam must be non-null.
     */
    private int[] getResolution() {
        int[] reso = new int[2];
        int widthResolution =0;
        int heightResolution = 0;
        switch (recordParam.getResolutionMode()) {
            case AliyunSnapVideoParam.RESOLUTION_360P:
                widthResolution = 360;
                break;
            case AliyunSnapVideoParam.RESOLUTION_480P:
                widthResolution = 480;
                break;
            case AliyunSnapVideoParam.RESOLUTION_540P:
                widthResolution = 540;
                break;
            case AliyunSnapVideoParam.RESOLUTION_720P:
                widthResolution = 720;
        }

        switch (recordParam.getRatioMode()) {
            case AliyunSnapVideoParam.RATIO_MODE_3_4:
                heightResolution = widthResolution * 4 / 3;
                break;
            case AliyunSnapVideoParam.RATIO_MODE_9_16:
                heightResolution = widthResolution * 16 / 9 ;
                break;
            case AliyunSnapVideoParam.RATIO_MODE_1_1:
            default:
                heightResolution = widthResolution ;
                break;
        }
        reso[0] = widthResolution;
        reso[1] = heightResolution;
        return reso;
    }

    private void initOrientationDetector() {

    }

    private void getStyleParam() {
    }

    private void initSDK() {

    }
    @Override
    public void onResume() {
        super.onResume();
        // Undoes the INVISIBLE set in onPause.
        mGlSurfaceView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resetting the flag means the next press in modes 0 and 2 starts a recording instead of
        // stopping one.
        if (isRecording){
            isRecording=false;
        }
        mGlSurfaceView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder comes from the base class; unbinding here drops the @BindView references once
        // the view is destroyed.
        unbinder.unbind();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Clicks on these nine views arrive here; the five speed buttons only show a toast with that
     * speed's label.
     */
    @OnClick({R.id.back, R.id.fast, R.id.very_fast, R.id.standard, R.id.slow, R.id.very_slow, R.id.flash, R.id.camera,R.id.mSwitchBeautyBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                getActivity().finish();
                break;
            case R.id.fast:
                MyToast.show(getActivity(), APP.getContext().getString(R.string.l_kuai));
                break;
            case R.id.very_fast:
                MyToast.show(getActivity(), APP.getContext().getString(R.string.l_jikuai));
                break;
            case R.id.standard:
                MyToast.show(getActivity(), APP.getContext().getString(R.string.l_biaozhun));
                break;
            case R.id.slow:
                MyToast.show(getActivity(), APP.getContext().getString(R.string.l_man));
                break;
            case R.id.very_slow:
                MyToast.show(getActivity(), APP.getContext().getString(R.string.l_jiman));
                break;
            case R.id.flash:
                // The button alternates only between ON and OFF; AUTO is reachable only through a
                // direct setFlashType call.
                FlashType flashType = FlashType.OFF;
                if (isOpen) {
                    flashType = FlashType.OFF;
                    isOpen = false;
                } else {
                    flashType = FlashType.ON;
                    isOpen = true;
                }
                setFlashType(flashType);
                break;
            case R.id.camera:
                if (isFront) {
                    isFront = false;
                } else {
                    isFront = true;
                }
                break;
            case R.id.mSwitchBeautyBtn:
            if (isBeautyOn) {
                 isBeautyOn = false;
            } else {
                 isBeautyOn = true;
            }
            // Receives the already flipped value, so the button's activated state follows the new
            // setting.
            setBeautyStatus(isBeautyOn);
                break;
            default:
                break;
        }

    }

    public void setBeautyLevel(int progress) {
        if (isBeautyOn) {
            //Todo progress调节美颜
        }
    }

    public void setBeautyStatus(boolean open) {
        isBeautyOn = open;
        //Todo open表示是否开启美颜
        if (isBeautyOn) {
            mSwitchBeautyBtn.setActivated(true);
        } else {
            mSwitchBeautyBtn.setActivated(false);
        }
    }

    /**
     * A null type leaves both the stored type and the button unchanged. Each type maps to one
     * selected/activated pair on the light button: AUTO is false/true, ON is true/false, and OFF
     * is true/true.
     */
    public void setFlashType(FlashType flashType) {
        if (flashType == null) {
            return;
        }
        this.mFlashType = flashType;
        switch (mFlashType) {
            case AUTO:
                mSwitchLightBtn.setSelected(false);
                mSwitchLightBtn.setActivated(true);
                break;
            case ON:
                mSwitchLightBtn.setSelected(true);
                mSwitchLightBtn.setActivated(false);
                break;
            case OFF:
                mSwitchLightBtn.setSelected(true);
                mSwitchLightBtn.setActivated(true);
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true keeps the MOVE and UP events of the gesture coming to this listener.
        // Returning false on a failed start check means the rest of that gesture is not delivered
        // here.
        if (v == mRecordBtn) {//录制控件
            if (isOpenFailed) {//打开相机失败,没有权限
                Toast.makeText(getActivity(), APP.getContext().getString(R.string.l_shexiangtou), Toast.LENGTH_SHORT).show();
                return true;
            }
            // Only ACTION_DOWN matters here: one press starts, the next press stops, and
            // isRecording carries the state between presses.
            if (mRecordMode == 0) {//间隔模式
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!isRecording) {
                        if (!checkIfStartRecording()) return false;
                        mRecordBtn.setHovered(true);
                        startRecording();
                        isRecording = true;
                    } else {
                        stopRecording();
                        isRecording = false;
                    }
                }
            } else if (mRecordMode == 1) {//长按模式
                // Recording lasts while the finger is down; CANCEL is handled like UP, so a
                // gesture taken over by a parent view still stops.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!checkIfStartRecording()) return false;
                    mRecordBtn.setSelected(true);
                    startRecording();
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    stopRecording();
                }
            } else if (mRecordMode == 2) {//间隔+长按模式
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The press time is kept so that the UP branch can tell a tap from a hold.
                    mDownTime = System.currentTimeMillis();
                    if (!isRecording) {
                        if (!checkIfStartRecording()) return false;
                        mRecordBtn.setPressed(true);
                        startRecording();
                        // After 200 ms, a button that is still pressed switches to the held look
                        // (selected, not hovered). A faster release has already cleared pressed in
                        // the UP branch, so nothing changes then.
                        mRecordBtn.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mRecordBtn.isPressed()) {
                                    mRecordBtn.setSelected(true);
                                    mRecordBtn.setHovered(false);
                                }
                            }
                        }, 200);
                        isRecording = true;
                    } else {
                        stopRecording();
                        isRecording = false;
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    long curTime = System.currentTimeMillis();
                    long len = curTime - mDownTime;
                    mRecordBtn.setPressed(false);
                    // A press longer than 1000 ms counts as a hold and stops on release. For
                    // example, down at 0 and up at 1500 stops recording, while up at 400 leaves it
                    // running as a tap until the next press.
                    if (len > 1000) {
                        stopRecording();
                        isRecording = false;
                    } else {
                        // After a short tap the button takes the tapped look; if isRecordError is
                        // set, only the recording flag is cleared instead.
                        if (!isRecordError) {
                            mRecordBtn.setSelected(false);
                            mRecordBtn.setHovered(true);
                        } else {
                            isRecording = false;
                        }
                    }
                }
            }
        } else if (v.equals(mGlSurfaceView)) {//聚焦控件
        }
        return true;
    }

    private boolean checkIfStartRecording() {
        // An activated record button blocks a new start.
        if (mRecordBtn.isActivated()) return false;//当前已经在录制状态
        //存储空间不足则不录制
        if (CommonUtil.SDFreeSize() >= 50000000) {
            return true;
        } else {
            return false;
        }
    }

    private void startRecording() {
        // Naming the file by the current millisecond gives each start a distinct name, unless two
        // starts fall within the same millisecond.
        String cachePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + System.currentTimeMillis() + ".mp4";
    }

    private void stopRecording() {
    }

    /**
     * 获取DisPlay生成文件的角度
     *
     * @return
     */
    private int getPictureRotation() {
        // The rotation is fixed at 90, and the log line reports that value.
        int roatation = 90;
        Log.d("MyOrientationDetector", "generated rotation ..." + roatation);
        return roatation;
    }

    public void setCameraType(CameraType cameraType) {
        if (cameraType == null) {
            return;
        }
    }

    RecordCallback callback = new RecordCallback() {
        @Override
        public void onComplete(boolean validClip, long clipDuration) {

        }

        @Override
        public void onError(int errorCode) {

        }

        @Override
        public void onInitReady() {

        }

        @Override
        public void onDrawReady() {

        }

        @Override
        public void onPictureBack(Bitmap bitmap) {

        }

        @Override
        public void onPictureDataBack(byte[] data) {

        }

        @Override
        public void onProgress(long duration) {

        }

        @Override
        public void onMaxDuration() {

        }

        @Override
        public void onFinish(final String outputPath) {

        }
    };
}
