/*
 * Lets a signed-in user set or change a second-level password, confirmed with an SMS code sent to
 * the phone number stored in AccountUtils. ButterKnife binds the views in onCreate, and initView
 * masks the phone and prepares the presenter and BehaviorVerificationUtils; their code-sent
 * callbacks start a 60-second countdown on btn_code. onViewClicked routes the taps: the code
 * button asks bvUtils for an SMS, and the commit button validates the password fields and code
 * before updateCipher posts them to baseUrlF. Name and ID card fields live in the identify layout,
 * which is shown in place of defaultLayout. Their submit goes to doOurInterface when idNumber is
 * empty, otherwise to getAliFaceToken, which fills biz and ticketId before calling updateCipher.
 */
package com.video.whotok.mine.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.ProgressHelp;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.UserAuthenticationInfo;
import com.video.whotok.http.ApiService;
import com.video.whotok.im.view.CommonTipsDialog;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.AuthTokenBean;
import com.video.whotok.mine.model.bean.CertificationInfoBean;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.present.impl.ChangePresentImpl;
import com.video.whotok.mine.present.ipresenter.ChangePwdView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.AntiShake;
import com.video.whotok.util.BehaviorVerificationUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RegexUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.TimeCountUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.util.Utils;
import com.video.whotok.view.EditClearText;
import com.video.whotok.view.VerificationCodeDialog;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 二级密码设置页面
 */
