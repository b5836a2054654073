/*
 * Hosts the login screen: a password-login fragment and a verification-code fragment in a tabbed
 * ViewPager, plus a WeChat login button driven through the UMeng share API. A WeChat tap clears
 * any stored authorization and starts OAuth. umAuthListener first receives the token and asks for
 * the profile; on its second completion updata sends openid, name, avatar, gender and location to
 * WeChatPresentImpl. The presenter answers through success or error: status 200 logs into Tencent
 * IM via loginIM, which stores the account fields and updates the IM profile, while 202 opens
 * WeiChatLoginActivity to finish registration. Back navigation may post a MessageEvent asking to
 * return home.
 */
package com.video.whotok.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.uikit.TUIKit;
import com.tencent.qcloud.uikit.business.chat.util.SpUtils;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.live.Content;
import com.video.whotok.mine.fragment.LoginFragment;
import com.video.whotok.mine.fragment.VerificationCodeFragment;
import com.video.whotok.mine.model.bean.WeChatLogin;
import com.video.whotok.mine.present.impl.WeChatPresentImpl;
import com.video.whotok.mine.present.ipresenter.WeChatView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.LogUtils;
import com.video.whotok.util.MyToast;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.util.StringUtils;
import com.video.whotok.util.TabLayoutUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.base.utils.FastClickUtil;
import com.video.whotok.wxapi.MessageEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * @desc:登录
 */
public class LoginMineAccountActivity extends AppCompatActivity implements WeChatView {

