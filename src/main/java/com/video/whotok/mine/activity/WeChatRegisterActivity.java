/*
 * Creates an account from a WeChat profile passed in the intent (open id, nickname, avatar URL,
 * sex), joined to a phone number the user confirms with a code. The flow has three steps. btn_code
 * requests a code through getIdentifyingCode. btn_commit verifies the code through
 * getIdentifyingResult, and only a "200" verification calls getWeChatRegister. The registration
 * reply goes to getCheckLoginResultStatus, which on "200" stores the token and user fields in
 * AccountUtils and SpUtils and closes the screen. The profile fields read in initView are the
 * shared state that later feeds the register request, and every request is a JSON body built from
 * a map wrapped by RequestUtil.getRequestData.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.WebAcitivity;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.respond.GetIdentifyingCodeResultBean;
import com.video.whotok.mine.model.bean.respond.LoginIfoResult;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.bean.respond.UserInfo;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RegexUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.view.EditClearText;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WeChatRegisterActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_phone)
    EditClearText etPhone;
    @BindView(R.id.btn_code)
    Button btnCode;
    @BindView(R.id.et_code)
    EditClearText etCode;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.reg_agment)
    TextView regAgment;
    @BindView(R.id.ll_agreement)
    LinearLayout llAgreement;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.et_recommend)
    EditClearText etRecommend;
    @BindView(R.id.btn_recommend)
    Button btnRecommend;
    @BindView(R.id.introduction)
    ImageView introduction;
    /**
     * Profile values copied from the intent in initView. They stay null, with sex 0, when the
     * intent has no extras, and they are sent unchanged in getWeChatRegister.
     */
    private String wechatOpenId;
    private String nickname;
    private String headimgurl;
    private int sex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature must run before any content view is set, so the title and
        // fullscreen setup comes ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wechat_register;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        // sex falls back to 0 when the "sex" extra is missing even though other extras are
        // present.
        if (getIntent() != null && getIntent().getExtras() != null) {
            wechatOpenId = getIntent().getStringExtra("wechatOpenId");
            nickname = getIntent().getStringExtra("nickname");
            headimgurl = getIntent().getStringExtra("headimgurl");
            sex = getIntent().getIntExtra("sex", 0);
        }
    }

    @OnClick({R.id.iv_back, R.id.et_phone, R.id.et_code, R.id.btn_code, R.id.btn_recommend, R.id.checkbox, R.id.btn_commit, R.id.reg_agment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The soft keyboard is hidden before finishing so it does not stay open over the
                // previous screen.
                if (KeyboardUtils.isSoftInputVisible(WeChatRegisterActivity.this)) {
                    KeyboardUtils.hideSoftInput(WeChatRegisterActivity.this);
                }
                finish();
                break;
            // The phone text is checked in order: first for emptiness, then with
            // RegexUtils.isMobileExact. Only a number that passes both triggers a code request.
            // For example, an empty field shows only the "not empty" message.
            case R.id.btn_code:
                if (StringUtils.isEmpty(etPhone.getText().toString())) {
                    MyToast.show(WeChatRegisterActivity.this, APP.getContext().getString(R.string.str_bpa_tel_not_empty));
                    return;
                } else if (!RegexUtils.isMobileExact(etPhone.getText().toString())) {
                    MyToast.show(WeChatRegisterActivity.this, APP.getContext().getString(R.string.str_aaa_input_right_tel_num));
                    return;
                } else {
                    getIdentifyingCode();
                    //隐藏软件盘
                    if (KeyboardUtils.isSoftInputVisible(WeChatRegisterActivity.this)) {
                        KeyboardUtils.hideSoftInput(WeChatRegisterActivity.this);
                    }
                }
                break;
            // The agreement checkbox must be ticked first. After that the checks run as phone
            // empty, code empty, then phone format, so an empty phone together with an empty code
            // shows only the phone message.
            case R.id.btn_commit:
                if (checkbox.isChecked()) {
                    if (StringUtils.isEmpty(etPhone.getText().toString())) {
                        MyToast.show(WeChatRegisterActivity.this, APP.getContext().getString(R.string.str_bpa_tel_not_empty));
                        return;
                    } else if (StringUtils.isEmpty(etCode.getText().toString())) {
                        MyToast.show(WeChatRegisterActivity.this, APP.getContext().getString(R.string.str_ac_code_not_empty));
                        return;
                    } else if (!RegexUtils.isMobileExact(etPhone.getText().toString())) {
                        MyToast.show(WeChatRegisterActivity.this, APP.getContext().getString(R.string.str_aaa_input_right_tel_num));
                        return;
                    } else {
                        //隐藏软件盘
                        if (KeyboardUtils.isSoftInputVisible(WeChatRegisterActivity.this)) {
                            KeyboardUtils.hideSoftInput(WeChatRegisterActivity.this);
                        }
                        getIdentifyingResult();
                    }
                } else {
                    MyToast.show(WeChatRegisterActivity.this, APP.getContext().getString(R.string.str_order_agree_xy));
                }
                break;
            // Opens the user agreement page by passing Constant.PROTOCAL_USER to WebAcitivity
            // under the key "INTENT_KEY_URL".
            case R.id.reg_agment:
                Intent intent1 = new Intent(WeChatRegisterActivity.this, WebAcitivity.class);
                intent1.putExtra("INTENT_KEY_URL", Constant.PROTOCAL_USER);
                startActivity(intent1);
                break;
            // Shows the agreement drawable in the introduction image view.
            case R.id.btn_recommend:
                introduction.setVisibility(View.VISIBLE);
                introduction.setImageResource(R.drawable.agreement);
                break;
            case R.id.introduction:
                introduction.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getIdentifyingCode() {
        // The same type value "6" is sent both here and in getIdentifyingResult, so the server
        // checks the code against the request it issued.
        Map<String, Object> map = new HashMap();
        map.put("phone", etPhone.getText().toString());
        map.put("type", "6");
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getIdentifyingCode(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<GetIdentifyingCodeResultBean>() {
            @Override
            public void onSuccess(@NonNull GetIdentifyingCodeResultBean bean) {
                // Every successful response, whatever its status, only has its message shown
                // through getCheckNum. The user then has to type the code and press commit.
                getCheckNum(bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 校验验证码
     */
    private void getIdentifyingResult() {
        Map<String, Object> map = new HashMap();
        map.put("phone", etPhone.getText().toString());
        map.put("checkNum", etCode.getText().toString());
        map.put("type", "6");
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).identifyingResult(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<StatusBean>() {
            @Override
            public void onSuccess(@NonNull StatusBean bean) {
                // Only "200" moves on to registration. Statuses 204, 300 and 500 show fixed
                // messages, and any other status shows nothing.
                switch (bean.getStatus()) {
                    case "200":
                        getWeChatRegister();
                        break;
                    case "204":
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_wra_code_error));
                        break;
                    case "300":
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_wra_tjr_not_exist));
                        break;
                    case "500":
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_asa_server_error));
                        break;
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Builds the registration from three sources: the intent profile fields, the location, area
     * code and client id held in AccountUtils, and the form's referrer and phone text. logWay is
     * fixed at "1" and logDevice at "2". The referrer is sent as an empty string when the field is
     * left blank.
     */
    private void getWeChatRegister() {
        Map<String, Object> map = new HashMap<>();
        map.put("wechatOpenId", wechatOpenId);
        map.put("nickname", nickname);
        map.put("headimgurl", headimgurl);
        map.put("sex", sex);
        map.put("longitude", AccountUtils.getCityLng());     //经度
        map.put("dimensional", AccountUtils.getCityLat());  //纬度
        map.put("areaCode", AccountUtils.getAdCode());
        map.put("logWay", "1");
        map.put("logDevice", "2");
        map.put("clientId", AccountUtils.getClientId());
        map.put("referrer", etRecommend.getText().toString());//推荐人
        map.put("phone", etPhone.getText().toString());//手机号
        Map<String, Object> getdata = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtil.mapToJson(getdata));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class).getUserWeChatRegister(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<LoginIfoResult>() {
            @Override
            public void onSuccess(@NonNull LoginIfoResult bean) {
                // The whole response is logged at error level under the tag "wechat" before it is
                // handled.
                Log.e("wechat", bean.toString());
                getCheckLoginResultStatus(bean);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 检测登录结果
     */
    private void getCheckLoginResultStatus(final LoginIfoResult loginIfoResult) {
        // Any exception raised while reading the reply, such as one from a missing user object in
        // a "200" reply, is printed only, and the screen stays open.
        try {
            switch (loginIfoResult.getStatus()) {
                case "200":
                    // The push alias is bound to the new user id before any session values are
                    // saved.
                    PushManager.getInstance().bindAlias(this, loginIfoResult.getUser().getId());
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_iaa_login_success));
                    // The token, id, nickname and photo are persisted. The nickname and photo are
                    // also written to the "chat" preferences under the keys "userMame" and
                    // "userIcon".
                    AccountUtils.putToken(loginIfoResult.getToken());
                    AccountUtils.putUserId(loginIfoResult.getUser().getId());
                    AccountUtils.putUserNickName(loginIfoResult.getUser().getNickname());
                    AccountUtils.putUserPhotoString(loginIfoResult.getUser().getPhoto());
                    SpUtils.put(mContext, "chat", "userMame", loginIfoResult.getUser().getNickname());
                    SpUtils.put(mContext, "chat", "userIcon", loginIfoResult.getUser().getPhoto());
                    AccountUtils.putIsActor(String.valueOf(loginIfoResult.getUser().getIsActor()));
                    AccountUtils.putUserNo(loginIfoResult.getUser().getUserNo());
                    AccountUtils.setVipType(loginIfoResult.getUser().getVipType());
                    UserInfo user = loginIfoResult.getUser();

                    // sex is stored as a string by concatenation, for example 1 becomes "1".
                    AccountUtils.setSex("" + user.getSex());
                    AccountUtils.putUserTotalMoney(user.getTotalMoney());
                    AccountUtils.putUserMoneyLevel(user.getMoneyLevel());
                    AccountUtils.putUserMoneyGrade(user.getMoneyGrade());
                    AccountUtils.putUserTotalExp(user.getTotalExper());
                    AccountUtils.putUserExpLevel(user.getExperLevel());
                    AccountUtils.putUserExpGrade(user.getExperGrade());
                    // The user's isLive value is what gets stored through putIsSuperAdmin.
                    AccountUtils.putIsSuperAdmin(user.getIsLive());
                    // The screen closes only on "200", so every other status leaves the form open
                    // for the user to correct and resubmit.
                    finish();
                    break;
                case "204":
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_wra_tel_already_register));
                    break;
                case "300":
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_wra_tjr_not_exist));
                    break;
                case "500":
                    ToastUtils.showShort(APP.getContext().getString(R.string.server_error));
                    break;
                // Statuses not listed above show the server's own message through showErrorCode.
                default:
                    ToastUtils.showErrorCode(loginIfoResult.getMsg());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 发送验证码
     */
    public void getCheckNum(GetIdentifyingCodeResultBean bean) {
        // Shows the server message from the code request without looking at its status, so success
        // and failure replies look the same to the user.
        ToastUtils.showErrorCode(bean.getMsg());
    }
}
