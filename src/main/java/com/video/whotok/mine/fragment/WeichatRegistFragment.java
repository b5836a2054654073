/*
 * Finishes account registration for a user who arrives with WeChat profile data in the fragment
 * arguments, collecting phone, SMS code, password twice, referrer ID and an area code. The code
 * button checks the phone and passes it to the behavior-verification helper, whose status-200
 * callback starts a one-minute countdown on that button. The commit button validates the inputs in
 * a fixed order and posts a JSON registration request. A status-200 reply leads to an IM login,
 * the local account store being filled and the IM profile being updated, after which the host
 * activity is finished with result 100. The area code is kept in countryCode, seeded from the
 * stored value and replaced by what ChooseQhNumberActivity returns.
 */
package com.video.whotok.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.igexin.sdk.PushManager;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.ProgressHelp;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.WebAcitivity;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.mine.activity.ChooseQhNumberActivity;
import com.video.whotok.mine.http.MineServiceApi;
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

/**
 * 注册界面
 */
public class WeichatRegistFragment extends BaseFragment implements VerificationCodeDialog.ImgCodeCallBack {


    /**
     * Set in onCreateView and released in onDestroyView, so the bound views below are usable only
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.et_phone)
    EditClearText mEtPhone;
    @BindView(R.id.btn_code)
    Button mBtnCode;
    @BindView(R.id.et_code)
    EditClearText mEtCode;
    @BindView(R.id.et_pwd)
    EditClearText mEtPwd;
    @BindView(R.id.et_again_pwd)
    EditClearText mEtPwdAgain;
    @BindView(R.id.et_recommend)
    EditClearText mEtRecommend;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;

    @BindView(R.id.reg_agment)
    TextView mRegAgment;

    @BindView(R.id.checkbox)
    CheckBox mCheckbox;

    @BindView(R.id.layout_pwd)
    RelativeLayout mLayoutPwd;
    @BindView(R.id.layout_code)
    RelativeLayout mLayoutCode;

    @BindView(R.id.ll_agreement)
    LinearLayout mLlAgreement;
    @BindView(R.id.introduction)
    ImageView mIntroduction;//类型介绍页
    @BindView(R.id.tv_qh)
    TextView tvQh;

    /**
     * WeChat fields copied from the arguments in initView; without arguments they stay null and
     * sex stays 0, and they are sent that way in the registration request.
     */
    private String wechatOpenId;
    private String headimgurl;
    private String nickname;
    private int sex;

    /**
     * Checked for null before dismissal in getIdentifyingCode; that callback is the only place
     * this fragment reads it.
     */
    private VerificationCodeDialog mVerificationCodeDialog;
    Intent intent;

    /**
     * Created in initVer; the code button's click relies on it being set before any click arrives.
     */
    private BehaviorVerificationUtils bvUtils;
    /**
     * Sent as phoneCode on registration and to the verification helper; kept in step with the tvQh
     * label.
     */
    private String countryCode = "+86";

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.activity_wechat_register;
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void initView() {
        // Bundle.getInt returns 0 when "sex" is absent, so a missing value is sent as 0.
        Bundle arguments = getArguments();
        if (arguments != null) {
            wechatOpenId = arguments.getString("wechatOpenId");
            nickname = arguments.getString("nickname");
            headimgurl = arguments.getString("headimgurl");
            sex = arguments.getInt("sex");
        }
        initVer();
        // A stored code replaces the "+86" default and the label only when it is not empty.
        String storedCode = AccountUtils.getCountryCode();
        if (!TextUtils.isEmpty(storedCode)) {
            countryCode = storedCode;
            tvQh.setText(countryCode);
        }
    }

