/*
 * Runs password login with a country calling code. The login button checks the phone number and
 * password through AccountModelImpl, and if they pass it hands them to BehaviorVerificationUtils
 * for a verification step. That step's success callback asks the presenter to log in with the code
 * it returns. Either the helper's loginSuccess or the presenter's loginResult then parses the JSON
 * reply, and on "200" it logs in to the IM service, updates the IM profile and stores the user
 * fields in AccountUtils. setnickname closes the activity once a second profile update succeeds.
 */
package com.video.whotok.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;
import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.constant.AccountConstants;
import com.video.whotok.mine.activity.ChooseQhNumberActivity;
import com.video.whotok.mine.activity.PhoneVerifyActivity;
import com.video.whotok.mine.model.bean.respond.LoginIfoResult;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.bean.respond.UserInfo;
import com.video.whotok.mine.model.impl.AccountModelImpl;
import com.video.whotok.mine.present.impl.AccountPresenterImpl;
import com.video.whotok.mine.present.ipresenter.IAccountPresenter;
import com.video.whotok.mine.view.iview.ILoginView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.BehaviorVerificationUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.LogUtils;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.view.EditClearText;
import com.video.whotok.view.VerificationCodeDialog;

import java.util.HashMap;

public class LoginFragment extends BaseFragment implements ILoginView, VerificationCodeDialog.ImgCodeCallBack {

