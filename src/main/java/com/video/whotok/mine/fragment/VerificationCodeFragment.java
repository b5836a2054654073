/*
 * Lets a user sign in with a phone number and an SMS code. The send-code button checks the phone
 * and passes it with the chosen country code to BehaviorVerificationUtils, whose success callback
 * starts the resend countdown; returnCode offers a second route through getCodeNum. The login
 * button checks input, then login posts to the server, loginIM signs in to TUIKit, updates the IM
 * profile and saves the account, and setnickname repeats the profile update before closing the
 * host activity. The countryCode field is shared by the country picker result, the send-code
 * request and login.
 */
package com.video.whotok.mine.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.http.ApiService;
import com.video.whotok.mine.activity.ChooseQhNumberActivity;
import com.video.whotok.mine.model.bean.respond.GetIdentifyingCodeResultBean;
import com.video.whotok.mine.model.bean.respond.LoginIfoResult;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.bean.respond.UserInfo;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.BehaviorVerificationUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.LogUtils;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RegexUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.TimeCountUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.view.EditClearText;
import com.video.whotok.view.VerificationCodeDialog;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VerificationCodeFragment extends BaseFragment implements VerificationCodeDialog.ImgCodeCallBack {
    @BindView(R.id.et_phone)
    EditClearText etPhone;
    @BindView(R.id.et_code)
    EditClearText etCode;
    @BindView(R.id.btn_code)
    Button btnCode;

    private String from;
    /**
     * Used as a default until initView replaces it with the stored country code. An empty or
     * missing stored value leaves this default in place.
     */
    private String countryCode = "+86";
    /**
     * Created in initVer, so the send-code branch of onViewClicked depends on initView having run
     * first.
     */
    private BehaviorVerificationUtils bvUtils;
    /**
     * Both code-sent paths dismiss this only when it is non-null.
     */
    private VerificationCodeDialog verificationCodeDialog;
    @BindView(R.id.tv_qh)
    TextView tvQh;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_verification_code;
    }

    Intent intent;

    @Override
    protected void initView() {
        // Requires an arguments bundle, so the fragment must be created with one.
        from = getArguments().getString("from");
        // These are initial reads only; onViewClicked and checkLoginData read both inputs again
        // before each use.
        phone = etPhone.getText().toString();
        code = etCode.getText().toString();
        // Must run before any tap on btn_code, because that branch calls bvUtils.
        initVer();
        String storedCountryCode = AccountUtils.getCountryCode();
        if (!TextUtils.isEmpty(storedCountryCode)) {
            countryCode = storedCountryCode;
            tvQh.setText(countryCode);
        }
    }

    /**
     * 初始化验证码
     */
    private void initVer() {
        bvUtils = new BehaviorVerificationUtils(mActivity);
        // Receives the result of the request made by customVerity; only status "200" shows the
        // sent toast and starts the countdown.
        bvUtils.setVerificationListener(new BehaviorVerificationUtils.VerificationListener() {
            @Override
            public void onSuccess(StatusBean result) {
                if (result.getStatus().equals("200")) {
                    MyToast.show(getActivity(), APP.getContext().getString(R.string.str_bpa_code_send_success_look));
                    if (verificationCodeDialog != null) {
                        verificationCodeDialog.dismiss();
                    }
                    // Locks btnCode into a countdown with 60000 and 1000 as its total and step,
                    // showing the resend text; getCodeNum passes the same values, so both routes
                    // behave alike.
                    TimeCountUtil.countDown(
                            getActivity(),
                            btnCode,
                            60000,
                            1000, APP.getContext().getString(R.string.str_bpa_again_get_code));
                } else {
                    // Any status other than "200" shows the server message and starts no
                    // countdown, so the user can tap again at once.
                    ToastUtils.showErrorCode(result.getMsg());
                }
            }

            // Left empty: this fragment logs in through login, not through the verifier.
            @Override
            public void loginSuccess(String status) {

            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * Snapshots of the two inputs, refreshed on each button tap; login reads these fields rather
     * than the views.
     */
    String phone;
    String code;

    @OnClick({R.id.btn_code, R.id.btn_login, R.id.tv_register, R.id.rl_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_code:
                phone = etPhone.getText().toString();
                code = etCode.getText().toString();
                // Only emptiness is checked here; the stricter mobile-number check happens only in
                // checkLoginData.
                if (StringUtils.isEmpty(phone)) {
                    MyToast.show(getActivity(), APP.getContext().getString(R.string.str_bpa_tel_not_empty));
                    return;
                }
                // Sends type "4", the same value used by getCodeNum and login, plus the current
                // countryCode; after a login attempt that value no longer has its plus sign (see
                // login).
                bvUtils.customVerity(phone, "4", "", " ", countryCode);
                break;
            case R.id.rl_more:
                // Request code 100 is matched in onActivityResult.
                startActivityForResult(new Intent(mActivity, ChooseQhNumberActivity.class), 100);
                break;
            case R.id.btn_login:
                // The keyboard is hidden after the check, whether or not validation passed.
                checkLoginData();
                if (KeyboardUtils.isSoftInputVisible(mActivity)) {
                    KeyboardUtils.hideSoftInput(mActivity);
                }
                break;
            case R.id.tv_register:
                startActivity(new Intent(getActivity(), RegistActivity.class));
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCodeNum(String phone, String imgCode) {
        // Reached only through returnCode, when the image-code dialog reports a phone and an image
        // code; unlike customVerity, this request carries no country code.
        Map<String, Object> param = new HashMap<>();
        param.put("phone", phone);
        param.put("type", "4");
        param.put("imgcode", imgCode);
        // RequestUtil wraps the parameters with Constant.defPage, and the wrapped map is sent as a
        // JSON body.
        Map<String, Object> mapData = RequestUtil.getRequestData(param, Constant.defPage);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(mapData));
        Observable observable = HttpManager
                .get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class).
                        getPhoneCode(body);
        // ProgressObserver is given mActivity, unlike the SimpleObserver used by login.
        HttpManager.get().subscriber(observable, new ProgressObserver<GetIdentifyingCodeResultBean>(mActivity) {
            @Override
            public void onSuccess(GetIdentifyingCodeResultBean result) {
                if (result.getStatus().equals("200")) {
                    MyToast.show(getActivity(), APP.getContext().getString(R.string.str_bpa_code_send_success_look));
                    if (verificationCodeDialog != null) {
                        verificationCodeDialog.dismiss();
                    }
                    TimeCountUtil.countDown(
                            getActivity(),
                            btnCode,
                            60000,
                            1000, APP.getContext().getString(R.string.str_bpa_again_get_code));
                } else {
                    ToastUtils.showErrorCode(result.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Transport or server failures show the raw message and leave btnCode enabled,
                // with no countdown.
                MyToast.show(getActivity(), msg);
            }
        });
    }

    /**
     * Checks run in order: empty phone, then format, then empty code. The first failing check
     * shows its toast and stops, and only input that passes all three reaches login. For example,
     * an empty phone with a filled code reports only the phone.
     */
    private void checkLoginData() {
        phone = etPhone.getText().toString();
        code = etCode.getText().toString();
        if (phone.isEmpty()) {
            MyToast.show(getActivity(), APP.getContext().getString(R.string.str_bpa_tel_not_empty));
        } else if (!RegexUtils.isMobileExact(phone)) {
            MyToast.show(getActivity(), APP.getContext().getString(R.string.str_bpa_input_right_tel));
        } else if (StringUtils.isEmpty(code)) {
            MyToast.show(getActivity(), APP.getContext().getString(R.string.str_spa_input_code));
        } else {
            login();
        }
    }

    /**
     * 验证码登录
     */
    private void login() {
        // Uses the phone and code fields that checkLoginData has just set, so it must be called
        // only after that check.
        Map<String, Object> param = new HashMap<>();
        param.put("phone", phone);
        param.put("checkNum", code);
        param.put("type", "4");
        param.put("logWay", "1");
        param.put("logDevice", "2");
        param.put("clientId", AccountUtils.getClientId());
        // Strips the plus from the field itself, not from a copy. With "+86", the request gets
        // "86" and countryCode stays "86" for later requests, while tvQh still shows "+86".
        // String.replace removes every plus, not only a leading one.
        if (countryCode.contains("+")) {
            countryCode = countryCode.replace("+", "");
        }
        param.put("phoneInterCode", countryCode);
        Map<String, Object> mapData = RequestUtil.getRequestData(param, Constant.defPage);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(mapData));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).codeLogin(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<LoginIfoResult>() {
            @Override
            public void onSuccess(final LoginIfoResult loginSuccessBean) {
                LogUtils.json(GsonUtil.toJson(loginSuccessBean));
                try {
                    // Only "200" continues to the IM login; any other status shows the server
                    // message and saves nothing.
                    switch (loginSuccessBean.getStatus()) {
                        case "200":
                            String userId = loginSuccessBean.getUser().getId();
                            final String userImSig = loginSuccessBean.getUser().getUserImSig();
                            // The IM signature is stored before the TUIKit login, so it is kept
                            // even if that login fails.
                            AccountUtils.putUserImSig(userImSig);
                            final String msg = loginSuccessBean.getMsg();
                            loginIM(loginSuccessBean, userId, userImSig, msg);
                            break;
                        default:
                            ToastUtils.showErrorCode(loginSuccessBean.getMsg());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int status, String msg) {
                MyToast.show(getActivity(), msg);
            }
        });
    }

    /**
     * Login completes in stages: server login, then TUIKit login, then a profile update. Account
     * data is saved once the TUIKit login succeeds, whether or not that profile update does. A
     * failure at an earlier stage leaves the token and user id unsaved.
     */
    private void loginIM(final LoginIfoResult loginSuccessBean, String userId, String userImSig, final String msg) {
        TUIKit.login(userId, userImSig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // This profile is built from the nickname and photo already in AccountUtils, which
                // come from any earlier session; the values in this response are saved only
                // afterwards.
                HashMap<String, Object> profileMap = new HashMap<>();
                profileMap.put("Tag_Profile_IM_Nick", AccountUtils.getUserNickName());
                profileMap.put("Tag_Profile_IM_Image", AccountUtils.getUserPhotoString());
                profileMap.put("Tag_Profile_IM_AllowType", "AllowType_Type_NeedConfirm");
                TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        //错误码code和错误描述desc，可用于定位请求失败原因
                        Log.e("tag", "modifySelfProfile failed: " + code + " desc" + desc);
                        // Calls this callback's own onSuccess, so a failed update takes the same
                        // save path as a successful one.
                        onSuccess();
                    }

                    @Override
                    public void onSuccess() {
                        try {
                            // Shows the server's login message through the error-code toast
                            // helper.
                            ToastUtils.showErrorCode(msg);
                            // Binds the push alias to the user id from this response.
                            PushManager.getInstance().bindAlias(APP.getContext().getApplicationContext(), loginSuccessBean.getUser().getId());
                            AccountUtils.putToken(loginSuccessBean.getToken());
                            AccountUtils.putUserId(loginSuccessBean.getUser().getId());
                            AccountUtils.putUserNickName(loginSuccessBean.getUser().getNickname());
                            AccountUtils.putUserPhotoString(loginSuccessBean.getUser().getPhoto());
                            SpUtils.put(mContext, "chat", "userMame", loginSuccessBean.getUser().getNickname());
                            SpUtils.put(mContext, "chat", "userIcon", loginSuccessBean.getUser().getPhoto());
                            AccountUtils.putIsActor(String.valueOf(loginSuccessBean.getUser().getIsActor()));
                            AccountUtils.setVipType(loginSuccessBean.getUser().getVipType());
                            AccountUtils.putUserNo(loginSuccessBean.getUser().getUserNo());
                            AccountUtils.putUpgradeLevel(loginSuccessBean.getUser().getUpgradeLevel());
                            AccountUtils.putPhone(loginSuccessBean.getUser().getPhone());

                            UserInfo user = loginSuccessBean.getUser();
                            AccountUtils.setSex(user.getSex() + "");
                            AccountUtils.putUserTotalMoney(user.getTotalMoney());
                            AccountUtils.putUserMoneyLevel(user.getMoneyLevel());
                            AccountUtils.putUserMoneyGrade(user.getMoneyGrade());
                            AccountUtils.putUserTotalExp(user.getTotalExper());
                            AccountUtils.putUserExpLevel(user.getExperLevel());
                            AccountUtils.putUserExpGrade(user.getExperGrade());
                            AccountUtils.putIsSuperAdmin(user.getIsLive());


                            // Marks the IM login as done only after every earlier put has run; an
                            // exception anywhere above skips this line and setnickname.
                            AccountUtils.putImLogin("true");

                            // The screen closes in setnickname's own callback, so it stays open
                            // until that second update succeeds.
                            setnickname();
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                        Log.e("tag", "modifySelfProfile success");
                    }
                });
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Log.e("imlogin fail", errMsg);
                // On TUIKit failure, only the signature has been saved, and the screen stays open.
                ToastUtils.showShort(APP.getContext().getString(R.string.str_iaa_login_fail_im));
            }
        });
    }

    /**
     * Sends the same profile map again, now built from the values just saved. Only its success
     * closes the host activity; on failure the error is logged and the user stays on this screen.
     */
    public void setnickname() {
        HashMap<String, Object> profileMap = new HashMap<>();
        profileMap.put("Tag_Profile_IM_Nick", AccountUtils.getUserNickName());
        profileMap.put("Tag_Profile_IM_Image", AccountUtils.getUserPhotoString());
        profileMap.put("Tag_Profile_IM_AllowType", "AllowType_Type_NeedConfirm");
        TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                //错误码code和错误描述desc，可用于定位请求失败原因
                Log.e("tag", "modifySelfProfile failed: " + code + " desc" + desc);
            }

            @Override
            public void onSuccess() {
                // The reply can arrive after the fragment has left its activity, and getActivity
                // then returns null.
                if (getActivity() != null) {
                    getActivity().finish();
                }
                Log.e("tag", "modifySelfProfile success");
            }
        });
    }


    /**
     * Callback from VerificationCodeDialog; the phone passed by the dialog is used, not the
     * etPhone field.
     */
    @Override
    public void returnCode(String phone, String code) {
        getCodeNum(phone, code);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 100:
                // Only result code 123 with data is accepted; a cancelled pick leaves countryCode,
                // the label and the stored value unchanged. The picked code is stored so that
                // initView restores it next time.
                if (resultCode == 123 && null != data) {
                    countryCode = data.getStringExtra("code");
                    tvQh.setText(countryCode);
                    AccountUtils.putCountryCode(countryCode);
                }
                break;
        }

    }
}