    /**
     * The verification listener only reacts in onSuccess; loginSuccess is left empty for this
     * screen.
     */
    private void initVer() {
        bvUtils = new BehaviorVerificationUtils(mActivity);
        bvUtils.setVerificationListener(new BehaviorVerificationUtils.VerificationListener() {
            @Override
            public void loginSuccess(String s) {

            }

            @Override
            public void onSuccess(StatusBean baseBean) {
                // Status is compared as the string "200"; any other value shows the server message
                // instead of starting the countdown.
                if (StringUtils.equals(baseBean.getStatus(), "200")) {
                    // 60000 ms total with 1000 ms steps gives sixty one-second ticks on mBtnCode
                    // before the retry text is shown.
                    TimeCountUtil.countDowntwo(getActivity(), mBtnCode, 60000, 1000, APP.getContext().getString(R.string.str_bpa_again_get_code));
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_bpa_code_send_success_look));
                } else {
                    ToastUtils.showErrorCode(baseBean.getMsg());
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Needs unbinder from onCreateView; if that binding never ran, this call fails.
        unbinder.unbind();
    }


    @OnClick({R.id.reg_agment, R.id.btn_code, R.id.btn_commit,R.id.rl_more, R.id.introduction})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reg_agment: {        //用户注册协议
                Intent intent = new Intent(getActivity(), WebAcitivity.class);
                intent.putExtra("INTENT_KEY_URL", Constant.PROTOCAL_USER);
                startActivity(intent);
                break;
            }
            //获取验证码
            case R.id.btn_code:
                // Emptiness is checked before the format, so a blank field shows the empty-phone
                // message, not the format one.
                if (StringUtils.isEmpty(mEtPhone.getText().toString())) {
                    MyToast.show(getActivity(), APP.getContext().getString(R.string.str_bpa_tel_not_empty));
                    return;
                }
                if (!RegexUtils.isMobileExact(mEtPhone.getText().toString())) {
                    MyToast.show(getActivity(), APP.getContext().getString(R.string.str_aaa_input_right_tel_num));
                    return;
                }
                // Passes the phone, the same type "1" that getIdentifyingCode sends, two empty
                // strings and the current area code; the SMS code is requested only after the
                // helper's own check passes.
                bvUtils.customVerity(mEtPhone.getText().toString(), "1", "", "", countryCode);
                if (KeyboardUtils.isSoftInputVisible(getActivity()))
                    KeyboardUtils.hideSoftInput(getActivity());
                break;

            case R.id.btn_commit:

                // Nothing is validated or sent until the agreement box is checked; otherwise only
                // the agree prompt is shown.
                if (mCheckbox.isChecked()) {

                    if (StringUtils.isEmpty(mEtPhone.getText().toString())) {
                        MyToast.show(getActivity(), APP.getContext().getString(R.string.str_bpa_tel_not_empty));
                        return;
                    }

                    // Checks run in this order and stop at the first failure: phone empty, code
                    // empty, phone format, password pattern, password match, referrer empty. For
                    // example, an empty phone and an empty code show only the phone message.
                    if (StringUtils.isEmpty(mEtCode.getText().toString())) {
                        MyToast.show(getActivity(), APP.getContext().getString(R.string.str_ac_code_not_empty));
                        return;
                    }

                    if (!RegexUtils.isMobileExact(mEtPhone.getText().toString())) {
                        MyToast.show(getActivity(), APP.getContext().getString(R.string.str_aaa_input_right_tel_num));
                        return;
                    }
                    //验证密码是否有效
                    if (!RegexUtils.isPwd(mEtPwd.getText().toString())) {
                        MyToast.show(getActivity(), APP.getContext().getString(R.string.str_spa_psd_need_zm));
                        return;
                    }
                    // Plain String.equals, so the two entries must match exactly, including case
                    // and spaces.
                    if (!mEtPwd.getText().toString().equals(mEtPwdAgain.getText().toString())) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_spa_two_psd_not));
                        return;
                    }
                    // The referrer ID is required here; an empty field blocks registration.
                    if (StringUtils.isEmpty(mEtRecommend.getText().toString())) {
                        MyToast.show(getActivity(), APP.getContext().getString(R.string.str_pft_tjr_id_not_empty));
                        return;
                    }

