/*
 * Binds a WeChat open id, taken from the fragment arguments, to a phone number and then logs the
 * returned account into the chat SDK. The user enters a phone number, asks for an SMS code through
 * BehaviorVerificationUtils, and submits. getWeChatBind posts the open id, code, phone and
 * countryCode, and getCheckLoginResultStatus checks the status. loginIM logs into TUIKit, pushes
 * the profile and saves the account through AccountUtils and SpUtils, and setnickname finishes the
 * host activity with result 100. countryCode is shared by the code request, the bind request and
 * the dial-code label, and the progress dialog shown at submit stays up until a failure branch or
 * an IM callback dismisses it.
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
import com.v8090.dev.http.callback.ProgressObserver;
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
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RegexUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.TimeCountUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.base.utils.FastClickUtil;
import com.video.whotok.view.EditClearText;
import com.video.whotok.view.VerificationCodeDialog;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements the image-code callback: returnCode forwards the ticket to getIdentifyingCode, a
 * second way to request an SMS code besides the behaviour check set up in initVer.
 */
public class WeichatBindFragment extends BaseFragment implements VerificationCodeDialog.ImgCodeCallBack {
    @BindView(R.id.et_phone)
    EditClearText mEtPhone;
    @BindView(R.id.et_code)
    EditClearText mEtCode;
    @BindView(R.id.btn_code)
    Button mBtnCode;
    @BindView(R.id.layout_code)
    RelativeLayout mLayoutCode;
    @BindView(R.id.et_recommend)
    EditClearText mEtRecommend;
    @BindView(R.id.btn_recommend)
    Button mBtnRecommend;
    @BindView(R.id.checkbox)
    CheckBox mCheckbox;
    @BindView(R.id.reg_agment)
    TextView mRegAgment;
    @BindView(R.id.ll_agreement)
    LinearLayout mLlAgreement;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    Unbinder unbinder;
    @BindView(R.id.issall)
    RelativeLayout mIssall;
    @BindView(R.id.tv_qh)
    TextView tvQh;
    @BindView(R.id.introduction)
    ImageView mIntroduction;
    Intent intent;
    // 引入行为验证工具类
    private BehaviorVerificationUtils bvUtils;
    /**
     * Dismissed after getIdentifyingCode succeeds, but only when non-null.
     */
    private VerificationCodeDialog mVerificationCodeDialog;
    /**
     * Read from the "wechatOpenId" argument in initView and sent as-is in the bind request; it
     * stays null when the fragment has no arguments or the key is absent.
     */
    private String wechatOpenId;