    /**
     * Keys matched against mFragmentType in initTabLayout; their order must follow the fragments
     * list, so index 0 is the password fragment and index 1 the code fragment.
     */
    private String[] mFragmentTypes = {"pass_word_login", "code_login"};
    private LoginFragment loginFragment;
    private VerificationCodeFragment codeFragment;
    private List<Fragment> fragments;
    /**
     * Page key chosen on start; the value set in initData, "pass_word_login", selects page 0.
     */
    private String mFragmentType;
    private String[] mTabsTitle;
    private WeChatPresentImpl weChatPresent;//微信登录请求
    private Map<String, Object> weChatMap;
    /**
     * The gender, openid, nickname and avatar fields keep the values from the last updata so that
     * a 202 reply can forward them to WeiChatLoginActivity.
     */
    private int gender;
    private String wechatOpenId;
    private String nickname;
    private String from;
    private String headimgurl;
    /**
     * Passed to both doOauthVerify and getPlatformInfo, so it receives two onComplete calls per
     * login, which isOauth tells apart.
     */
    UMAuthListener umAuthListener;
    private UMShareAPI umShareAPI;
    /**
     * Value of the "exit" extra; only the literal "exit" makes onBackPressed post the home event.
     */
    private String data;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.issall)
    LinearLayout issall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_mine_account);
        // Binding must come before initView, because initData touches issall, mViewPager and
        // mTabLayout.
        ButterKnife.bind(this);
        initView();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    protected void initData() {
        mTabsTitle = getResources().getStringArray(R.array.str_login_array_type);
        from = getIntent().getStringExtra("from");
        umShareAPI = UMShareAPI.get(this);
        weChatPresent = new WeChatPresentImpl(this);
        weChatMap = new HashMap<>();
        fragments = new ArrayList<>();
        loginFragment = new LoginFragment();
        // One Bundle is set as the arguments of both fragments, so both read the same "from"
        // value.
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        loginFragment.setArguments(bundle);
        codeFragment = new VerificationCodeFragment();
        codeFragment.setArguments(bundle);
        fragments.add(loginFragment);
        fragments.add(codeFragment);
        mFragmentType = "pass_word_login";
        // The adapter must be set before initTabLayout, because setupWithViewPager builds its tabs
        // from the adapter; without one, getTabAt would return null and no titles would be shown.
        initViewPager();
        initTabLayout();
        // Tapping the issall container dismisses the soft keyboard.
        issall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });
        umAuthListener = new UMAuthListener() {
            /**授权开始的回调
             */
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }
            /**
             * 授权成功的回调
             * @param platform 平台名称
             * @param action 行为序号，开发者用不上
             * @param data 用户资料返回
             */
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (data == null) {
                    return;
                }
                // The first completion, while isOauth is true, carries the access token. With a
                // token present, the same listener fetches the user profile, and clearing the flag
                // routes the next completion to updata. Without a token nothing further happens.
                // Nothing in this class sets the flag back to true.
                if (isOauth) {
                    if (data.get("access_token") != null) {
                        umShareAPI.getPlatformInfo(LoginMineAccountActivity.this, platform, umAuthListener);
                        isOauth = false;
                    }
                } else {
                    updata(data);
                }
            }
            /**
             * @desc 授权失败的回调
             * @param platform 平台名称
             * @param action 行为序号，开发者用不上
             * @param t 错误原因
             */
            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                MyToast.show(LoginMineAccountActivity.this, APP.getContext().getString(R.string.str_iaa_author_fail));
            }
            /**
             * @desc 授权取消的回调
             * @param platform 平台名称
             * @param action 行为序号，开发者用不上
             */
            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                MyToast.show(LoginMineAccountActivity.this, APP.getContext().getString(R.string.str_iaa_author_cancel));
            }
        };
    }

    protected void initView() {
        data = getIntent().getStringExtra("exit");
        initData();
    }

    private void initTabLayout() {
        //需要设置 tab_indicator 颜色
        mTabLayout.setSelectedTabIndicatorColor(
                getResources().getColor(R.color.white));
        //设置 tab_indicator 高度
        mTabLayout.setSelectedTabIndicatorHeight(
                (int) getResources().getDimension(R.dimen.size_2dp));
        //加载ViewPager
        mTabLayout.setupWithViewPager(mViewPager);
        TabLayoutUtil.setTabLine(mTabLayout, 10, 10);

        //通过循环为tab设置自定义View
        for (int index = 0; index < mTabsTitle.length; index++) {
            // The inflated root is cast to TextView, so login_tab_view_item must have a TextView
            // as its root. A title with no matching tab is skipped by the null check.
            View view = LayoutInflater.from(this).inflate(R.layout.login_tab_view_item,
                    mTabLayout,
                    false);
            TabLayout.Tab tab = mTabLayout.getTabAt(index);
            TextView textView = (TextView) view;
            textView.setText(mTabsTitle[index]);
            if (tab != null) {
                tab.setCustomView(view);
            }
        }
        // Selects the page whose key equals mFragmentType; with "pass_word_login" this is index 0.
        for (int index = 0; index < mFragmentTypes.length; index++) {
            if (StringUtils.equals(mFragmentType, mFragmentTypes[index])) {
                mViewPager.setCurrentItem(index);
            }
        }
        TabLayoutUtil.setIndicator(mTabLayout, 10, 10, "#FFFFFFFF");
    }

    private void initViewPager() {
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            LogUtils.d(position);
            // Returns the prebuilt instances rather than creating new ones; getCount is the list
            // size, which is 2.
            Fragment fragment = fragments.get(position);
            LogUtils.d(fragment.getClass().getName().toString());
            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_weichat_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            //微信登录
            case R.id.iv_weichat_login:
                // FastClickUtil filters repeated taps; a rejected tap does nothing.
                if (!FastClickUtil.isFastClick()) {
                    // 通过WXAPIFactory工厂，获取IWXAPI的实例
                    IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, Constant.WXAPPID, false);
                    // 将该app注册到微信
                    iwxapi.registerApp(Constant.WXAPPID);
                    boolean wxAppInstalled = iwxapi.isWXAppInstalled();
                    // Without the WeChat app installed, the flow stops with a toast before any
                    // OAuth call.
                    if (!wxAppInstalled) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_sca_install_wechat_apk));
                        return;
                    }
                    // Removing the stored WeChat authorization first makes doOauthVerify ask for a
                    // new one, whose result arrives in umAuthListener.
                    umShareAPI.deleteOauth(this, SHARE_MEDIA.WEIXIN, null);
                    umShareAPI.doOauthVerify(LoginMineAccountActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                }
                break;
            default:
                break;
        }
    }

    private boolean isOauth = true;

    private void updata(Map<String, String> data) {
        // A missing gender gives 1. The localized or Chinese male string gives 1 and the female
        // string gives 0. Any other value leaves gender at its previous value, which is 0, the
        // field default, the first time.
        if (data.get("gender") == null) {
            gender = 1;
        } else {
            if (APP.getContext().getString(R.string.str_iaa_sex_man).equals(data.get("gender")) || "男".equals(data.get("gender"))) {
                gender = 1;
            } else if (APP.getContext().getString(R.string.str_iaa_sex_woman).equals(data.get("gender")) || "女".equals(data.get("gender"))) {
                gender = 0;
            }
        }
        wechatOpenId = data.get("openid");
        nickname = data.get("name");
        headimgurl = data.get("iconurl");
        // weChatMap is a field reused across logins; each call writes the same keys again, so no
        // entry from an earlier call is left over.
        weChatMap.put("wechatOpenId", data.get("openid"));
        weChatMap.put("nickname", data.get("name"));
        weChatMap.put("headimgurl", data.get("iconurl"));
        weChatMap.put("sex", gender);
        // Coordinates, area code and push client id are read from the values already stored in
        // AccountUtils.
        weChatMap.put("longitude", AccountUtils.getCityLng());
        weChatMap.put("dimensional", AccountUtils.getCityLat());
        weChatMap.put("areaCode", AccountUtils.getAdCode());
        weChatMap.put("logWay", "1");
        weChatMap.put("logDevice", "2");
        weChatMap.put("clientId", AccountUtils.getClientId());
        // The reply returns through this activity's success or error methods, which it implements
        // as a WeChatView.
        weChatPresent.weChatLogin(RequestUtil.getRequestData(weChatMap), this);
    }

    @Override
    public void success(WeChatLogin entity) {
        LogUtils.e("LoginMine", new Gson().toJson(entity));
        try {
            // Any exception thrown while handling the reply, for example from a null user object,
            // is caught and printed, and the screen stays as it is.
            switch (entity.getStatus()) {
                case 200:
                    //成功
                    String id = entity.getUser().getId();
                    // The IM signature is saved before loginIM, so it stays stored even if the IM
                    // login then fails.
                    String userImSig = entity.getUser().getUserImSig();
                    AccountUtils.putUserImSig(userImSig);
                    loginIM(entity, id, userImSig);
                    break;
                case 201:
                    ToastUtils.showErrorCode(entity.getMsg());
                    break;
                case 202:
                    // 202 sends the profile gathered in updata to WeiChatLoginActivity with
                    // request code 1; onActivityResult closes this screen when that activity
                    // returns result code 100.
                    Intent intent = new Intent(this, WeiChatLoginActivity.class);
                    intent.putExtra("wechatOpenId", wechatOpenId);
                    intent.putExtra("nickname", nickname);
                    intent.putExtra("headimgurl", headimgurl);
                    intent.putExtra("sex", gender);
                    startActivityForResult(intent, 1);
                    break;
                case 500:
                    ToastUtils.showErrorCode(entity.getMsg());
                    break;
                default:
                    ToastUtils.showErrorCode(entity.getMsg());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void error(String error) {
        // A failed request is only logged; the user sees no message.
        LogUtils.e("error", "weChatLogin:" + error);
    }

    @Override
    public void onBackPressed() {
        Content.ISTUI = true;
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
        }
        // A home MessageEvent is posted on EventBus before finishing only when the activity was
        // launched with "exit" as the "exit" extra.
        if (data != null && data.equals("exit")) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setHome(true);
            EventBus.getDefault().post(messageEvent);
        }
        finish();
    }

    private void loginIM(WeChatLogin loginInfoResult, String userId, String userImSig) {
        // Account fields are stored once the IM login succeeds, whether or not the profile update
        // does (a failed one is logged; setnickname repeats it).
        TUIKit.login(userId, userImSig, new IUIKitCallBack() {

            @Override
            public void onSuccess(Object data) {
                // This first profile update uses the nickname and photo already held in
                // AccountUtils, because the new values are stored only in the callback below;
                // setnickname repeats the update with the new ones.
                HashMap<String, Object> profileMap = new HashMap<>();
                profileMap.put("Tag_Profile_IM_Nick", AccountUtils.getUserNickName());
                profileMap.put("Tag_Profile_IM_Image", AccountUtils.getUserPhotoString());
                profileMap.put("Tag_Profile_IM_AllowType", "AllowType_Type_NeedConfirm");
                TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                        Log.e("tag", "modifySelfProfile failed: " + code + " desc" + desc);
                        onSuccess();
                    }

                    @Override
                    public void onSuccess() {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_iaa_login_success));
                        // Registers the user id as the push alias for this device.
                        PushManager.getInstance().bindAlias(LoginMineAccountActivity.this, loginInfoResult.getUser().getId());
                        AccountUtils.putToken(loginInfoResult.getToken());
                        AccountUtils.putUserId(loginInfoResult.getUser().getId());
                        AccountUtils.putUserNickName(loginInfoResult.getUser().getNickname());
                        AccountUtils.putUserPhotoString(loginInfoResult.getUser().getPhoto());
                        SpUtils.put(LoginMineAccountActivity.this, "chat", "userMame", loginInfoResult.getUser().getNickname());
                        SpUtils.put(LoginMineAccountActivity.this, "chat", "userIcon", loginInfoResult.getUser().getPhoto());
                        AccountUtils.putIsActor(String.valueOf(loginInfoResult.getUser().getIsActor()));
                        AccountUtils.putNobleLive(loginInfoResult.getUser().getNobleLevel());
                        AccountUtils.putVipLive(loginInfoResult.getUser().getVipLevel());
                        AccountUtils.putUpgradeLevel(String.valueOf(loginInfoResult.getUser().getUpgradeLevel()));

                        // isVip is stored as true only for the exact string "1"; null, empty or
                        // any other value stores false.
                        if (!TextUtils.isEmpty(loginInfoResult.getUser().getIsVip())) {
                            if ("1".equals(loginInfoResult.getUser().getIsVip())) {
                                AccountUtils.setIsVip(true);
                            } else {
                                AccountUtils.setIsVip(false);
                            }
                        } else {
                            AccountUtils.setIsVip(false);
                        }
                        AccountUtils.setVipType(loginInfoResult.getUser().getVipType());
                        AccountUtils.putUserNo(loginInfoResult.getUser().getUserNo());
                        AccountUtils.setPeas(loginInfoResult.getUser().getPeas());
                        AccountUtils.putPhone(loginInfoResult.getUser().getPhone());
                        AccountUtils.setSex(loginInfoResult.getUser().getSex() + "");
                        AccountUtils.putUserTotalMoney(loginInfoResult.getUser().getTotalMoney());
                        AccountUtils.putUserMoneyLevel(loginInfoResult.getUser().getMoneyLevel());
                        AccountUtils.putUserMoneyGrade(loginInfoResult.getUser().getMoneyGrade());
                        AccountUtils.putUserTotalExp(loginInfoResult.getUser().getTotalExper());
                        AccountUtils.putUserExpLevel(loginInfoResult.getUser().getExperLevel());
                        AccountUtils.putUserExpGrade(loginInfoResult.getUser().getExperGrade());
                        AccountUtils.putIsSuperAdmin(loginInfoResult.getUser().getIsLive());
                        // After IM login is marked as done, setnickname pushes the profile again
                        // with the values just stored, and only its success closes this screen.
                        AccountUtils.putImLogin("true");
                        setnickname();
                        Log.e("tag", "modifySelfProfile success");
                    }
                });
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // On an IM login failure only a toast is shown; apart from the IM signature saved
                // earlier, no account fields are stored.
                LogUtils.e("imlogin", errCode + "----" + errMsg);
                ToastUtils.showShort(APP.getContext().getString(R.string.str_iaa_not_common_use));
            }
        });
    }

    /**
     * Sends the stored nickname, photo and friend-request rule to the IM profile. Success finishes
     * the activity; a failure is only logged and leaves the screen open.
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
                finish();
                Log.e("tag", "modifySelfProfile success");
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 from any started activity closes this screen; the request code is not
        // checked.
        if (resultCode == 100) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
