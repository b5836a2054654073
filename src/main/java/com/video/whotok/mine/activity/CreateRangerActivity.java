/*
 * Lets the user create a team from a name, an introduction and an optional logo image. Tapping the
 * logo offers gallery or camera behind runtime permission checks. Either result goes through
 * cropping in onActivityResult, after which the crop is shown and uploaded. Tapping create checks
 * the text and calls createRanger with whatever picUrl holds. If an upload is still running, the
 * text is parked instead, and the upload's success callback sends it. The fields uploading,
 * uploadSeq, picUrl, pendingName and pendingInfo hold that shared state and are changed under the
 * activity's monitor.
 */
package com.video.whotok.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.listener.UpLoadFailCallBack;
import com.video.whotok.listener.UpLoadSuccessCallBack;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.view.dialog.AppSettingsDialog;
import com.video.whotok.mine.view.dialog.ChooseImageDialog;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.PhotoUploadUtils;
import com.video.whotok.util.PhotoUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CreateRangerActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_info)
    EditText et_info;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    @BindView(R.id.tv_create)
    TextView tv_create;

    /**
     * onActivityResult uses these request codes to tell the camera, gallery and crop results
     * apart, so they must differ from each other.
     */
    public static final int CAMERA_REQUEST_CODE = 5000;
    public static final int PHOTO_REQUEST_CODE = 5001;
    public static final int CROP_PIC_REQUEST_CODE = 5003;
    private RxPermissions mPermissions;
    /**
     * URL of the finished upload for the current pick; reset to empty when a new upload starts.
     */
    private String picUrl="";
    /**
     * True from the start of an upload until its own success or failure callback runs.
     */
    private boolean uploading;
    /**
     * Numbers each upload so that callbacks from an older pick can tell they are out of date.
     */
    private int uploadSeq;
    /**
     * Text from a create tap made during an upload, sent later by the success callback; a later
     * tap overwrites an earlier one.
     */
    private String pendingName;
    private String pendingInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_ranger;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        iv_left.setVisibility(View.VISIBLE);
        tv_center.setText(APP.getContext().getString(R.string.str_cra_create_team));
        // Used by the permission requests made from the photo dialog.
        mPermissions = new RxPermissions(this);
    }

    private void createRanger(String name, String Des) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("descs", Des);
        // Empty when no logo has been uploaded for the current pick or the last upload failed.
        map.put("icon", picUrl);
        map.put("groupLeaderId", AccountUtils.getUerId());

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map, -1)));
        Observable<String> updateInfo = HttpManager.get()
                .localBaseUrl(Constant.baseUrlF)
                .getApiService(MineServiceApi.class)
                .createRanger(requestBody);
        HttpManager.get().subscriber(updateInfo, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject=new JSONObject(s);
                    // On code "0" the screen posts a type-10091 MessageEvent on the default
                    // EventBus and closes. On "-1" it only shows the message, and any other code
                    // does nothing.
                    switch (jsonObject.getString("code")){
                        case "0":
                            ToastUtils.showShort(jsonObject.getString("msg"));
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setType(10091);
                            EventBus.getDefault().post(messageEvent);
                            finish();
                            break;
                        case "-1":
                            ToastUtils.showShort(jsonObject.getString("msg"));
                            break;
                    }
                } catch (Exception e) {
                    // A body without a code or msg field is only logged.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_left, R.id.iv_logo, R.id.tv_create})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_logo:
                initChoosePhotoDialogView();
                break;
            case R.id.tv_create:
                String name = et_name.getText().toString();
                String info = et_info.getText().toString();
                // Both fields are required; an empty one stops here with a prompt, so nothing is
                // queued or sent. A string of spaces still passes.
                if (name.isEmpty()) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cra_input_team_name));
                    return;
                }
                if (info.isEmpty()) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cra_input_team_introduction));
                    return;
                }
                // While an upload runs, the tap is recorded instead of sent, and a second tap
                // overwrites the first, so at most one create goes out when the upload succeeds.
                synchronized (this) {
                    if (uploading) {
                        pendingName = name;
                        pendingInfo = info;
                        return;
                    }
                }
                // Called outside the lock. With no upload running, picUrl already holds the
                // finished URL or is empty.
                createRanger(name, info);
                break;
        }
    }

    //选择照片方式弹窗
    private void initChoosePhotoDialogView() {
        final ChooseImageDialog chooseImage = new ChooseImageDialog(this, ChooseImageDialog.LayoutType.TITLE);
        //从相册获取图片
        chooseImage.getFromFileView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage.cancel();
                //请求外部存储权限用于适配android6.0的权限管理机制
                Disposable disposable = mPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    //用户已经同意该权限
                                    PhotoUtils.openLocalImage(mActivity, PHOTO_REQUEST_CODE);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    //用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_qx_jj_no_xc));
                                } else {
                                    //用户拒绝了该权限，并且选中『不再询问』
                                    new AppSettingsDialog.Builder(mActivity)
                                            .setRationale(APP.getContext().getString(R.string.str_cga_all_dq_set))
                                            .setTitle(APP.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                            .build()
                                            .show();
                                }

                            }
                        });
                mCompositeDisposable.add(disposable);
            }
        });
        //拍照获取图片
        chooseImage.getFromCameraView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImage.cancel();
                //同时请求存储和相机两个权限
                Disposable disposable = mPermissions
                        .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)

                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                // requestEachCombined emits one Permission for both, so granted
                                // means storage and camera were both allowed.
                                if (permission.granted) {
                                    //用户已经同意该权限
                                    PhotoUtils.openCameraImage(mActivity, CAMERA_REQUEST_CODE);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    //用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_qx_jj_no_sxt));
                                } else {
                                    //用户拒绝了该权限，并且选中『不再询问』
                                    new AppSettingsDialog.Builder(mActivity)
                                            .setRationale(APP.getContext().getString(R.string.str_pexa_qx_perpetual_jj))
                                            .setTitle(APP.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                            .build()
                                            .show();
                                }

                            }
                        });
                mCompositeDisposable.add(disposable);
            }
        });
        chooseImage.show();
    }

    /**
     * Uploads a single file under UserPhoto/<userId>. picUrl is set only in the success callback,
     * so tapping create before it fires defers creation until the upload finishes.
     */
    private void upLoadPic(String path) {
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        final int seq;
        // Starting an upload clears the old URL first, so a create tap during the upload cannot
        // reuse the previous logo. It also takes a new sequence number; a second pick moves
        // uploadSeq from 1 to 2.
        synchronized (this) {
            picUrl = "";
            uploading = true;
            seq = ++uploadSeq;
        }
        final PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                String name;
                String info;
                synchronized (CreateRangerActivity.this) {
                    // A callback from an upload that a later pick replaced is ignored. With picks
                    // A (seq 1) and B (seq 2), A finishing after B started leaves picUrl and the
                    // parked text for B.
                    if (seq != uploadSeq) {
                        return;
                    }
                    // Only one path was queued, so the first success path is the logo URL.
                    picUrl = utils.getSuccessPath().get(0);
                    uploading = false;
                    name = pendingName;
                    info = pendingInfo;
                    // The parked text is taken and cleared inside the lock, so it is sent only
                    // once.
                    pendingName = null;
                    pendingInfo = null;
                }
                // No parked text means create has not been tapped yet, and a later tap will use
                // picUrl directly.
                if (name != null) {
                    createRanger(name, info);
                }
            }
        });
        // A failed upload lets the next tap on create go out without the logo.
        utils.setFailCallBack(new UpLoadFailCallBack() {
            @Override
            public void onFailCallBack() {
                synchronized (CreateRangerActivity.this) {
                    // Only the current upload's failure clears the state. picUrl stays empty and
                    // the parked text is dropped, not sent.
                    if (seq == uploadSeq) {
                        uploading = false;
                        pendingName = null;
                        pendingInfo = null;
                    }
                }
            }
        });
        utils.uploadFiles("UserPhoto/" + AccountUtils.getUerId(), paths);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, gallery or crop returns nothing here, so iv_logo and picUrl keep
        // their previous state.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Gallery and camera both lead into a crop request, and only the crop result is
                // shown and uploaded.
                case CAMERA_REQUEST_CODE:
                    //裁剪拍照得到的图片
                    PhotoUtils.cropImage(this, PhotoUtils.imageUriFromCamera, CROP_PIC_REQUEST_CODE);
                    break;
                case CROP_PIC_REQUEST_CODE:
                    // The preview appears at once from the cropped URI while the upload is still
                    // running.
                    Glide.with(this).load(PhotoUtils.cropImageUri).into(iv_logo);
                    upLoadPic(PhotoUtils.getImageAbsolutePath(this, PhotoUtils.cropImageUri));
                    break;
                //相册获取图片
                case PHOTO_REQUEST_CODE:
                    PhotoUtils.cropImage(this, data.getData(), CROP_PIC_REQUEST_CODE);
                    break;
            }

        }
    }
}