    /**
     * Dial code sent as phoneCode in the bind request and as the last argument of customVerity. It
     * starts at "+86" and is replaced in initView by a non-empty stored code, or in
     * onActivityResult by the picker's reply; both paths also update tvQh.
     */
    private String countryCode = "+86";

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.activity_wechat_bind;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            wechatOpenId = arguments.getString("wechatOpenId");
        }
        // 获取短信验证码
        initVer();


        // A stored country code replaces the "+86" default. The default and the label are replaced
        // only when that code is non-empty.
        String storedCode = AccountUtils.getCountryCode();
        if (!TextUtils.isEmpty(storedCode)) {
            countryCode = storedCode;
            tvQh.setText(countryCode);
        }
    }

    @Override
    protected void initListener() {
    }


    /**
     * 获取短信验证码
     */
    private void initVer() {
        // Must exist before btn_code is clicked, because onViewClicked calls customVerity on it
        // with no null check.
        bvUtils = new BehaviorVerificationUtils(mActivity);
        bvUtils.setVerificationListener(new BehaviorVerificationUtils.VerificationListener() {

            @Override
            public void onSuccess(StatusBean succ) {

                // Only the status string "200" counts as sent; it passes a span of 60 * 1000 =
                // 60000 ms and a step of 1000 ms to countDowntwo for mBtnCode, with the retry
                // text. Any other status shows the server's msg instead.
                if (StringUtils.equals(succ.getStatus(), "200")) {
                    TimeCountUtil.countDowntwo(getActivity(), mBtnCode,
                            60 * 1000, 1000, APP.getContext().getString(R.string.str_bpa_again_get_code));
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_bpa_code_send_success_look));
                } else {
                    ToastUtils.showErrorCode(succ.getMsg());
                }
            }

            @Override
            public void loginSuccess(String URL) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound view fields and removes the click listeners; a second call throws
        // IllegalStateException, so it must run once per onCreateView.
        unbinder.unbind();
    }

    /**
     * One handler for every listed id; et_phone, et_code and checkbox are routed here but have no
     * case, so their clicks change nothing here.
     */
    @OnClick({R.id.et_phone, R.id.et_code, R.id.btn_code, R.id.btn_recommend, R.id.checkbox, R.id.btn_commit,
            R.id.reg_agment, R.id.rl_more, R.id.introduction})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Checks the empty phone first, then the exact-mobile regex; for example "123" passes
            // the empty check, fails isMobileExact and stops here. Only then does the behaviour
            // check run with the phone, "6" and countryCode.
            case R.id.btn_code:
                if (StringUtils.isEmpty(mEtPhone.getText().toString())) {
                    MyToast.show(getActivity(), APP.getContext().getString(R.string.str_bpa_tel_not_empty));
                    return;
                }
                if (!RegexUtils.isMobileExact(mEtPhone.getText().toString())) {
                    MyToast.show(getActivity(), APP.getContext().getString(R.string.str_aaa_input_right_tel_num));
                    return;
                }
                bvUtils.customVerity(mEtPhone.getText().toString(), "6", "", "", countryCode);
                if (KeyboardUtils.isSoftInputVisible(getActivity())) {
                    KeyboardUtils.hideSoftInput(getActivity());
                }
                break;
            case R.id.btn_commit:
                // Checks run in this order: fast-click guard, agreement checkbox, empty phone,
                // empty code, phone format. The first that fails returns, and every failure except
                // the fast-click guard also shows a toast, so a repeated tap inside
                // FastClickUtil's window sends nothing.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (!mCheckbox.isChecked()) {
                    MyToast.show(getActivity(), APP.getContext().getString(R.string.str_order_agree_xy));
                    return;
                }
                if (StringUtils.isEmpty(mEtPhone.getText().toString())) {
                    MyToast.show(getActivity(), APP.getContext().getString(R.string.str_bpa_tel_not_empty));
                    return;
                }

                if (StringUtils.isEmpty(mEtCode.getText().toString())) {
                    MyToast.show(getActivity(), APP.getContext().getString(R.string.str_ac_code_not_empty));
                    return;
                }

                if (!RegexUtils.isMobileExact(mEtPhone.getText().toString())) {
                    MyToast.show(getActivity(), APP.getContext().getString(R.string.str_aaa_input_right_tel_num));
                    return;
                }
                if (KeyboardUtils.isSoftInputVisible(getActivity())) {
                    KeyboardUtils.hideSoftInput(getActivity());
                }
                getWeChatBind();
                break;
            // Shows the agreement image over the form; tapping the image (case introduction) hides
            // it again.
            case R.id.btn_recommend:
                mIntroduction.setVisibility(View.VISIBLE);
                mIntroduction.setImageResource(R.drawable.agreement);
                break;
            case R.id.introduction:
                mIntroduction.setVisibility(View.GONE);
                break;
            case R.id.reg_agment:
                Intent intent = new Intent(getActivity(), WebAcitivity.class);
                intent.putExtra("INTENT_KEY_URL", Constant.PROTOCAL_USER);
                startActivity(intent);
                break;
            case R.id.rl_more:
                // Request code 100 is matched in onActivityResult together with result code 123.
                startActivityForResult(new Intent(mActivity, ChooseQhNumberActivity.class), 100);
                break;
        }
    }


    /**
     * 登录im
     */
    private void loginIM(LoginIfoResult loginInfoResult, String phone, String sign) {
        TUIKit.login(phone, sign, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                HashMap<String, Object> profileMap = new HashMap<>();
                // These are read before loginInfoResult is saved below, so they carry the
                // previously stored nickname and photo; setnickname pushes the profile again after
                // the new values are stored.
                profileMap.put("Tag_Profile_IM_Nick", AccountUtils.getUserNickName());
                profileMap.put("Tag_Profile_IM_Image", AccountUtils.getUserPhotoString());
                profileMap.put("Tag_Profile_IM_AllowType", "AllowType_Type_NeedConfirm");
                TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.e("tag", "modifySelfProfile failed: " + code + " desc" + desc);
                        // Resolves to this anonymous TIMCallBack's own onSuccess, so a failed
                        // profile update still dismisses the dialog, saves the account and reaches
                        // setnickname.
                        onSuccess();
                    }

                    @Override
                    public void onSuccess() {
                        ProgressHelp.get().dismissDialog();
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_iaa_login_success));
                        PushManager.getInstance().bindAlias(getActivity(), loginInfoResult.getUser().getId());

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

                        // isVip is a string; only the exact value "1" sets true, while null, empty
                        // or any other value sets false.
                        if (!TextUtils.isEmpty(loginInfoResult.getUser().getIsVip()) && "1".equals(loginInfoResult.getUser().getIsVip())) {
                            AccountUtils.setIsVip(true);
                        } else {
                            AccountUtils.setIsVip(false);
                        }
                        AccountUtils.setVipType(loginInfoResult.getUser().getVipType());
                        AccountUtils.putUserNo(loginInfoResult.getUser().getUserNo());
                        AccountUtils.setPeas(loginInfoResult.getUser().getPeas());
                        AccountUtils.putPhone(loginInfoResult.getUser().getPhone());
                        UserInfo userInfo = loginInfoResult.getUser();
                        // Concatenating with "" turns whatever getSex returns into text, for
                        // example a value 1 becomes "1".
                        String sex = "" + userInfo.getSex();
                        AccountUtils.setSex(sex);
                        AccountUtils.putUserTotalMoney(userInfo.getTotalMoney());
                        AccountUtils.putUserMoneyLevel(userInfo.getMoneyLevel());
                        AccountUtils.putUserMoneyGrade(userInfo.getMoneyGrade());
                        AccountUtils.putUserTotalExp(userInfo.getTotalExper());
                        AccountUtils.putUserExpLevel(userInfo.getExperLevel());
                        AccountUtils.putUserExpGrade(userInfo.getExperGrade());
                        AccountUtils.putIsSuperAdmin(userInfo.getIsLive());
                        AccountUtils.putImLogin("true");
                        // Runs last so the profile it pushes uses the nickname and photo stored
                        // just above.
                        setnickname();
                    }
                });
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Log.e("imlogin fail", errMsg);
                ProgressHelp.get().dismissDialog();
                ToastUtils.showShort(APP.getContext().getString(R.string.str_iaa_not_common_use));
            }
        });
    }

    /**
     * Pushes the stored nickname, photo and allow type to the IM profile. Only on success does it
     * set result code 100 with an empty intent and finish the host activity, skipped when the
     * fragment has no activity; on failure it only logs, so the screen stays open with the dialog
     * already dismissed.
     */
    public void setnickname() {
        HashMap<String, Object> profileMap = new HashMap<>();
        profileMap.put("Tag_Profile_IM_Nick", AccountUtils.getUserNickName());
        profileMap.put("Tag_Profile_IM_Image", AccountUtils.getUserPhotoString());
        profileMap.put("Tag_Profile_IM_AllowType", "AllowType_Type_NeedConfirm");
        TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {

            @Override
            public void onError(int code, String desc) {
                Log.e("tag", "modifySelfProfile failed: " + code + " desc" + desc);

            }

            @Override
            public void onSuccess() {
                if (getActivity() != null) {
                    Intent intent = new Intent();
                    getActivity().setResult(100, intent);
                    getActivity().finish();
                }
            }
        });

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after the base class has produced the view; the Unbinder kept here is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    /**
     * The bind request is sent with the progress dialog already showing. The dialog is dismissed
     * on a failed request, on a non-200 status, or in the IM callbacks inside loginIM.
     */
    private void getWeChatBind() {
        ProgressHelp.get().showDialog(getActivity());
        Map<String, Object> map = new HashMap<>();
        // wechatOpenId and countryCode come from fields, the code and phone from the inputs at
        // submit time; type is the int 6 here, while getIdentifyingCode and customVerity send the
        // string "6".
        map.put("wechatOpenId", wechatOpenId);
        map.put("checkNum", mEtCode.getText().toString());
        map.put("type", 6);
        map.put("logWay", "1");
        map.put("logDevice", "2");
        map.put("clientId", AccountUtils.getClientId());
        map.put("phone", mEtPhone.getText().toString());
        map.put("phoneCode", countryCode);
        // The map passes through RequestUtil.getRequestData and is then serialized to JSON in a
        // body with the UTF-8 JSON media type.
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                GsonUtil.mapToJson(requestData));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class)
                .getUserWeChatBind(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<LoginIfoResult>() {
            @Override
            public void onSuccess(LoginIfoResult result) {
                // A transport success can still carry a failing status; getCheckLoginResultStatus
                // chooses between IM login and an error toast.
                getCheckLoginResultStatus(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                ProgressHelp.get().dismissDialog();
                ToastUtils.showShort(msg);
            }
        });
    }


    private void getCheckLoginResultStatus(LoginIfoResult result) {
        try {
            final String code = result.getStatus();
            switch (code) {
                case "200":
                    String id = result.getUser().getId();
                    String sig = result.getUser().getUserImSig();
                    // The sig is stored before the IM login is tried, so it stays saved even when
                    // loginIM fails.
                    AccountUtils.putUserImSig(sig);
                    loginIM(result, id, sig);
                    break;
                default:
                    ProgressHelp.get().dismissDialog();
                    ToastUtils.showErrorCode(result.getMsg());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the response msg through showErrorCode whatever the response status is.
     */
    public void getCheckNum(GetIdentifyingCodeResultBean getIdentifyingCodeResultBean) {
        ToastUtils.showErrorCode(getIdentifyingCodeResultBean.getMsg());
    }

    @Override
    public void returnCode(String randStr, String ticket) {
        // Forwards the ticket as the image code.
        getIdentifyingCode(ticket);
    }

    /**
     * 获取验证码
     */
    private void getIdentifyingCode(String imgCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", mEtPhone.getText().toString());
        map.put("type", "6");
        map.put("imgcode", imgCode);
        Map<String, Object> requestData = RequestUtil.getRequestData(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                GsonUtil.mapToJson(requestData));
        Observable identifyingCode = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class).getIdentifyingCode(body);
        HttpManager.get().subscriber(identifyingCode, new ProgressObserver<GetIdentifyingCodeResultBean>(mActivity) {
            @Override
            public void onSuccess(GetIdentifyingCodeResultBean getIdentifyingCodeResultBean) {

                // Dismisses the image-code dialog when one is set, then reports the response msg.
                if (mVerificationCodeDialog != null) {
                    mVerificationCodeDialog.dismiss();
                }
                getCheckNum(getIdentifyingCodeResultBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,  Intent data) {
        // Accepts only the picker's reply: request 100 with result 123 and non-null data. The
        // "code" extra becomes countryCode and the label text, and is stored so that initView
        // restores it next time.
        if (requestCode == 100 && resultCode == 123) {
            if (data != null) {
                countryCode = data.getStringExtra("code");
                tvQh.setText(countryCode);
                AccountUtils.putCountryCode(countryCode);
            }
        }
    }


}
