/*
 * Runs the international real-name verification screen: on start it fills the country from the
 * device locale and asks the presenter for the user's existing record, whose status in success()
 * picks between the blank form, an under-review or approved summary, and a rejected form refilled
 * for resubmission. Each of the three ID photo slots is filled by picking from the album or camera
 * after a permission check, uploading the file, and storing the returned relative path. The static
 * CURRENT_REQUEST_CODE is set before the picker opens and read when the upload finishes, so it
 * decides which slot receives the path. Commit checks the name, the number and all three paths,
 * then posts them with the country code and record id, and switches to the summary on status 200.
 * A separate multi-picture list is fed to an adapter through the VerifiedEnAdapter callbacks.
 */
package com.video.whotok.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.MultiImageSelector;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.UserAuthenticationInfo;
import com.video.whotok.help.impl.ExaminePresentImpl;
import com.video.whotok.help.present.ExamineInfoView;
import com.video.whotok.http.ApiService;
import com.video.whotok.listener.UpLoadSuccessCallBack;
import com.video.whotok.mine.adapter.VerifiedEnAdapter;
import com.video.whotok.mine.view.dialog.AppSettingsDialog;
import com.video.whotok.mine.view.dialog.ChooseImageDialog;
import com.video.whotok.shops.bean.PicturesInfoBean;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.PhotoUploadUtils;
import com.video.whotok.util.PhotoUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.view.LoadingDialog;
import com.video.whotok.view.EditClearText;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * describe:实名认证国际页面
 */
public class VerifiedNormalInternationActivity extends BaseActivity implements VerifiedEnAdapter.OnClickCallback, ExamineInfoView {

    @BindView(R.id.rl_country)
    RelativeLayout rlCountry;

    @BindView(R.id.tv_country)
    TextView tvCountry;

    @BindView(R.id.tv_shsb)
    TextView tvShsb;

    @BindView(R.id.tv_cur_address)
    TextView tvCurAddress;

    @BindView(R.id.tv_person_name)
    TextView tvZsPersonName;

    @BindView(R.id.tv_state)
    TextView tvEnState;

    @BindView(R.id.et_name)
    EditClearText etName;

    @BindView(R.id.et_card_number)
    EditClearText etCardNumber;

    @BindView(R.id.rl_wrz)
    RelativeLayout rlWrz;
    @BindView(R.id.rl_yqiu)
    RelativeLayout rlYqiu;
    @BindView(R.id.tv_yqiu)
    TextView tvYqiu;
    @BindView(R.id.rl_rzxx)
    RelativeLayout rlEnRzxx;

    @BindView(R.id.iv_zp_one)
    ImageView iv_zp_one;
    @BindView(R.id.ll_avnI_pic)
    LinearLayout llAvnIPic;


    @BindView(R.id.ll_iv_one)
    LinearLayout ll_iv_one;

    @BindView(R.id.rl_zp_sc_one)
    RelativeLayout rl_zp_sc_one;

    @BindView(R.id.iv_zp_sc_one)
    ImageView ivZpScOne;

    @BindView(R.id.iv_zp_sc_one_close)
    ImageView ivZpScOneClose;


    @BindView(R.id.iv_zp_two)
    ImageView iv_zp_two;

    @BindView(R.id.ll_iv_two)
    LinearLayout ll_iv_two;

    @BindView(R.id.rl_zp_sc_two)
    RelativeLayout rl_zp_sc_two;

    @BindView(R.id.iv_zp_sc_two)
    ImageView ivZpScTwo;

    @BindView(R.id.iv_zp_sc_two_close)
    ImageView ivZpScTwoClose;

    @BindView(R.id.iv_zp_three)
    ImageView iv_zp_three;

    @BindView(R.id.ll_iv_three)
    LinearLayout ll_iv_three;

    @BindView(R.id.rl_zp_sc_three)
    RelativeLayout rl_zp_sc_three;

    @BindView(R.id.iv_zp_sc_three)
    ImageView ivZpScThree;

    @BindView(R.id.iv_zp_sc_three_close)
    ImageView ivZpScThreeClose;

    @BindView(R.id.ll_photo)
    LinearLayout ll_photo;

