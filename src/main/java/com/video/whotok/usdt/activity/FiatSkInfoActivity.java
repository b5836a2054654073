/*
 * Lets the user enter and submit receiving details: two uploaded images (the wx and zfb slots)
 * plus five bank and contact text fields. When the activity is launched with the extra "from"
 * equal to "setting", initView fetches the saved record through getShopInfo, and setShopInfo
 * pre-fills the views. Tapping an image slot opens a choose-image dialog, asks for permissions and
 * launches the gallery or camera. onActivityResult passes the chosen file to upLoadPic, which
 * uploads it and stores the returned path in the slot recorded earlier in the static
 * CURRENT_REQUEST_CODE. The submit button checks that both image paths and all five fields are
 * non-empty before saveBillingMessage posts them through insertShop.
 */
package com.video.whotok.usdt.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.ProgressHelp;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.listener.UpLoadSuccessCallBack;
import com.video.whotok.mine.view.dialog.AppSettingsDialog;
import com.video.whotok.mine.view.dialog.ChooseImageDialog;
import com.video.whotok.newlive.util.LKAppUtil;
import com.video.whotok.usdt.bean.StoreReceiptInformationBean;
import com.video.whotok.usdt.http.UsdtServiceApi;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.PhotoUploadUtils;
import com.video.whotok.util.PhotoUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.view.LoadingDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class FiatSkInfoActivity extends BaseActivity {
    /**
     * Path sent as "wechatImg". Null or empty means no image, which blocks submission. After an
     * upload it holds the path the upload returned, without the Constant.IMGURL prefix; after
     * pre-fill it holds whatever the server returned.
     */
    private String wxImaPath;
    /**
     * Same as wxImaPath, for the zfb slot, sent as "alipay".
     */
    private String zfbImaPath;
    @BindView(R.id.iv_ausK_wxImg)
    ImageView iv_ausK_wxImg;
    @BindView(R.id.iv_ausK_zfbImg)
    ImageView iv_ausK_zfbImg;
    @BindView(R.id.delete_wxewm)
    TextView delete_wxewm;
    @BindView(R.id.delete_zfbewm)
    TextView delete_zfbewm;
    @BindView(R.id.et_ausK_name)
    EditText etAusKName;
    @BindView(R.id.et_ausK_khh)
    EditText etAusKKhh;
    @BindView(R.id.et_ausK_khZh)
    EditText etAusKKhZh;
    @BindView(R.id.et_ausK_yhCardNo)
    EditText etAusKYhCardNo;
    @BindView(R.id.et_ausK_phone)
    EditText etAusKPhone;
    private RxPermissions mPermissions;
    /**
     * CAMERA_REQUEST_CODE and PHOTO_REQUEST_CODE are the codes onActivityResult switches on.
     * REQUEST_WXEWM and REQUEST_ZFBEWM below only select which image slot receives the upload.
     */
    public static final int CAMERA_REQUEST_CODE = 5000;
    public static final int PHOTO_REQUEST_CODE = 5001;
    private LoadingDialog loadingDialog;
    private static final int REQUEST_WXEWM = 102; //微信二维码
    private static final int REQUEST_ZFBEWM = 103; //支付宝二维码
    /**
     * Set only after permission is granted, just before the picker or camera is launched, and read
     * in the upload callback to choose the slot. Because it is static, its value is shared by
     * every instance of this activity.
     */
    private static int CURRENT_REQUEST_CODE;
    /**
     * Null when the intent has no extras. Only "setting" triggers pre-fill. After a successful
     * save, an empty or null value also opens CurrencyDealerMainActivity before finishing.
     */
    private String from;

    @Override
    protected void initView() {
        if (getIntent().getExtras() != null) {
            from = this.getIntent().getStringExtra("from");
            if (from.equals("setting")) {
                getBillingMessage();
            }
        }
    }

    @Override
    protected void initData() {
        // Both objects are used only after user actions: permission requests in the photo dialog,
        // and the loading dialog in upLoadPic. showDialog and CloseDialog still null-check
        // loadingDialog.
        mPermissions = new RxPermissions(this);
        loadingDialog = new LoadingDialog(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_usdt_sk_info;
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.iv_ausK_back, R.id.tv_ausK_nowSell, R.id.iv_ausK_zfbImg, R.id.iv_ausK_wxImg, R.id.delete_wxewm, R.id.delete_zfbewm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ausK_back:
                finish();
                break;
            case R.id.tv_ausK_nowSell:
                // Checks run in order: wx image, zfb image, then the five fields. The first
                // failure shows one toast and returns, so each tap reports at most one problem.
                // Fields are trimmed, so input made only of spaces counts as empty.
                if (TextUtils.isEmpty(wxImaPath)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.ayd_bs_scwxewm));
                    return;
                }

                if (TextUtils.isEmpty(zfbImaPath)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.ayd_bs_sczfbewm));
                    return;
                }

                if (TextUtils.isEmpty(etAusKName.getText().toString().trim()) ||
                        TextUtils.isEmpty(etAusKKhh.getText().toString().trim()) ||
                        TextUtils.isEmpty(etAusKKhZh.getText().toString().trim()) ||
                        TextUtils.isEmpty(etAusKYhCardNo.getText().toString().trim()) ||
                        TextUtils.isEmpty(etAusKPhone.getText().toString().trim())) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.l_wanzhengxinxi));

                    return;
                }

                // Fields are read and trimmed again here, so the values sent match the values that
                // were checked.
                saveBillingMessage(wxImaPath, zfbImaPath, etAusKName.getText().toString().trim(),
                        etAusKKhh.getText().toString().trim(), etAusKKhZh.getText().toString().trim(),
                        etAusKYhCardNo.getText().toString().trim(), etAusKPhone.getText().toString().trim());

                break;
            case R.id.delete_wxewm:
                // Setting the path to "" makes TextUtils.isEmpty treat the slot as missing, so
                // submission is blocked until a new upload. The placeholder image comes back and
                // the delete button is hidden.
                wxImaPath = "";
                delete_wxewm.setVisibility(View.GONE);
                GlideUtil.setLocalImgUrl(mActivity, R.mipmap.icon_bt_sc_default, iv_ausK_wxImg);
                break;
            case R.id.delete_zfbewm:
                zfbImaPath = "";
                delete_zfbewm.setVisibility(View.GONE);
                GlideUtil.setLocalImgUrl(mActivity, R.mipmap.icon_bt_sc_default, iv_ausK_zfbImg);
                break;
            case R.id.iv_ausK_zfbImg:
                // Only the slot code is passed here. It is copied into CURRENT_REQUEST_CODE only
                // once permission is granted.
                initChoosePhotoDialogView(REQUEST_ZFBEWM);
                break;
            case R.id.iv_ausK_wxImg:
                initChoosePhotoDialogView(REQUEST_WXEWM);
                break;
            default:
                break;
        }
    }

    /**
     * 获取账单信息
     */
    private void getBillingMessage() {
        // The request is built the same way as in saveBillingMessage: a map wrapped by
        // RequestUtil.getRequestData, then serialized to a UTF-8 JSON body.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("userId", AccountUtils.getUerId());
        Map<String, Object> paramsMap = RequestUtil.getRequestData(stringObjectMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(paramsMap));
        Observable<StoreReceiptInformationBean> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(UsdtServiceApi.class)
                .getShopInfo(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<StoreReceiptInformationBean>() {
            @Override
            public void onSuccess(StoreReceiptInformationBean bean) {
                try {
                    // Status is compared as the string "200"; any other value shows the server
                    // msg. Exceptions thrown here, for example when getStatus or getObj returns
                    // null, are caught and printed, and the form stays unfilled.
                    if (bean.getStatus().equals("200")){
                        setShopInfo(bean.getObj());
                    }else {
                        ToastUtils.showErrorCode(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String response) {
                // Closes the shared ProgressHelp dialog and shows the raw failure text.
                ProgressHelp.get().dismissDialog();
                ToastUtils.showShort(response);
            }
        });
    }

    /**
     * 回显门店信息
     */
    private void setShopInfo(StoreReceiptInformationBean.ObjBean obj) {
        // Each path field is assigned even when it is empty, so an empty server value keeps
        // submission blocked. The image is shown and its delete button made visible only when the
        // path is non-empty. Unlike upLoadPic, the path is loaded as returned, without adding
        // Constant.IMGURL.
        wxImaPath  = obj.getWechatImg();//微信二维码
        if (!TextUtils.isEmpty(wxImaPath)){
            GlideUtil.loadRoundImage(mActivity,wxImaPath,iv_ausK_wxImg,16);
            delete_wxewm.setVisibility(View.VISIBLE);
        }
        zfbImaPath = obj.getAlipay();//支付宝二维码
        if (!TextUtils.isEmpty(zfbImaPath)) {
            GlideUtil.loadRoundImage(mActivity, zfbImaPath, iv_ausK_zfbImg, 16);
            delete_zfbewm.setVisibility(View.VISIBLE);
        }
        // Text fields are filled directly; null values from the bean leave the field empty.
        etAusKName.setText(obj.getOwnerOfAccount());//账户持有人
        etAusKKhh.setText(obj.getBankName());//开户行名称

        etAusKKhZh.setText(obj.getSubbranch());//开户支行
        etAusKYhCardNo.setText(obj.getBankCode());//银行卡号
        etAusKPhone.setText(obj.getShopPhone());//电话号码
    }

    /**
     * 保存账单信息
     *
     * @param wxImaPath         微信二维码
     * @param zfbImaPath        支付宝二维码
     * @param ownerOfAccount    账号持有人
     * @param bankName          户行名称
     * @param subbranch         开户支行
     * @param bankCode          银行卡号
     * @param shopPhone         电话号码
     */
    private void saveBillingMessage(String wxImaPath, String zfbImaPath, String ownerOfAccount, String bankName, String subbranch, String bankCode, String shopPhone) {

        // Removes the Constant.IMGURL prefix so a full display URL is sent as a relative path; for
        // example, IMGURL + "x.jpg" becomes "x.jpg". Paths from upLoadPic never contain the prefix
        // and pass through unchanged. The parameters hide the fields, so the fields are not
        // changed.
        if (wxImaPath.contains(Constant.IMGURL)){
            wxImaPath = wxImaPath.replaceAll(Constant.IMGURL,"");
        }

        if (zfbImaPath.contains(Constant.IMGURL)){
            zfbImaPath = zfbImaPath.replaceAll(Constant.IMGURL,"");
        }
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("userId", AccountUtils.getUerId());
        stringObjectMap.put("wechatImg", wxImaPath);
        stringObjectMap.put("alipay", zfbImaPath);
        stringObjectMap.put("ownerOfAccount", ownerOfAccount);
        stringObjectMap.put("bankName", bankName);
        stringObjectMap.put("subbranch", subbranch);
        stringObjectMap.put("bankCode", bankCode);
        stringObjectMap.put("shopPhone", shopPhone);
        Map<String, Object> paramsMap = RequestUtil.getRequestData(stringObjectMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(paramsMap));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(UsdtServiceApi.class)
                .insertShop(requestBody);
        // The raw response string is parsed as JSON and its msg is shown whatever the status. On
        // "200", an empty "from" (entry that did not come from settings) starts the dealer main
        // screen, and the activity then finishes in both cases. Any other status keeps the form
        // open for another attempt.
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    ToastUtils.showErrorCode(jsonObject.getString("msg"));
                    if (jsonObject.getString("status").equals("200")) {
                        if (TextUtils.isEmpty(from)){
                            startActivity(new Intent(mActivity, CurrencyDealerMainActivity.class));
                        }
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errorCode, String response) {
                ProgressHelp.get().dismissDialog();
                ToastUtils.showShort(response);
            }
        });
    }

    private void initChoosePhotoDialogView(int requestCode) {
        // The dialog has two entry points. Each one cancels the dialog first, then requests
        // permissions, then launches the picker.
        final ChooseImageDialog chooseImage = new ChooseImageDialog(this, ChooseImageDialog.LayoutType.TITLE);
        chooseImage.getFromFileView().setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                chooseImage.cancel();
                // requestEach emits one Permission per requested permission; here only storage is
                // requested. Granted records the slot and opens the gallery under
                // PHOTO_REQUEST_CODE. Denied with rationale available shows a toast. A permanent
                // denial shows the settings dialog instead.
                Disposable disposable = mPermissions
                        .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    CURRENT_REQUEST_CODE = requestCode;
                                    PhotoUtils.openLocalImage(mActivity, PHOTO_REQUEST_CODE);
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_qx_jj_no_xc));
                                } else {
                                    new AppSettingsDialog.
                                            Builder(mActivity).
                                            setRationale(APP.getContext().getString(R.string.str_cga_all_dq_set)).
                                            setTitle(APP.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                            .build().show();
                                }
                            }
                        });

                // The subscription is tracked in the base class's mCompositeDisposable instead of
                // being dropped.
                mCompositeDisposable.add(disposable);
            }
        });


        chooseImage.getFromCameraView().setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                chooseImage.cancel();
                // requestEachCombined emits a single Permission for storage and camera together.
                // It is granted only when both are granted, and its rationale flag is true if
                // either can still be asked, so the three branches below act on the pair.
                Disposable disposable = mPermissions
                        .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    CURRENT_REQUEST_CODE = requestCode;
                                    PhotoUtils.camera2(mActivity, CAMERA_REQUEST_CODE);

                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_qx_jj_no_sxt));
                                } else {
                                    new AppSettingsDialog
                                            .Builder(mActivity)
                                            .setRationale(APP.getContext().getString(R.string.str_pexa_qx_perpetual_jj))
                                            .setTitle(APP.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                            .build().show();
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
        // Only RESULT_OK is handled, so a cancelled pick or photo leaves the current slot
        // unchanged. The camera path is read from PhotoUtils.mCurrentPhotoPath. The gallery result
        // is turned from the returned Uri into an absolute path.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CAMERA_REQUEST_CODE:
                    //拍照上传
                    upLoadPic(PhotoUtils.mCurrentPhotoPath);
                    break;
                case PHOTO_REQUEST_CODE:
                    //相册查询
                    upLoadPic(PhotoUtils.getImageAbsolutePath(this, data.getData()));
                    break;
                default:
                    break;

            }
        }
    }

    private void upLoadPic(String path) {
        // A null or empty path returns before the loading dialog is shown, so the dialog is not
        // left open.
        if (TextUtils.isEmpty(path))
            return;

        showDialog();

        final PhotoUploadUtils utils = new PhotoUploadUtils();
        List<String> photoUrl = new ArrayList<String>();
        photoUrl.add(path);
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                CloseDialog();
                // Only one file was queued, so the first success path is the only one. The stored
                // path stays relative, and Constant.IMGURL is added only for display.
                final String strPath = utils.getSuccessPath().get(0);
                // View and field updates are posted to the UI thread because the upload callback
                // is not assumed to run on it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // There is no default case: any other code leaves both slots unchanged.
                        switch (CURRENT_REQUEST_CODE) {
                            case REQUEST_WXEWM:
                                wxImaPath = strPath;
                                GlideUtil.loadRoundImage(mActivity, Constant.IMGURL + strPath, iv_ausK_wxImg, 16);
                                delete_wxewm.setVisibility(View.VISIBLE);
                                break;
                            case REQUEST_ZFBEWM:
                                zfbImaPath = strPath;
                                GlideUtil.loadRoundImage(mActivity, Constant.IMGURL + strPath, iv_ausK_zfbImg, 16);
                                delete_zfbewm.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                });

            }
        });
        // Uploads into the folder "UserPhoto/" plus the current user id.
        utils.uploadFiles("UserPhoto/" + AccountUtils.getUerId(), photoUrl);
    }

    /**
     * Calling it repeatedly has no further effect: the dialog is shown only when it is not already
     * showing.
     */
    public void showDialog() {
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    /**
     * Dismisses only a dialog that is showing, so calling it again is harmless.
     */
    public void CloseDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    //点击空白处关闭软键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // On ACTION_DOWN, a touch outside all five edit fields closes the soft keyboard, and the
        // event then goes through normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) ev.getRawX();
            int y = (int) ev.getRawY();
            // Raw screen coordinates are passed, so every field is hit-tested in the same
            // coordinate space whatever its parent.
            if (LKAppUtil.getInstance().isTouchPointInView(etAusKName, x, y) || LKAppUtil.getInstance().isTouchPointInView(etAusKKhh, x, y) || LKAppUtil.getInstance().isTouchPointInView(etAusKKhZh, x, y) || LKAppUtil.getInstance().isTouchPointInView(etAusKYhCardNo, x, y) || LKAppUtil.getInstance().isTouchPointInView(etAusKPhone, x, y)) {

            } else {
                LKAppUtil.getInstance().closeInput(this, etAusKName);
            }
            return super.dispatchTouchEvent(ev);
        }

        // Other actions skip super but follow the same route Activity.dispatchTouchEvent uses for
        // them: the window first, then onTouchEvent.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
}
