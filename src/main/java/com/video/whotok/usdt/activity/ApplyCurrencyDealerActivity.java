/*
 * Lets the user fill two image slots, yyzz and xkz, each by picking a picture from storage or
 * taking one with the camera, uploading it, and showing the uploaded picture in place of the
 * slot's add area. A tap on a slot's add area opens a chooser dialog. Once the needed runtime
 * permissions are granted, the slot's tag is stored in CURRENT_REQUEST_CODE and the gallery or
 * camera is launched. onActivityResult turns the result into a local file path and hands it to
 * upLoadPic, whose success callback reads CURRENT_REQUEST_CODE on the UI thread to decide which
 * slot gets the remote URL. Close buttons clear a slot's path and bring back its add area, and
 * tapping a filled image opens it full size.
 */
package com.video.whotok.usdt.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.listener.UpLoadSuccessCallBack;
import com.video.whotok.mine.activity.LookPicActivity2;
import com.video.whotok.mine.view.dialog.AppSettingsDialog;
import com.video.whotok.mine.view.dialog.ChooseImageDialog;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.PhotoUploadUtils;
import com.video.whotok.util.PhotoUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.view.LoadingDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * 货币经销商
 */

public class ApplyCurrencyDealerActivity extends BaseActivity {
    /**
     * Slot tags kept in CURRENT_REQUEST_CODE; they are never passed to the system, which only sees
     * CAMERA_REQUEST_CODE or PHOTO_REQUEST_CODE.
     */
    private static final int REQUEST_YYZZ = 102;
    private static final int REQUEST_XKZ = 103;
    /**
     * Codes handed to PhotoUtils when launching the camera or gallery, and matched again in
     * onActivityResult.
     */
    public static final int CAMERA_REQUEST_CODE = 5000;
    public static final int PHOTO_REQUEST_CODE = 5001;
    /**
     * Slot whose picture is in flight, set just before the picker opens and read after the upload
     * succeeds; being static, one value is shared by every instance of this activity.
     */
    private static int CURRENT_REQUEST_CODE;
    @BindView(R.id.rl_iv_yyzz)
    RelativeLayout rl_iv_yyzz;
    @BindView(R.id.iv_yyzz)
    ImageView iv_yyzz;
    @BindView(R.id.iv_yyzz_close)
    ImageView iv_yyzz_close;
    @BindView(R.id.rl_yyzz_add)
    RelativeLayout rl_yyzz_add;
    @BindView(R.id.rl_iv_xkz)
    RelativeLayout rl_iv_xkz;
    @BindView(R.id.iv_xkz)
    ImageView iv_xkz;
    @BindView(R.id.iv_xkz_close)
    ImageView iv_xkz_close;
    @BindView(R.id.rl_xkz_add)
    RelativeLayout rl_xkz_add;
    private RxPermissions mPermissions;
    /**
     * Remote URLs of the filled slots, built as Constant.IMGURL plus the upload path; an empty
     * string marks a cleared slot.
     */
    private String yyzzImaPath;
    private String xkzImaPath;
    private LoadingDialog loadingDialog;
    /**
     * Reused list for the full-size viewer, cleared before each use so it holds exactly one path.
     */
    private ArrayList<String> biPicList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_currency_dealer;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // initChoosePhotoDialogView relies on mPermissions being set here, and upLoadPic relies on
        // loadingDialog through showDialog and CloseDialog.
        mPermissions = new RxPermissions(this);
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.iv_back, R.id.iv_yyzz, R.id.iv_yyzz_close, R.id.rl_yyzz_add, R.id.iv_xkz, R.id.iv_xkz_close, R.id.rl_xkz_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_yyzz:
                // Opens the viewer on the single stored path at index 0.
                biPicList.clear();
                biPicList.add(yyzzImaPath);
                lookBigPic(biPicList, 0);
                break;
            case R.id.iv_yyzz_close:
                // Clearing only resets the path and swaps visibility back; the image already
                // loaded into iv_yyzz stays until a new upload replaces it.
                yyzzImaPath = "";
                rl_iv_yyzz.setVisibility(View.GONE);
                rl_yyzz_add.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_yyzz_add:
                initChoosePhotoDialogView(REQUEST_YYZZ);
                break;
            case R.id.iv_xkz:
                biPicList.clear();
                biPicList.add(xkzImaPath);
                lookBigPic(biPicList, 0);
                break;
            case R.id.iv_xkz_close:
                xkzImaPath = "";
                rl_iv_xkz.setVisibility(View.GONE);
                rl_xkz_add.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_xkz_add:
                initChoosePhotoDialogView(REQUEST_XKZ);
                break;

        }
    }

    /**
     * 选择图片对话框
     */
    private void initChoosePhotoDialogView(int requestCode) {
        ChooseImageDialog chooseImage = new ChooseImageDialog(this, ChooseImageDialog.LayoutType.TITLE);
        chooseImage.getFromFileView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseImage.cancel();
                // The gallery needs only storage permission, so requestEach yields one Permission
                // for it. The slot tag is stored only on grant, so a denied request leaves the
                // previous tag in place.
                Disposable disposable = mPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    CURRENT_REQUEST_CODE = requestCode;
                                    // 用户已经同意该权限
                                    PhotoUtils.openLocalImage(mActivity, PHOTO_REQUEST_CODE);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_qx_jj_no_xc));
                                } else {
                                    // 用户拒绝了该权限，并且选中『不再询问』
                                    new AppSettingsDialog.Builder(mActivity)
                                            .setRationale(APP.getContext().getString(R.string.str_cga_all_dq_set))
                                            .setTitle(APP.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                            .build()
                                            .show();

                                }
                            }
                        });
                // The subscription is collected in the inherited mCompositeDisposable.
                mCompositeDisposable.add(disposable);
            }
        });
        chooseImage.getFromCameraView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseImage.cancel();
                // requestEachCombined merges storage and camera into one Permission: it counts as
                // granted only if both are granted, and the rationale branch is taken if either
                // can still be asked again.
                Disposable disposable = mPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    CURRENT_REQUEST_CODE = requestCode;
                                    // 用户已经同意该权限
                                    PhotoUtils.camera2(mActivity, CAMERA_REQUEST_CODE);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_qx_jj_no_sxt));
                                } else {
                                    // 用户拒绝了该权限，并且选中『不再询问』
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns something other than RESULT_OK and is ignored, so the slot
        // stays as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PHOTO_REQUEST_CODE:
                    // The gallery returns a content URI, converted here to a file path; the camera
                    // case instead uses the path held in PhotoUtils.mCurrentPhotoPath.
                    String imgPath = PhotoUtils.getImageAbsolutePath(this, data.getData());
                    upLoadPic(imgPath);
                    break;
                case CAMERA_REQUEST_CODE:
                    upLoadPic(PhotoUtils.mCurrentPhotoPath);
                    break;
            }
        }
    }

    /**
     * 显示加载对话框
     */
    public void showDialog() {
        // Both checks make repeated show or close calls no-ops.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 关闭加载对话框
     */
    public void CloseDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

    /**
     * Passes the list under "picUrl" and the start index under "position".
     */
    public void lookBigPic(ArrayList list, int position) {
        Intent intent = new Intent(this, LookPicActivity2.class);
        intent.putExtra("picUrl", list);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * 资质上传
     */
    private void upLoadPic(String path) {
        // An empty or null path stops here, before the loading dialog appears.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        showDialog();
        ArrayList list = new ArrayList();
        list.add(path);
        PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                CloseDialog();
                // Only the first returned path is read, since exactly one file was queued; a
                // returned path p becomes Constant.IMGURL + p.
                String path = Constant.IMGURL + utils.getSuccessPath().get(0);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 102 fills the yyzz slot, 103 fills the xkz slot, and any other value
                        // changes nothing on screen.
                        switch (CURRENT_REQUEST_CODE) {
                            case REQUEST_YYZZ://商家资质申请 营业执照
                                yyzzImaPath = path;
                                GlideUtil.loadRoundImage(mActivity, path, iv_yyzz, 16);
                                rl_yyzz_add.setVisibility(View.GONE);
                                rl_iv_yyzz.setVisibility(View.VISIBLE);
                                break;
                            case REQUEST_XKZ://商家资质申请 许可证
                                xkzImaPath = path;
                                GlideUtil.loadRoundImage(mActivity, path, iv_xkz, 16);
                                rl_xkz_add.setVisibility(View.GONE);
                                rl_iv_xkz.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                });
            }
        });
        // Uploads under a folder named from the current user id; the callback above runs once the
        // upload reports success.
        utils.uploadFiles("UserPhoto/" + AccountUtils.getUerId(), list);
    }
}