    @BindView(R.id.tv_id_number)
    TextView tv_id_number;

    @BindView(R.id.tv_zjzp)
    TextView tvZjzp;

    private Locale locale;
    /**
     * Server-relative paths of the ID front, back and hand-held photos. An empty value means that
     * slot has no picture, and commit refuses to submit until all three are set.
     */
    private String zjzmImaPath, zjfmImaPath, zjscImaPath;
    /**
     * Country code sent on submit. It starts from the locale, then is replaced by the
     * switch-country result or by a rejected record in setFrailRzInfo.
     */
    private String countryCode;
    /**
     * Created in initView. showDialog and CloseDialog both check it for null first.
     */
    private LoadingDialog loadingDialog;
    /**
     * 选择的图片list
     */
    private ArrayList<PicturesInfoBean> picList = new ArrayList<>();
    /**
     * 上传图片请求码
     */
    private static int CURRENT_REQUEST_CODE;
    /**
     * Slot codes are kept in CURRENT_REQUEST_CODE rather than passed to the system pickers, which
     * always answer with PHOTO_REQUEST_CODE or CAMERA_REQUEST_CODE. The single-upload callback
     * reads them back to know which slot to fill.
     */
    private static final int REQUEST_ZJZM = 102;
    private static final int REQUEST_ZJFM = 103;
    private static final int REQUEST_ZJSC = 104;
    /**
     * Code for the multi-picture list. It is handed straight to MultiImageSelector, so it also
     * comes back as the request code in onActivityResult.
     */
    private static final int REQUEST_DPDBLBT = 107;
    /**
     * 最大上传数
     */
    private static final int mMaxTopPic = 2;
    /**
     * Count of pictures already in picList. It is subtracted from mMaxTopPic to cap the next
     * selection, e.g. 2 minus 1 leaves room for 1 more.
     */
    private int mCurrentTopPic = 0;
    private VerifiedEnAdapter mAdapter;
    /**
     * 本地相机相册访问权限
     */
    private static final int authBaseRequestCode = 1;
    /**
     * Created in initListener. It must exist before any button in the photo dialog is tapped,
     * because both buttons call it.
     */
    private RxPermissions mPermissions;