    @BindView(R.id.et_phone)
    EditClearText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.img_eye)
    ImageView imgEye;
    /**
     * Tracks whether the password shows as plain text; img_eye flips it together with the field's
     * transformation and its own icon.
     */
    boolean isShowPwd = false;
    Intent intent;
    @BindView(R.id.tv_qh)
    TextView tvQh;
    /**
     * Created in initView; the verification callbacks and returnCode call it, so they need
     * initView to have run first.
     */
    private IAccountPresenter mAccountPresenter;
    // 图形验证码弹窗
    private VerificationCodeDialog verificationCodeDialog;
    private BehaviorVerificationUtils bvUtils;
    private String from;
    /**
     * Default calling code until a saved or chosen code replaces it; every login request sends it
     * through getPhoneCode.
     */
    private String countryCode = "+86";

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            from = bundle.getString("from");
        }
        // The presenter must exist before initVer installs the listener, because that listener's
        // onSuccess calls mAccountPresenter.login.
        mAccountPresenter = new AccountPresenterImpl(this);
        initVer();
        // A saved code replaces the "+86" default only when it is not empty, and getPhoneCode
        // then returns it as is.
        String savedCode = AccountUtils.getCountryCode();
        if (!TextUtils.isEmpty(savedCode)) {
            countryCode = savedCode;
            tvQh.setText(countryCode);
        }
    }


    /**
     * 初始化验证工具类
     */
    private void initVer() {
        bvUtils = new BehaviorVerificationUtils(mActivity);
        // The listener has two paths: onSuccess gets the verification status and, on "200", passes
        // its code to the presenter's login, while loginSuccess gets a raw login reply and handles
        // it the same way loginResult does.
        bvUtils.setVerificationListener(new BehaviorVerificationUtils.VerificationListener() {
            @Override
            public void onSuccess(StatusBean statusBean) {
                if (statusBean.getStatus().equals("200")) {
                    mAccountPresenter.login(mActivity, statusBean.getCode());
                } else {
                    ToastUtils.showShort(statusBean.getMsg());
                }
            }

            @Override
            public void loginSuccess(String msg) {
                // Any exception while parsing or reading the user is caught here and only printed,
                // so the user sees no message.
                try {
                    LoginIfoResult loginInfoResult = (LoginIfoResult) GsonUtil.praseJsonToModel(msg, LoginIfoResult.class);
                    switch (loginInfoResult.getStatus()) {
                        case "200":
                            final String uid = loginInfoResult.getUser().getId();
                            String usersign = loginInfoResult.getUser().getUserImSig();
                            AccountUtils.putUserImSig(usersign);
                            loginIM(loginInfoResult, uid, usersign);
                            break;
                        default:
                            ToastUtils.showErrorCode(loginInfoResult.getMsg());
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.btn_login, R.id.img_eye, R.id.tv_register, R.id.tv_forget_pwd, R.id.rl_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                String phoneNum = getAccountName();
                String pwd = getAccountPassword();
                // LoginInformationJudgment returns either LOGING_INFO_CORRECT or the message to
                // show, and the two are compared as strings.
                String error = new AccountModelImpl().LoginInformationJudgment(phoneNum, pwd);
                LogUtils.dTag(TAG, error);
                if (StringUtils.equals(error,AccountConstants.LOGING_INFO_CORRECT)) {
                    // The phone, "100", password, push client id and calling code go to
                    // customVerity unchanged; the real login request is sent later from the
                    // verification callback.
                    bvUtils.customVerity(phoneNum, "100", pwd, getClientId(), getPhoneCode());
                    // The keyboard is hidden only after verification starts, so a validation error
                    // leaves it open.
                    if (KeyboardUtils.isSoftInputVisible(mActivity)) {
                        KeyboardUtils.hideSoftInput(mActivity);
                    }
                } else {
                    ToastUtils.showShort(error);
                }
                break;
            case R.id.img_eye:
                // Each branch puts the cursor back at the end of the text after switching the
                // transformation method.
                if (isShowPwd) {
                    isShowPwd = false;
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    imgEye.setImageResource(R.mipmap.eye_close);
                    etPwd.setSelection(etPwd.getText().toString().length());
                } else {
                    isShowPwd = true;
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    imgEye.setImageResource(R.mipmap.eye);
                    etPwd.setSelection(etPwd.getText().toString().length());
                }

                break;
            case R.id.tv_register:
                startActivity(new Intent(getActivity(), RegistActivity.class));

                break;
            case R.id.tv_forget_pwd:
                intent = new Intent(getActivity(), PhoneVerifyActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.rl_more:
                // Request code 100 pairs with the check in onActivityResult, which also needs
                // result code 123.
                startActivityForResult(new Intent(mActivity, ChooseQhNumberActivity.class), 100);
                break;
            default:
                break;
        }
    }

    @Override
    public String getAccountName() {
        return etPhone.getText().toString();
    }

    @Override
    public String getAccountPassword() {
        return etPwd.getText().toString();
    }

    @Override
    public String getPhoneCode() {
        return countryCode;
    }

    @Override
    public String getClientId() {
        // Read from AccountUtils and sent with the verification request.
        return AccountUtils.getClientId();
    }

    /**
     * Handles the presenter's JSON reply the same way as the listener's loginSuccess, but
     * exceptions are not caught here.
     */
    @Override
    public void loginResult(String msg) {
        LoginIfoResult loginInfoResult = (LoginIfoResult) GsonUtil.praseJsonToModel(msg, LoginIfoResult.class);
        switch (loginInfoResult.getStatus()) {
            case "200":
                final String uid = loginInfoResult.getUser().getId();
                String usersign = loginInfoResult.getUser().getUserImSig();
                // The IM signature is stored before the IM login starts, so it stays saved even if
                // that login fails.
                AccountUtils.putUserImSig(usersign);
                loginIM(loginInfoResult, uid, usersign);
                break;
            default:
                ToastUtils.showErrorCode(loginInfoResult.getMsg());
                break;

        }
    }

    /**
     * 登录IM
     *
     * @param loginInfoResult
     * @param uid
     * @param userSign
     */
    private void loginIM(final LoginIfoResult loginInfoResult, String uid, String userSign) {
        // The account fields are stored only after both the IM login and the profile-update
        // callback return; if the IM login fails, only the signature stored earlier remains and a
        // toast is shown.
        TUIKit.login(uid, userSign, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                HashMap<String, Object> profileParam = new HashMap<>();
                // These read the nickname and photo already held in AccountUtils, because this
                // login's values are written only later in onSuccess.
                profileParam.put("Tag_Profile_IM_Nick", AccountUtils.getUserNickName());//用户昵称
                profileParam.put("Tag_Profile_IM_Image", AccountUtils.getUserPhotoString());//用户头像url
                profileParam.put("Tag_Profile_IM_AllowType", "AllowType_Type_NeedConfirm");
                TIMFriendshipManager.getInstance().modifySelfProfile(profileParam, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        //错误码 code 和错误描述 desc，可用于定位请求失败原因
                        Log.e("tag", "modifySelfProfile failed: " + code + " desc" + desc);
                        onSuccess();
                    }

                    @Override
                    public void onSuccess() {
                        // Runs also when the profile update fails (after logging it): the login
                        // itself succeeded, and setnickname repeats the update.
                        if (verificationCodeDialog != null) {
                            verificationCodeDialog.dismiss();
                        }

                        try {
                            // Binds the user id as the push alias for this device.
                            PushManager.getInstance().bindAlias(getActivity(), loginInfoResult.getUser().getId());
                            AccountUtils.putToken(loginInfoResult.getToken());
                            AccountUtils.putUserId(loginInfoResult.getUser().getId());
                            AccountUtils.putUserNickName(loginInfoResult.getUser().getNickname());
                            SpUtils.put(mContext, "chat", "userMame", loginInfoResult.getUser().getNickname());
                            SpUtils.put(mContext, "chat", "userIcon", loginInfoResult.getUser().getPhoto());
                            AccountUtils.putUserPhotoString(loginInfoResult.getUser().getPhoto());
                            AccountUtils.putIsActor(String.valueOf(loginInfoResult.getUser().getIsActor()));
                            AccountUtils.putNobleLive(loginInfoResult.getUser().getNobleLevel());
                            AccountUtils.putVipLive(loginInfoResult.getUser().getVipLevel());
                            AccountUtils.putUpgradeLevel(loginInfoResult.getUser().getUpgradeLevel());
                            // isVip must be the string "1" for a VIP; null, empty or any other
                            // value stores false.
                            if (!TextUtils.isEmpty(loginInfoResult.getUser().getIsVip()) && "1".equals(loginInfoResult.getUser().getIsVip())) {
                                AccountUtils.setIsVip(true);
                            } else {
                                AccountUtils.setIsVip(false);
                            }
                            AccountUtils.setVipType(loginInfoResult.getUser().getVipType());
                            AccountUtils.putUserNo(loginInfoResult.getUser().getUserNo());
                            AccountUtils.setPeas(loginInfoResult.getUser().getPeas());
                            AccountUtils.putPhone(loginInfoResult.getUser().getPhone());
                            UserInfo user = loginInfoResult.getUser();
                            // String concatenation turns the sex value into text for setSex.
                            AccountUtils.setSex("" + user.getSex());
                            AccountUtils.putUserTotalMoney(user.getTotalMoney());
                            AccountUtils.putUserMoneyLevel(user.getMoneyLevel());
                            AccountUtils.putUserMoneyGrade(user.getMoneyGrade());
                            AccountUtils.putUserTotalExp(user.getTotalExper());
                            AccountUtils.putUserExpLevel(user.getExperLevel());
                            AccountUtils.putUserExpGrade(user.getExperGrade());
                            AccountUtils.putIsSuperAdmin(user.getIsLive());
                            AccountUtils.putRealNameAuthentication(user.getActivityPersonnelId());
                            // The IM-login flag is set before setnickname, so it stays set even if
                            // the second profile update fails and the activity stays open.
                            AccountUtils.putImLogin("true");
                            setnickname();
                            ToastUtils.showShort(APP.getContext().getString(R.string.str_iaa_login_success));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Any IM login error shows one fixed message, whatever the module, code or text.
                ToastUtils.showShort(APP.getContext().getString(R.string.str_iaa_not_common_use));
            }
        });
    }

    /**
     * Sends the nickname and photo just stored as the IM profile; only a successful update closes
     * the host activity, and an error is ignored, so the login screen stays open.
     */
    public void setnickname() {
        HashMap<String, Object> profileParam = new HashMap<>();
        profileParam.put("Tag_Profile_IM_Nick", AccountUtils.getUserNickName());//用户昵称
        profileParam.put("Tag_Profile_IM_Image", AccountUtils.getUserPhotoString());//用户头像url
        profileParam.put("Tag_Profile_IM_AllowType", "AllowType_Type_NeedConfirm");
        TIMFriendshipManager.getInstance().modifySelfProfile(profileParam, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
                // getActivity returns null if the fragment was detached before the callback
                // arrived.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void returnCode(String challenge, String code) {
        mAccountPresenter.login(mActivity, code);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result from ChooseQhNumberActivity with code 123 is used; the chosen code is
        // shown, sent with later logins and saved so initView restores it next time.
        if (requestCode == 100 && resultCode == 123) {
            if (data != null) {
                countryCode = data.getStringExtra("code");
                tvQh.setText(countryCode);
                AccountUtils.putCountryCode(countryCode);
            }
        }
    }
}