                    if (KeyboardUtils.isSoftInputVisible(getActivity()))
                        KeyboardUtils.hideSoftInput(getActivity());

                    getWeChatRegister();
                } else {
                    MyToast.show(getActivity(), APP.getContext().getString(R.string.str_order_agree_xy));
                }
                break;
            case R.id.introduction:
                mIntroduction.setVisibility(View.GONE);
                break;
            case R.id.rl_more:     //选择区号
                // Request code 100 is the one onActivityResult checks for.
                startActivityForResult(new Intent(mActivity, ChooseQhNumberActivity.class),100);
                break;
        }
    }

    /**
     * 登陆 IM
     *
     * @param loginInfoResult
     * @param userId
     * @param userImSig
     */

    private void loginIM(final LoginIfoResult loginInfoResult, final String userId, final String userImSig) {

        // The registration result is stored locally once the IM login succeeds, whether or not the
        // profile update does. If the IM login fails, nothing from this response except the IM
        // signature is saved.
        TUIKit.login(userId, userImSig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // These values are read from AccountUtils before this response is stored, so they
                // are the ones saved earlier; the new nickname and photo are written only in the
                // inner onSuccess, and setnickname sends them again.
                HashMap<String, Object> profile = new HashMap<>();
                //设置普通资料
                profile.put("Tag_Profile_IM_Nick", AccountUtils.getUserNickName()); //昵称
                profile.put("Tag_Profile_IM_Image", AccountUtils.getUserPhotoString());
                profile.put("Tag_Profile_IM_AllowType", "AllowType_Type_NeedConfirm");
                TIMFriendshipManager.getInstance().modifySelfProfile(profile, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {  //失败提示错误码，错误信息
                        Log.e("tag", "modifySelfProfile failed: " + code + " desc" + desc);
                        // The registration and IM login succeeded, so the result is stored as on
                        // success; setnickname repeats the update.
                        onSuccess();
                    }

                    @Override
                    public void onSuccess() {  //修改个人信息成功回调
                        // The progress dialog opened in getWeChatRegister is closed here on this
                        // path.
                        ProgressHelp.get().dismissDialog();
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_iaa_login_success));
                        // The push alias is bound to the new user ID.
                        PushManager.getInstance().bindAlias(getActivity(), loginInfoResult.getUser().getId()); //推送服务根据这个用户ID来识别用户，id变动需要重新绑定别名
                        AccountUtils.putToken(loginInfoResult.getToken());
                        AccountUtils.putUserId(loginInfoResult.getUser().getId());
                        AccountUtils.putUserNickName(loginInfoResult.getUser().getNickname());
                        AccountUtils.putUserPhotoString(loginInfoResult.getUser().getPhoto());


                        SpUtils.put(mContext, "chat", "userMame", loginInfoResult.getUser().getNickname());
                        SpUtils.put(mContext, "chat", "userIcon", loginInfoResult.getUser().getPhoto());

                        AccountUtils.putIsActor(String.valueOf(loginInfoResult.getUser().getIsActor()));
                        AccountUtils.putNobleLive(loginInfoResult.getUser().getNobleLevel());
                        AccountUtils.putVipLive(loginInfoResult.getUser().getVipLevel());
                        AccountUtils.putUpgradeLevel(loginInfoResult.getUser().getUpgradeLevel());
                        // Only the exact string "1" marks the user as VIP; null, empty or any
                        // other value sets false.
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
                        // Sex is stored as its string form, for example 2 becomes "2".
                        AccountUtils.setSex(user.getSex()+"");
                        AccountUtils.putUserTotalMoney(user.getTotalMoney());
                        AccountUtils.putUserMoneyLevel(user.getMoneyLevel());
                        AccountUtils.putUserMoneyGrade(user.getMoneyGrade());
                        AccountUtils.putUserTotalExp(user.getTotalExper());
                        AccountUtils.putUserExpLevel(user.getExperLevel());
                        AccountUtils.putUserExpGrade(user.getExperGrade());


                        // The IM login flag is stored as the string "true", not a boolean.
                        AccountUtils.putImLogin("true"); //im登录成功状态


                        // Runs after every account field is stored; that profile update's success
                        // is what closes the screen.
                        setnickname();
                        Log.e("tag", "modifySelfProfile success");
                    }
                });

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // The dialog is closed and a generic toast shown; the fragment stays open, so the
                // form can be submitted again.
                Log.e("imlogin fail", errMsg);
                ProgressHelp.get().dismissDialog();
                ToastUtils.showShort(APP.getContext().getString(R.string.str_iaa_not_common_use));
            }
        });
    }

    /**
     * Sends nickname, photo and a need-confirm friend policy from the stored account values. On
     * success the host activity gets result code 100 with an empty Intent and finishes. On failure
     * it only logs, and the screen stays open.
     */
    public void setnickname() {
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("Tag_Profile_IM_Nick", AccountUtils.getUserNickName()); //昵称
        profile.put("Tag_Profile_IM_Image", AccountUtils.getUserPhotoString());
        profile.put("Tag_Profile_IM_AllowType", "AllowType_Type_NeedConfirm");

        TIMFriendshipManager.getInstance().modifySelfProfile(profile, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                //错误码code和错误描述desc，可用于定位请求失败原因
                Log.e("tag", "modifySelfProfile failed: " + code + " desc" + desc);
            }

            @Override
            public void onSuccess() {
                // The callback may arrive after the fragment has been detached, so the activity is
                // checked for null first.
                if (getActivity() != null) {
                    Intent intent = new Intent();
                    getActivity().setResult(100, intent);
                    getActivity().finish();
                }
                Log.e("tag", "modifySelfProfile success");
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding made here is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    private void getWeChatRegister() {

        // This dialog stays open until an IM callback, the HTTP failure callback or a non-200
        // status branch closes it.
        ProgressHelp.get().showDialog(getActivity());

        Map<String, Object> paramsMap = new HashMap<>();

        // wechatOpenId, nickname, headimgurl and sex come from the arguments; the remaining values
        // come from the form fields or from AccountUtils.
        paramsMap.put("wechatOpenId", wechatOpenId);
        paramsMap.put("userPassword", mEtPwd.getText().toString());
        paramsMap.put("nickname", nickname);
        paramsMap.put("checkNum", mEtCode.getText().toString());
        paramsMap.put("headimgurl", headimgurl);
        // type is put as the number 1, while logWay and logDevice are put as the string "1", so
        // they are serialized as a JSON number and strings.
        paramsMap.put("type", 1);
        paramsMap.put("sex", sex);
        paramsMap.put("longitude", AccountUtils.getCityLng());
        paramsMap.put("dimensional",AccountUtils.getCityLat());
        paramsMap.put("areaCode", AccountUtils.getAdCode());
        paramsMap.put("logWay", "1");
        paramsMap.put("logDevice", "1");
        paramsMap.put("clientId", AccountUtils.getClientId());
        paramsMap.put("referrer", mEtRecommend.getText().toString());
        paramsMap.put("phone",mEtPhone.getText().toString());
        // The area code goes out in its displayed form, for example "+86" by default.
        paramsMap.put("phoneCode",countryCode);

        // The parameters are wrapped by RequestUtil.getRequestData, then serialized to JSON with a
        // UTF-8 JSON media type as the POST body.
        Map<String, Object> requestData = RequestUtil.getRequestData(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtil.mapToJson(requestData));

        // Built against Constant.baseUrl through the MineServiceApi registration endpoint; nothing
        // is sent until subscriber is called below.
        Observable<LoginIfoResult> getCodeObserver = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .getUserWeChatRegister(body);

        HttpManager.get().subscriber(getCodeObserver, new SimpleObserver<LoginIfoResult>() {
            @Override
            public void onSuccess(LoginIfoResult loginIfoResult) {

                // only the status is logged; the response carries the token and IM signature
                LogUtils.e("wechat", String.valueOf(loginIfoResult == null ? null : loginIfoResult.getStatus()));

                // All status handling, including closing the dialog, is delegated to
                // getCheckLoginResultStatus.
                getCheckLoginResultStatus(loginIfoResult);

            }

            @Override
            public void onFailure(int code, String msg) {

                // For transport or HTTP errors the dialog is closed and the message passed in is
                // shown as is.
                ProgressHelp.get().dismissDialog();
                ToastUtils.showShort(msg);
            }
        });
    }


    /**
     * 处理注册返回结果
     *
     * @param loginInfoResult
     */
    private void getCheckLoginResultStatus(LoginIfoResult loginInfoResult) {

        try {
            // A switch on a String throws if the status is null; that and any exception from a
            // missing user are caught below and only printed.
            switch (loginInfoResult.getStatus()) {

                case "200":
                    String userId = loginInfoResult.getUser().getId();
                    String userImSig = loginInfoResult.getUser().getUserImSig();
                    // The IM signature is stored before loginIM runs.
                    AccountUtils.putUserImSig(userImSig);

                    loginIM(loginInfoResult, userId, userImSig);

                    break;

                // "204" means the phone is already registered, going by the message shown.
                case "204":
                    ProgressHelp.get().dismissDialog();
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_wra_tel_already_register));
                    break;
                // For "204", "300" and "500" the progress dialog is closed and a toast is shown.
                case "300": //推荐人或推荐人id 不存在
                    ProgressHelp.get().dismissDialog();
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_wra_tjr_not_exist));
                    break;
                case "500":
                    ProgressHelp.get().dismissDialog();
                    ToastUtils.showShort(R.string.server_error);

                    break;

                default:
                    ProgressHelp.get().dismissDialog();
                    // Unknown statuses show the raw status text, for example "401" is shown as
                    // "401".
                    ToastUtils.showShort(loginInfoResult.getStatus());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The server message is shown through showErrorCode whatever the status in the result.
     */
    public void getCheckNum(GetIdentifyingCodeResultBean result) {
        ToastUtils.showErrorCode(result.getMsg());
    }


    /**
     * 请求发送验证码
     */
    private void getIdentifyingCode(String data) {

        // Requests an SMS code for the phone with type "1" and the image-code text; unlike
        // registration, no area code is included.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("phone", mEtPhone.getText().toString());
        paramsMap.put("type", "1");
        paramsMap.put("imgcode", data);
        Map<String, Object> requestData = RequestUtil.getRequestData(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtil.mapToJson(requestData));

        Observable<GetIdentifyingCodeResultBean> getCodeObserver = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .getIdentifyingCode(body);

        HttpManager.get().subscriber(getCodeObserver, new SimpleObserver<GetIdentifyingCodeResultBean>() {
            @Override
            public void onSuccess(GetIdentifyingCodeResultBean getIdentifyingCodeResultBean) {

                // The image-code dialog is closed only when the request returns a response, not on
                // failure.
                if (mVerificationCodeDialog != null)
                    mVerificationCodeDialog.dismiss();

                getCheckNum(getIdentifyingCodeResultBean);
            }

            @Override
            public void onFailure(int code, String msg) {

                // On failure only a toast is shown; any open code dialog stays up so the code can
                // be entered again.
                ToastUtils.showShort(msg);
            }
        });
    }


    @Override
    public void returnCode(String ticket, String data) {

        getIdentifyingCode(data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both request code 100 and result code 123 must match, and a null Intent is ignored.
        if(requestCode==100&&resultCode==123){
            if(data!=null){
                countryCode = data.getStringExtra("code");
                tvQh.setText(countryCode);
                // The area code is stored as well, so initView restores it the next time this
                // screen opens.
                AccountUtils.putCountryCode(countryCode);
            }
        }
    }
}