    /**
     * Android 6.0 以上的权限
     */
    private static final String[] authBaseArr = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 相机请求码和相册请求码
     */
    public static final int CAMERA_REQUEST_CODE = 5000;
    /**
     * Request codes the system album and camera return with, kept apart from the slot codes above.
     */
    public static final int PHOTO_REQUEST_CODE = 5001;
    /**
     * Last record loaded by success(). It stays null until then, and in that case setRzInfo and
     * setFrailRzInfo do nothing.
     */
    private UserAuthenticationInfo.ObjBean personInfo;
    /**
     * Review state from the server, read by setEnUiState: 0 shows the form, 1 the summary under
     * review, 2 the approved summary, 3 the form with the rejection cause.
     */
    private String personalState = "0";
    /**
     * Record id sent with every submission. It stays empty for a first submission and is taken
     * from a rejected record, so a resubmission carries that record's id.
     */
    private String id = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verified_normal_internation;
    }

    @Override
    protected void initView() {
        // From API 24 the first entry of the locale list is used; older versions only expose the
        // single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = getResources().getConfiguration().locale;
        }
        // The display name is localized for the user, while countryCode is the bare region code,
        // which can be empty if the locale has no region.
        String displayCountry = locale.getDisplayCountry();
        tvCountry.setText(displayCountry);
        countryCode = locale.getCountry();


        loadingDialog = new LoadingDialog(this);
        // The record request is sent on every start; its answer arrives asynchronously in
        // success() or error().
        getCertificationInfo();

    }

    public void getCertificationInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", AccountUtils.getUerId());
        // The presenter is built with this activity as its view, so its answer comes back through
        // success() and error() below.
        ExaminePresentImpl examinePresent = new ExaminePresentImpl(this);
        Map<String, Object> requestMap;
        // RequestUtil wraps the userId map together with Constant.defPage before it is turned into
        // the JSON body.
        requestMap = RequestUtil.getRequestData(params, Constant.defPage);
        examinePresent.loadData(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(requestMap)));

    }

    @Override
    protected void initListener() {
        // Must run before any photo dialog is used, since the permission requests in
        // initChoosePhotoDialogView depend on it.
        mPermissions = new RxPermissions(this);
    }

    @OnClick({R.id.iv_back,
            R.id.tv_switch,
            R.id.tv_commit, R.id.iv_zp_sc_one, R.id.ll_iv_one, R.id.iv_zp_sc_one_close,
            R.id.iv_zp_sc_two, R.id.ll_iv_two, R.id.iv_zp_sc_two_close,
            R.id.iv_zp_sc_three, R.id.ll_iv_three, R.id.iv_zp_sc_three_close
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            //切换国家
            case R.id.tv_switch:
                Intent intent = new Intent(this, VerifiedSwitchCountryActivity.class);
                // The picked country comes back through onActivityResult, which checks for result
                // code 100 rather than this request code.
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_iv_one:
                // Opening the dialog does not record the slot yet; the slot code is stored only
                // once a permission is granted.
                initChoosePhotoDialogView(REQUEST_ZJZM);
                break;
            // Tapping a filled slot previews its stored path in full screen.
            case R.id.iv_zp_sc_one:
                ArrayList<String> one = new ArrayList<>();
                one.add(zjzmImaPath);
                lookBigPic(one, 0);
                break;
            case R.id.iv_zp_sc_one_close:
                // Clearing a slot shows the add tile again and empties its path, so commit refuses
                // until a new photo is uploaded.
                ll_iv_one.setVisibility(View.VISIBLE);
                rl_zp_sc_one.setVisibility(View.GONE);
                zjzmImaPath = "";
                break;
            case R.id.ll_iv_two:
                initChoosePhotoDialogView(REQUEST_ZJFM);
                break;
            case R.id.iv_zp_sc_two:
                ArrayList<String> two = new ArrayList<>();
                two.add(zjfmImaPath);
                lookBigPic(two, 0);
                break;
            case R.id.iv_zp_sc_two_close:
                ll_iv_two.setVisibility(View.VISIBLE);
                rl_zp_sc_two.setVisibility(View.GONE);
                zjfmImaPath = "";
                break;
            case R.id.ll_iv_three:
                initChoosePhotoDialogView(REQUEST_ZJSC);
                break;
            case R.id.iv_zp_sc_three:
                ArrayList<String> three = new ArrayList<>();
                three.add(zjscImaPath);
                lookBigPic(three, 0);
                break;
            case R.id.iv_zp_sc_three_close:
                ll_iv_three.setVisibility(View.VISIBLE);
                rl_zp_sc_three.setVisibility(View.GONE);
                zjscImaPath = "";
                break;
            //提交
            case R.id.tv_commit:
                // Checks run in order: name, then ID number, then all three photos; the first
                // failure shows its toast and stops.
                String name = etName.getText().toString().trim();
                String cardNumber = etCardNumber.getText().toString().trim();
                if (name.trim().isEmpty()) {
                    MyToast.show(mActivity, APP.getContext().getString(R.string.name_hint));
                    return;
                }
                if (cardNumber.isEmpty()) {
                    MyToast.show(mActivity, APP.getContext().getString(R.string.str_eea_input_right_person_code));
                    return;
                }

                // TextUtils.isEmpty treats both null and empty as missing, so a slot never filled
                // and a cleared slot are rejected alike.
                if (TextUtils.isEmpty(zjzmImaPath) || TextUtils.isEmpty(zjfmImaPath) || TextUtils.isEmpty(zjscImaPath)) {
                    MyToast.show(mActivity, APP.getContext().getString(R.string.ayd_three_pic_mush));
                    return;
                }
                doOurInterface("");
                break;
            default:
                break;
        }
    }

    private void doOurInterface(String byteenqe) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);//流水号
        map.put("userId", AccountUtils.getUerId());//用户Id
        map.put("name", etName.getText().toString().trim());
        map.put("idNumber", etCardNumber.getText().toString().trim());
        // Each path is reduced to the part after the image host prefix before sending. The fields
        // themselves are overwritten, so the summary later rebuilds full URLs from them with
        // Constant.IMGURL.
        if (zjfmImaPath.contains("")) {
            zjfmImaPath = zjfmImaPath.replaceAll("http://oss.media-host.example/", "");
        }
        if (zjzmImaPath.contains("")) {
            zjzmImaPath = zjzmImaPath.replaceAll("http://oss.media-host.example/", "");
        }
        if (zjscImaPath.contains("")) {
            zjscImaPath = zjscImaPath.replaceAll("http://oss.media-host.example/", "");
        }
        map.put("idNumberPhotoOppositeUrl", zjfmImaPath);//身份证反面照路径
        map.put("idNumberPhotoPositiveUrl", zjzmImaPath);//身份证正面照路径
        map.put("idNumberPhotoHandUrl", zjscImaPath);//手持身份证照路径
        // Sends the current country code, whether it came from the locale, the switch-country
        // screen or a rejected record.
        map.put("countryCode", countryCode);
        // FireGsonUtil serializes the wrapped map into a JSON body, and the call goes to the base
        // URL Constant.baseUrlF through ApiService.userAuthEn.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<UserAuthenticationInfo> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(ApiService.class).userAuthEn(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<UserAuthenticationInfo>() {
            @Override
            public void onSuccess(UserAuthenticationInfo baseInfo) {
                // A null reply is ignored and the form stays as it was.
                if (baseInfo == null) {
                    return;
                }
                try {
                    String status = baseInfo.getStatus();
                    // Only status 200 counts as accepted. Any other status shows the server
                    // message and clears the stored identification.
                    switch (status) {
                        case "200":
                            // The identification saved locally is the ID number echoed in the
                            // reply, not the one typed into the form.
                            AccountUtils.putIdentification(baseInfo.getObj().getIdNumber());
                            rlWrz.setVisibility(View.GONE);
                            rlEnRzxx.setVisibility(View.VISIBLE);
                            // The summary shows the values just typed, with the number unmasked,
                            // unlike setRzInfo, which masks it.
                            tvCurAddress.setText(tvCountry.getText().toString().trim());
                            tvZsPersonName.setText(etName.getText().toString().trim());
                            tv_id_number.setText(etCardNumber.getText().toString().trim());
                            // Pictures show only when the reply carries both face and back URLs,
                            // but they are loaded from the local stripped paths, not from the
                            // reply.
                            if ((!TextUtils.isEmpty(baseInfo.getObj().getIdNumberPhotoFaceUrl())) && (!TextUtils.isEmpty(baseInfo.getObj().getIdNumberPhotoBackUrl()))) {
                                llAvnIPic.setVisibility(View.VISIBLE);
                                GlideUtil.loadRoundImage(mActivity, Constant.IMGURL + zjzmImaPath, iv_zp_one, 16);
                                GlideUtil.loadRoundImage(mActivity, Constant.IMGURL + zjfmImaPath, iv_zp_two, 16);
                                GlideUtil.loadRoundImage(mActivity, Constant.IMGURL + zjscImaPath, iv_zp_three, 16);
                            } else {
                                llAvnIPic.setVisibility(View.GONE);
                            }
                            // A fresh submission is always shown as under review, with the same
                            // text and style as state 1 in setEnUiState.
                            tvEnState.setText(APP.getContext().getString(R.string.str_adapter_auditing));
                            tvEnState.setTextColor(APP.getContext().getResources().getColor(R.color.rzxx_cs));
                            tvEnState.setBackground(APP.getContext().getResources().getDrawable(R.drawable.smrz_sh_yuan_shape));
                            break;
                        default:
                            ToastUtils.showErrorCode(baseInfo.getMsg());
                            AccountUtils.putIdentification("");

                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(int responseCode, String errorMessage) {
                // Transport or HTTP failures only show the error text; the form keeps its input
                // for another try.
                MyToast.show(mActivity, errorMessage);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });


    }

    @Override
    public void dpdblbtAddPic() {
        // Opens the multi picker with room for mMaxTopPic minus the pictures already listed.
        selectMorePic(mMaxTopPic, mCurrentTopPic, REQUEST_DPDBLBT);
    }

    @Override
    public void dpdblbtDeletePic(int position) {
        // Removing and then recounting keeps mCurrentTopPic equal to picList.size(), which the
        // next selection limit depends on.
        picList.remove(position);
        mCurrentTopPic = picList.size();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void dpdblbtLookPic(int position) {
        // Builds the preview list from every picture in order, so position indexes the same entry
        // the adapter showed.
        ArrayList<String> images = new ArrayList<>();
        for (PicturesInfoBean picturesInfoBean : picList) {
            images.add(picturesInfoBean.getImgUrl());
        }
        lookBigPic(images, position);
    }

    /**
     * 显示大图浏览
     *
     * @param imageList
     * @param position
     */
    public void lookBigPic(ArrayList<String> imageList, int position) {
        // LookPicActivity2 receives the whole list under picUrl and the index to open under
        // position.
        Intent intent = new Intent(mActivity, LookPicActivity2.class);
        intent.putExtra("picUrl", imageList);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * 相册选择照片
     *
     * @param maxCount      最大选择数
     * @param currentPicNum 当前选择数
     * @param requestCode   请求码
     */
    public void selectMorePic(int maxCount, int currentPicNum, int requestCode) {
        // Recording the code here lets the multi-upload callback tell its result apart from the
        // single-slot uploads.
        CURRENT_REQUEST_CODE = requestCode;
        initNavi(maxCount, currentPicNum, requestCode);
    }

    private void initNavi(int maxCount, int currentPicNum, int requestCode) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // When any permission is missing, the system prompt is shown with authBaseRequestCode and
        // the picker does not open; the user must tap again after granting.
        if (Build.VERSION.SDK_INT >= 23) {
            if (hasBasePhoneAuth()) {
                // count caps the selection at the remaining room, e.g. maxCount 2 and
                // currentPicNum 1 allows 1 more picture.
                MultiImageSelector.create(mActivity)
                        .showCamera(true) // 是否显示摄像头
                        .count(maxCount - currentPicNum) // 最大选择图片数量
                        .single() // 单选模式
                        .multi() // 多选模式
                        .start(this, requestCode);
            } else {
                requestPermissions(authBaseArr, authBaseRequestCode);
            }
        }
    }

    /**
     * 获取是否具有权限
     */
    private boolean hasBasePhoneAuth() {
        // Checks each permission in authBaseArr and returns false at the first one not granted;
        // true only when all are granted.
        PackageManager pm = mActivity.getPackageManager();
        for (String auth : authBaseArr) {
            if (pm.checkPermission(auth, mActivity.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are handled only on RESULT_OK, so a cancelled pick leaves the slot
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 相册
                case PHOTO_REQUEST_CODE:
                    // The album returns a content Uri, which PhotoUtils resolves to a file path;
                    // an empty path is dropped by upLoadPic(String).
                    upLoadPic(PhotoUtils.getImageAbsolutePath(this, data.getData()));
                    break;
                // 拍照
                case CAMERA_REQUEST_CODE:
                    // The camera result carries no path of its own, so the file path is read from
                    // PhotoUtils.mCurrentPhotoPath.
                    upLoadPic(PhotoUtils.mCurrentPhotoPath);
                    break;
                case REQUEST_DPDBLBT:
                    // The multi picker returns its chosen paths under select_result.
                    ArrayList<String> mSelectPath = data.getStringArrayListExtra("select_result");
                    upLoadPic(mSelectPath);
                    break;
                default:
                    break;
            }
        }
        // The country screen answers with result code 100 and extras name and code; a null intent
        // leaves the country unchanged.
        if (resultCode == 100) {
            if (data != null) {
                String cName = data.getStringExtra("name");
                String cCode = data.getStringExtra("code");
                tvCountry.setText(cName);
                countryCode = cCode;
            }

        }
    }

    /**
     * Uploads the multi-picker selection to the user's UserPhoto folder and, on success, appends
     * each uploaded path with the Constant.IMGURL prefix to picList. Results for any code other
     * than REQUEST_DPDBLBT are dropped.
     */
    private void upLoadPic(ArrayList<String> mSelectPath) {
        showDialog();
        PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                // The dialog is closed before switching to the UI thread, and the success paths
                // are copied into a new list that the runnable then reads.
                CloseDialog();
                ArrayList<String> lastPath = new ArrayList<>();
                lastPath.addAll(utils.getSuccessPath());
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        switch (CURRENT_REQUEST_CODE) {
                            case REQUEST_DPDBLBT: {
                                for (int i = 0; i < lastPath.size(); i++) {
                                    PicturesInfoBean mPicInfo = new PicturesInfoBean();
                                    mPicInfo.setImgUrl(Constant.IMGURL + lastPath.get(i));
                                    picList.add(mPicInfo);
                                }
                                // Recounting after appending keeps the remaining room right, e.g.
                                // one picture picked leaves mMaxTopPic minus 1.
                                mCurrentTopPic = picList.size();
                                mAdapter.setData(picList);
                                break;
                            }
                            default:
                                break;
                        }

                    }
                });
            }
        });
        // Each user's files go under a folder named from their user id.
        utils.uploadFiles("UserPhoto/" + AccountUtils.getUerId(), mSelectPath);
    }

    /**
     * Shows the loading dialog at most once; calls while it is already visible do nothing.
     */
    public void showDialog() {
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    /**
     * Safe to call when the dialog was never shown; it only dismisses a visible dialog.
     */
    public void CloseDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void success(UserAuthenticationInfo baseBeanInfo) {
        // Status 200 with a non-empty name means a record exists; its isAuth drives the UI when
        // isEn is 1 or 0, and any other isEn leaves the screen untouched. Status 201 is treated as
        // no record and shows the blank form; other statuses change nothing.
        if (baseBeanInfo.getStatus().equals("200")) {
            if (!TextUtils.isEmpty(baseBeanInfo.getObj().getName())) {
                // personInfo is set before setEnUiState runs so that setRzInfo and setFrailRzInfo
                // can read it.
                personInfo = baseBeanInfo.getObj();
                if (baseBeanInfo.getObj().getIsEn().equals("1")) {
                    personalState = baseBeanInfo.getObj().getIsAuth();
                    setEnUiState();
                } else if ("0".equals(baseBeanInfo.getObj().getIsEn())) {
                    personalState = baseBeanInfo.getObj().getIsAuth();
                    setEnUiState();
                }
            }


        } else if (baseBeanInfo.getStatus().equals("201")) {
            personalState = "0";
            setEnUiState();
        }

    }

    @Override
    public void error(String errorMsg) {
        // Presenter errors only show a short toast; the screen stays in its layout default.
        ToastUtils.showShort(errorMsg);
    }

    private void setEnUiState() {
        // Any state outside 0 to 3 leaves both panels as they are.
        if (personalState.equals("0")) {
            rlWrz.setVisibility(View.VISIBLE);
            rlEnRzxx.setVisibility(View.GONE);
        } else if (personalState.equals("1")) {
            rlWrz.setVisibility(View.GONE);
            rlEnRzxx.setVisibility(View.VISIBLE);
            tvEnState.setText(APP.getContext().getString(R.string.str_adapter_auditing));
            tvEnState.setTextColor(APP.getContext().getResources().getColor(R.color.rzxx_cs));
            tvEnState.setBackground(APP.getContext().getResources().getDrawable(R.drawable.smrz_sh_yuan_shape));
            setRzInfo();
        } else if (personalState.equals("2")) {
            // Approval is written to AccountUtils as well as shown on screen.
            AccountUtils.putRealNameAuthentication("2");
            rlWrz.setVisibility(View.GONE);
            rlEnRzxx.setVisibility(View.VISIBLE);
            tvEnState.setText(APP.getContext().getString(R.string.ayd_smrzshcg));
            tvEnState.setTextColor(APP.getContext().getResources().getColor(R.color.rzxx_ls));
            tvEnState.setBackground(APP.getContext().getResources().getDrawable(R.drawable.smrz_sh_yuan_shape_lv));
            setRzInfo();
        } else if (personalState.equals("3")) {
            // Rejection reuses the form with the failure text made visible, then refills it from
            // the record.
            rlWrz.setVisibility(View.VISIBLE);
            rlEnRzxx.setVisibility(View.GONE);
            tvShsb.setVisibility(View.VISIBLE);
            setFrailRzInfo();
        }
    }

    public void setFrailRzInfo() {
        if (personInfo != null) {
            // Keeping the record id and country code means a resubmission sends them back
            // unchanged unless the user switches country.
            id = personInfo.getId();
            countryCode = personInfo.getCountryCode();
            // The cause from the record is appended after the reminder text and a full-width
            // colon.
            tvShsb.setText(APP.getContext().getResources().getString(R.string.str_mga_reminder) + "：" + personInfo.getCause());
            tvCountry.setText(personInfo.getCountryName());
            etName.setText(personInfo.getName());
            etCardNumber.setText(personInfo.getIdNumber());
            // Add tiles are hidden and preview boxes shown, since all three slots are about to be
            // prefilled.
            ll_iv_one.setVisibility(View.GONE);
            ll_iv_two.setVisibility(View.GONE);
            ll_iv_three.setVisibility(View.GONE);

            rl_zp_sc_one.setVisibility(View.VISIBLE);
            rl_zp_sc_two.setVisibility(View.VISIBLE);
            rl_zp_sc_three.setVisibility(View.VISIBLE);


            // Slots take the server URLs as they are; on resubmission doOurInterface strips the
            // host prefix from them like from fresh uploads.
            zjzmImaPath = personInfo.getIdNumberPhotoFaceUrl();
            zjfmImaPath = personInfo.getIdNumberPhotoBackUrl();
            zjscImaPath = personInfo.getIdNumberPhotoHandUrl();
            GlideUtil.loadRoundImage(mActivity, personInfo.getIdNumberPhotoFaceUrl(), ivZpScOne, 16);
            GlideUtil.loadRoundImage(mActivity, personInfo.getIdNumberPhotoBackUrl(), ivZpScTwo, 16);
            GlideUtil.loadRoundImage(mActivity, personInfo.getIdNumberPhotoHandUrl(), ivZpScThree, 16);
        }
    }

    public void setRzInfo() {

        if (personInfo != null) {
            tvCurAddress.setText(personInfo.getCountryName());
            tvZsPersonName.setText(personInfo.getName());
            StringBuilder stringBuilder = new StringBuilder();
            String idNumber = personInfo.getIdNumber();
            // Numbers of three or more characters keep only the first and last, e.g. AB12345
            // becomes A*****5 and ABC becomes A*C. Shorter numbers are shown as they are, and an
            // empty number leaves the text unset.
            if (!idNumber.isEmpty()) {
                if (idNumber.length() >= 3) {
                    for (int i = 0; i < idNumber.length(); i++) {
                        char c = idNumber.charAt(i);
                        if (i >= 1 && i <= idNumber.length() - 2) {
                            stringBuilder.append('*');
                        } else {
                            stringBuilder.append(c);
                        }
                    }
                    tv_id_number.setText(stringBuilder.toString());
                } else {
                    if (idNumber.length() < 3) {
                        tv_id_number.setText(idNumber);
                    }
                }
            }


            //身份证
            if ((!TextUtils.isEmpty(personInfo.getIdNumberPhotoFaceUrl())) && (!TextUtils.isEmpty(personInfo.getIdNumberPhotoBackUrl()))) {
                llAvnIPic.setVisibility(View.VISIBLE);
                GlideUtil.loadRoundImage(mActivity, personInfo.getIdNumberPhotoFaceUrl(), iv_zp_one, 16);
                GlideUtil.loadRoundImage(mActivity, personInfo.getIdNumberPhotoBackUrl(), iv_zp_two, 16);
                GlideUtil.loadRoundImage(mActivity, personInfo.getIdNumberPhotoHandUrl(), iv_zp_three, 16);
            } else {
                llAvnIPic.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 初始化选择图片弹窗
     */
    private void initChoosePhotoDialogView(int requestCode) {
        // Builds a dialog with album and camera choices; both close the dialog before asking for
        // permissions.
        ChooseImageDialog chooseImage = new ChooseImageDialog(this, ChooseImageDialog.LayoutType.TITLE);
        //本地相册
        chooseImage.getFromFileView().setOnClickListener((v) -> {
            chooseImage.cancel();
            // The album needs only storage permission; requestEach emits one result for it.
            Disposable disposable = mPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    // The slot code is stored only after permission is granted, right before the
                    // album opens, so a denial leaves the previous slot code in place.
                    if (permission.granted) {
                        CURRENT_REQUEST_CODE = requestCode;
                        PhotoUtils.openLocalImage(mActivity, PHOTO_REQUEST_CODE);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_qx_jj_no_xc));
                    } else {
                        new AppSettingsDialog.Builder(mActivity)
                                .setRationale(APP.getContext().getString(R.string.str_cga_all_dq_set))
                                .setTitle(APP.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                .build()
                                .show();
                    }
                }
            });
            // The subscription is added to the base class's composite so it is tracked with the
            // activity's other disposables.
            mCompositeDisposable.add(disposable);
        });
        //拍照
        chooseImage.getFromCameraView().setOnClickListener((v) -> {
            chooseImage.cancel();
            // requestEachCombined emits a single Permission that is granted only when both storage
            // and camera are granted.
            Disposable disposable = mPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE
                    , Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.granted) {
                        CURRENT_REQUEST_CODE = requestCode;
                        // The camera opens with CAMERA_REQUEST_CODE, and its photo path is read
                        // back in onActivityResult.
                        PhotoUtils.camera2(mActivity, CAMERA_REQUEST_CODE);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_cga_qx_jj_no_sxt));
                    } else {
                        new AppSettingsDialog.Builder(mActivity)
                                .setRationale(APP.getContext().getString(R.string.str_pexa_qx_perpetual_jj))
                                .setTitle(APP.getContext().getString(R.string.str_pexa_qx_not_auto_get))
                                .build()
                                .show();
                    }
                }
            });
            mCompositeDisposable.add(disposable);
        });
        // The dialog is shown last, after both listeners are attached.
        chooseImage.show();
    }

    /**
     * 上传单图片
     *
     * @param path
     */
    private void upLoadPic(String path) {
        // Returns before showing the loading dialog, so an empty path starts no upload and leaves
        // no spinner.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        showDialog();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        PhotoUploadUtils utils = new PhotoUploadUtils();
        utils.setSuccessCallBack(new UpLoadSuccessCallBack() {
            @Override
            public void onSuccessCallBack() {
                List<String> list = utils.getSuccessPath();
                // Exactly one path is uploaded, so the first success path belongs to this slot.
                String strPath = list.get(0);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The slot is chosen when the upload finishes, from the code stored when
                        // the permission was granted.
                        switch (CURRENT_REQUEST_CODE) {
                            //证件正面
                            case REQUEST_ZJZM:
                                // The field keeps the relative path, while the preview loads it
                                // with the image host prefix in front.
                                zjzmImaPath = strPath;
                                ll_iv_one.setVisibility(View.GONE);
                                rl_zp_sc_one.setVisibility(View.VISIBLE);
                                GlideUtil.loadRoundImage(mActivity, "http://oss.media-host.example/" + strPath, ivZpScOne, 16);
                                CloseDialog();
                                break;
                            //证件反面
                            case REQUEST_ZJFM:
                                zjfmImaPath = strPath;
                                ll_iv_two.setVisibility(View.GONE);
                                rl_zp_sc_two.setVisibility(View.VISIBLE);
                                GlideUtil.loadRoundImage(mActivity, "http://oss.media-host.example/" + strPath, ivZpScTwo, 16);
                                CloseDialog();
                                break;
                            /**
                             * 证件手持
                             */
                            case REQUEST_ZJSC:
                                zjscImaPath = strPath;
                                ll_iv_three.setVisibility(View.GONE);
                                rl_zp_sc_three.setVisibility(View.VISIBLE);
                                GlideUtil.loadRoundImage(mActivity, "http://oss.media-host.example/" + strPath, ivZpScThree, 16);
                                CloseDialog();
                                break;
                            default:
                                break;
                        }

                    }
                });
            }
        });
        // Uploads to the same per-user UserPhoto folder as the multi-picture upload.
        utils.uploadFiles("UserPhoto/" + AccountUtils.getUerId(), paths);
    }
}