public class SecondPasswordActivity extends BaseActivity implements CommonTipsDialog.OnClickListener, VerificationCodeDialog.ImgCodeCallBack, ChangePwdView {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.et_password2)
    EditText et_password2;
    @BindView(R.id.et_password3)
    EditText et_password3;
    @BindView(R.id.et_code)
    EditClearText et_code;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.btn_code)
    Button btn_code;
    @BindView(R.id.image_see2)
    ImageView image_see2;
    @BindView(R.id.image_see3)
    ImageView image_see3;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Inputs of the identity form inside the identify layout; they are read only by the tv_commit
     * branch and by doOurInterface.
     */
    @BindView(R.id.et_name)
    EditClearText personName;
    @BindView(R.id.et_card_number)
    EditClearText cardNumber;
    @BindView(R.id.layout_phone)
    LinearLayout layoutPhone;
    /**
     * Only one of defaultLayout and identify is shown at a time. initView, a 200 from
     * getExamineInfo and a 200 from doOurInterface show defaultLayout, and onSureClick shows
     * identify.
     */
    @BindView(R.id.defaultLayout)
    LinearLayout defaultLayout;
    @BindView(R.id.identify)
    LinearLayout identify;

    /**
     * The account phone from AccountUtils. It is shown masked, checked before an SMS is requested,
     * and sent by updateCipher and insertCipher.
     */
    String phone;
    /**
     * Tapping this container hides the soft keyboard (see initListener).
     */
    @BindView(R.id.issall)
    LinearLayout issall;
    /**
     * Dismissed when a code is reported as sent, and only if it is non-null.
     */
    private VerificationCodeDialog verificationCodeDialog;
    ChangePresentImpl changePresent;
    /**
     * Request map shared by every returnCode call; its keys are the same each time, so later calls
     * overwrite earlier values.
     */
    Map<String, Object> map;
    private BehaviorVerificationUtils bvUtils;

    /**
     * Trimmed password and confirmation from the last commit tap; p2 is what both cipher requests
     * send. Both start as "", so an updateCipher call made before any commit tap sends an empty
     * cipher.
     */
    private String p2 = "", p3 = "";
    private String idNumber, from;
    /**
     * Set from the server's obj in getAliFaceToken; updateCipher sends "" for each one that is
     * still null.
     */
    private String biz, ticketId;
    /**
     * True while the matching field shows plain text; flipped by the image_see2 and image_see3
     * taps.
     */
    private boolean isShowPwd2 = false, isShowPwd3 = false;

    Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_password;
    }

    @Override
    protected void initView() {
        // SYSTEM_UI_FLAG_VISIBLE clears any system UI flags set earlier, such as fullscreen or
        // hidden navigation.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // Any non-empty "from" extra switches the title to the set-password string; otherwise the
        // title from the layout stays.
        from = getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(from)) {
            tvTitleName.setText(APP.getContext().getString(R.string.str_spa_set_two_psd));
        }
        changePresent = new ChangePresentImpl(this);
        map = new HashMap<>();
        phone = AccountUtils.getPhone();
        if (!TextUtils.isEmpty(phone)) {
            // Masking keeps the first 3 and last 4 digits, so "13812345678" becomes "138" + "****"
            // + "5678". A phone of any other length leaves tv_phone unchanged.
            if (phone.length() == 11) {
                String telePhone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
                tv_phone.setText(telePhone);
            }
        }
        // An empty idNumber means no identity is on record; the tv_commit branch uses this to
        // choose between doOurInterface and getAliFaceToken.
        idNumber = AccountUtils.getIdentification();
        // The screen opens on the password form.
        defaultLayout.setVisibility(View.VISIBLE);
        identify.setVisibility(View.GONE);
        initVer();
    }

    private void initVer() {
        // bvUtils runs the SMS request for the code button; this listener handles the server
        // reply.
        bvUtils = new BehaviorVerificationUtils(this);
        bvUtils.setVerificationListener(new BehaviorVerificationUtils.VerificationListener() {
            @Override
            public void onSuccess(StatusBean statusBean) {
                // On status "200" it shows a toast, dismisses any code dialog, and counts btn_code
                // down for 60,000 ms in 1,000 ms ticks. Any other status shows the server msg.
                switch (statusBean.getStatus()) {
                    case "200":
                        MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_bpa_code_send_success_look));
                        if (verificationCodeDialog != null) {
                            verificationCodeDialog.dismiss();
                        }
                        TimeCountUtil.countDown(SecondPasswordActivity.this, btn_code, 60 * 1000, 1000, APP.getContext().getString(R.string.str_bpa_again_get_code));
                        break;
                    default:
                        ToastUtils.showErrorCode(statusBean.getMsg());
                        break;
                }
            }

            // Does nothing on this screen.
            @Override
            public void loginSuccess(String password) {
            }
        });
    }

    @Override
    protected void initListener() {
        // The tapped view's window token is passed to the InputMethodManager, so the keyboard
        // closes when the user taps the container background.
        issall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取InputMethodManager，隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
    }

    /**
     * Fetches the user's identity check from baseUrl. Status 200 stores idNumber and shows the
     * password form, and 201 opens the tips dialog. Statuses 202 and any others show the server
     * msg, and a network failure shows its msg as a toast.
     */
    private void getExamineInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        // The map is wrapped by RequestUtil with Constant.defPage and then sent as a UTF-8 JSON
        // body.
        Map<String, Object> infoParams = RequestUtil.getRequestData(map, Constant.defPage);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(infoParams));
        Observable<UserAuthenticationInfo> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).getExamineInfo(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<UserAuthenticationInfo>() {
            @Override
            public void onSuccess(UserAuthenticationInfo info) {
                switch (info.getStatus()) {
                    case "200":
                        UserAuthenticationInfo.ObjBean obj = info.getObj();
                        idNumber = obj.getIdNumber();
                        defaultLayout.setVisibility(View.VISIBLE);
                        identify.setVisibility(View.GONE);
                        break;
                    case "201":
                        showTipDialog();
                        break;
                    case "202":
                    default:
                        ToastUtils.showErrorCode(info.getMsg());
                        break;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                MyToast.show(SecondPasswordActivity.this, msg);
            }
        });
    }

    /**
     * Back and outside touches are disabled, so the user must answer through onSureClick or
     * onCancelClick, which are reached via mListener.
     */
    private void showTipDialog() {
        String tips = APP.getContext().getString(R.string.str_spa_you_no_rz_now);
        CommonTipsDialog dialog = new CommonTipsDialog(this, 1.0f, Gravity.CENTER, tips);
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.mListener = this;
    }

    /**
     * Submits the entered name and ID card to the examine endpoint with an empty id, behind a
     * progress dialog. On 200 it shows the password form and saves a non-empty idNumber locally
     * and in AccountUtils. That makes the next tv_commit tap take the getAliFaceToken path. Other
     * statuses and failures show a message.
     */
    private void doOurInterface() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", "");
        map.put("name", personName.getText().toString());
        map.put("idNumber", cardNumber.getText().toString());
        map.put("userId", AccountUtils.getUerId());
        Map<String, Object> examineParams = RequestUtil.getRequestData(map, Constant.defPage);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(examineParams));
        Observable<CertificationInfoBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).examine(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<CertificationInfoBean>(this) {
            @Override
            public void onSuccess(CertificationInfoBean result) {
                switch (result.getStatus()) {
                    case "200":
                        MyToast.show(SecondPasswordActivity.this, APP.getContext().getString(R.string.str_pexa_audit_success));
                        defaultLayout.setVisibility(View.VISIBLE);
                        identify.setVisibility(View.GONE);
                        idNumber = "123";
                        AccountUtils.putIdentification(idNumber);
                        break;
                    default:
                        ToastUtils.showErrorCode(result.getMsg());
                        break;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                MyToast.show(SecondPasswordActivity.this, msg);
            }
        });
    }

    /**
     * Needs CAMERA and both storage permissions. When all are granted it fetches an auth token,
     * but only if idNumber is empty. Otherwise it requests all three under code 101, which
     * onRequestPermissionsResult handles.
     */
    private void getPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            if (TextUtils.isEmpty(idNumber)) {
                getAliFaceToken2();
            }
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
        }
    }

    /**
     * Requests a token from baseUrlF and parses the raw string reply as JSON. On "200" it keeps
     * biz and ticketId from obj, then calls updateCipher, which reads p2 and et_code as they stand
     * at that moment.
     */
    public void getAliFaceToken() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).getSecondToken(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    // getString throws JSONException when a key is missing; that is only printed,
                    // so the user sees nothing. A network failure is also silent.
                    JSONObject jsonObject1 = new JSONObject(data);
                    String status = jsonObject1.getString("status");
                    String msg = jsonObject1.getString("msg");
                    switch (status) {
                        case "200":
                            JSONObject json = jsonObject1.getJSONObject("obj");
                            biz = json.getString("biz");
                            ticketId = json.getString("ticketId");
                            String token = json.getString("token");
                            updateCipher();
                            break;
                        default:
                            ToastUtils.showErrorCode(msg);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Requests an auth token from baseUrlF. Only status "200" with a non-empty obj leads on to
     * startFaceAuthentication. Every other status and any failure does nothing.
     */
    public void getAliFaceToken2() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map)));
        Observable<AuthTokenBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).getAuthToken(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<AuthTokenBean>() {
            @Override
            public void onSuccess(AuthTokenBean result) {
                try {
                    String status = result.getStatus();
                    switch (status) {
                        case "200":
                            String token = result.getObj();
                            if (!TextUtils.isEmpty(token)) {
                                startFaceAuthentication(token);
                            }
                            break;
                        case "201":
                            break;
                        default:
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Here the token is not used; the method only dismisses the ProgressHelp dialog.
     */
    public void startFaceAuthentication(String token) {
        ProgressHelp.get().dismissDialog();
    }

    @OnClick({R.id.iv_back, R.id.btn_commit, R.id.image_see2, R.id.image_see3, R.id.btn_code, R.id.iv_left, R.id.tv_commit})
    public void onViewClicked(View view) {
        // When AntiShake.check reports the tap for this view id should be ignored, the handler
        // returns before doing anything.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_left:
                finish();
                break;
            // The name must be non-empty and the ID must pass RegexUtils.isIDCard18. The first
            // failing check shows its message and stops.
            case R.id.tv_commit:
                String personNamee = personName.getText().toString();
                String idcard = cardNumber.getText().toString();
                if (personNamee.isEmpty()) {
                    MyToast.show(this, APP.getContext().getString(R.string.name_hint));
                    return;
                }
                if (idcard.isEmpty() || !RegexUtils.isIDCard18(idcard)) {
                    MyToast.show(this, APP.getContext().getString(R.string.str_eea_input_right_person_code));
                    return;
                }
                // With no identity on record the form is submitted for review; otherwise a token
                // is fetched, and that path then changes the password.
                if (TextUtils.isEmpty(idNumber)) {
                    doOurInterface();
                    return;
                } else {
                    getAliFaceToken();
                }
                break;
            case R.id.btn_code:
                // Falls back to "+86" only for the SMS request; updateCipher sends
                // AccountUtils.getCountryCode() as stored, which can be empty.
                String areaCode = AccountUtils.getCountryCode();
                if (TextUtils.isEmpty(areaCode)) {
                    areaCode = "+86";
                }
                // An empty phone shows a toast and returns. An invalid one shows a toast but falls
                // through to hide the keyboard, and no request is sent. A valid one calls
                // customVerity with type "2" and two empty arguments.
                if (phone.isEmpty() || !RegexUtils.isMobileExact(phone)) {
                    if (phone.isEmpty()) {
                        MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_bpa_tel_not_empty));
                        return;
                    } else if (!RegexUtils.isMobileExact(phone)) {
                        MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_bpa_input_right_tel));
                    }
                } else {
                    bvUtils.customVerity(phone, "2", "", "", areaCode);
                }
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }

                break;
            case R.id.btn_commit:
                // Checks run in order: non-empty p2, Utils.checkPassword, p2 equal to p3, then a
                // non-empty code. Both passwords are trimmed before the comparison, so "abc12345 "
                // matches "abc12345".
                p2 = et_password2.getText().toString().trim();
                p3 = et_password3.getText().toString().trim();
                String checkNum = et_code.getText().toString();
                if (TextUtils.isEmpty(p2)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_spa_input_new_psd));
                    return;
                }
                if (!Utils.checkPassword(p2)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_spa_input_eight_psd));
                    return;
                }
                if (!p2.equals(p3)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_gpd_psd_no_equal));
                    return;
                }
                // The code is not trimmed here but is trimmed in updateCipher, so an input of "  "
                // passes this check and is sent as "".
                if (TextUtils.isEmpty(checkNum)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_spa_input_code));
                    return;
                }
                updateCipher();
                break;
            case R.id.image_see2:
                // HideReturnsTransformationMethod shows the text plainly, and
                // PasswordTransformationMethod masks it. The eye icon follows the state, and the
                // cursor is put back at the end after each swap.
                if (isShowPwd2) {
                    isShowPwd2 = false;
                    et_password2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    image_see2.setImageResource(R.mipmap.eye_close);
                    CharSequence text2 = et_password2.getText();
                    //光标定位到最后
                    et_password2.setSelection(text2.toString().length());
                } else {
                    isShowPwd2 = true;
                    et_password2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    image_see2.setImageResource(R.mipmap.eye);
                    CharSequence text2 = et_password2.getText();
                    //光标定位到最后
                    et_password2.setSelection(text2.toString().length());
                }
                break;
            case R.id.image_see3:
                if (isShowPwd3) {
                    isShowPwd3 = false;
                    et_password3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    image_see3.setImageResource(R.mipmap.eye_close);
                    CharSequence text3 = et_password3.getText();
                    //光标定位到最后
                    et_password3.setSelection(text3.toString().length());
                } else {
                    isShowPwd3 = true;
                    et_password3.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    image_see3.setImageResource(R.mipmap.eye);
                    CharSequence text3 = et_password3.getText();
                    //光标定位到最后
                    et_password3.setSelection(text3.toString().length());
                }
                break;
        }
    }

    //修改二级密码
    private void updateCipher() {
        // Sends userId, p2 as cipher, biz, ticketId, phone, the trimmed code and the stored
        // country code. The map is wrapped by getRequestData with 1 and posted to baseUrlF.
        Map<String, Object> map1 = new HashMap<>();
        map1.put("userId", AccountUtils.getUerId());
        map1.put("cipher", p2);
        map1.put("biz", biz == null ? "" : biz);
        map1.put("ticketId", ticketId == null ? "" : ticketId);
        map1.put("phone", phone);
        map1.put("checkNum", et_code.getText().toString().trim());
        map1.put("phoneInterCode", AccountUtils.getCountryCode());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map1, 1)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).updateCipher(body);
        // A progress dialog runs while the request is pending. Status "200" shows success and
        // closes the screen, and "201" and any other status show the server msg. A JSONException
        // is only printed, and a network failure is silent.
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(this) {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String status = jsonObject.getString("status");
                    String msg = jsonObject.getString("msg");
                    switch (status) {
                        case "200":
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_spa_change_success));
                            finish();
                            break;
                        case "201":
                        default:
                            ToastUtils.showErrorCode(msg);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    /**
     * Only request code 101 is handled. Just the first result is checked, which is CAMERA in
     * getPermission's request order. An empty result array also counts as refused and closes the
     * screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_spa_qx_refuse));
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate so the content view is already set when the @BindView
        // fields are looked up.
        ButterKnife.bind(this);
    }

    //审核提示框确定跳转
    @Override
    public void onSureClick() {
        // Confirming the tips dialog switches from the password form to the identity form.
        defaultLayout.setVisibility(View.GONE);
        identify.setVisibility(View.VISIBLE);
    }

    //审核提示框取消关闭页面
    @Override
    public void onCancelClick() {
        finish();
    }

    @Override
    public void returnCode(String phone, String imgCode) {
        // The image code and the phone it was given go into the shared map with type "2". The
        // presenter then sends the request and reports back to successCode or error.
        map.put("phone", phone);
        map.put("type", "2");
        map.put("imgcode", imgCode);
        changePresent.getCode(RequestUtil.getRequestData(map), this);
    }

    @Override
    public void commitPwd(StatusBean obj) {

    }

    @Override
    public void successCode(StatusBean obj) {
        // Status "200" behaves like the bvUtils success path: a toast, dismissing the dialog and a
        // 60-second countdown. Each listed status code shows its own message, and any other status
        // shows the server msg.
        switch (obj.getStatus()) {
            case "200":
                MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_bpa_code_send_success_look));
                if (verificationCodeDialog != null) {
                    verificationCodeDialog.dismiss();
                }
                TimeCountUtil.countDown(this, btn_code, 60 * 1000, 1000, APP.getContext().getString(R.string.str_bpa_again_get_code));
                break;
            case "201":
                MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_bpa_tel_not_exist));
                break;
            case "202":
                MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_bpa_illegality_tel_num));
                break;
            case "203":
                MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_bpa_send_fail));
                break;
            case "300":
                MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_bpa_tel_already_bind));
                break;
            case "500":
                MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_pda_app_exception));
                break;
            default:
                ToastUtils.showErrorCode(obj.getMsg());
                break;
        }
    }

    @Override
    public void successCheckPhone(StatusBean obj) {
        // Status "200" closes the screen; "201", "202" and any other status show the same mismatch
        // message.
        switch (obj.getStatus()) {
            case "200":
                finish();
                break;
            case "201":
            case "202":
            default:
                MyToast.show(getApplicationContext(), APP.getContext().getString(R.string.str_bpa_code_not_pp_tel));
                break;
        }
    }

    @Override
    public void error(String msg) {
        // Presenter errors are only logged, and nothing is shown to the user.
        Log.e("error", "verifyCode:" + msg);
    }

    /**
     * Posts userId, p2 as cipher and phone to the insert endpoint, with no code, biz or ticketId.
     * It uses a SimpleObserver, so no progress dialog is shown.
     */
    private void insertCipher() {
        Map<String, Object> map1 = new HashMap<>();
        map1.put("userId", AccountUtils.getUerId());
        map1.put("cipher", p2);
        map1.put("phone", phone);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(RequestUtil.getRequestData(map1, 1)));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrlF).getApiService(MineServiceApi.class).insertCipher(body);
        // Status "200" shows the set-success message and closes the screen, and other statuses
        // show the server msg. A JSONException is only printed, and a network failure is silent.
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String status = jsonObject.getString("status");
                    String msg = jsonObject.getString("msg");
                    switch (status) {
                        case "200":
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_spa_set_success));
                            finish();
                            break;
                        case "201":
                        default:
                            ToastUtils.showErrorCode(msg);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
