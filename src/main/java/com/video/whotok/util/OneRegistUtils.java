/*
 * Drives a one-tap phone-number registration through the OneLogin SDK, then registers the number
 * with the app's server. requestToken is the entry point: it initializes the SDK if needed, then
 * either opens the authorization page directly when a pre-fetched token is still usable, or
 * pre-fetches one first behind a progress dialog. Before the page opens, initlayout adds a title
 * and an alternative-registration button, and initConfig supplies the page theme. A successful
 * page result goes to checkPhone, whose server reply chooses the toast and closes the page, while
 * a failed pre-fetch opens RegistActivity instead.
 */
package com.video.whotok.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmic.sso.sdk.AuthRegisterViewConfig;
import com.cmic.sso.sdk.utils.rglistener.CustomInterface;
import com.geetest.onelogin.OneLoginHelper;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.ProgressHelp;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.http.ApiService;
import com.video.whotok.im.view.BaishiDialog;
import com.video.whotok.mine.fragment.RegistActivity;
import com.video.whotok.mine.model.bean.BaishiInfo;
import com.video.whotok.video.base.utils.DensityUtil;
import com.video.whotok.video.base.utils.FastClickUtil;
import com.video.whotok.view.EditClearText;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OneRegistUtils {

    /**
     * Passed both to preGetToken and to the server as the "sign" field in checkPhone.
     */
    private  String appId = "YOUR_ONELOGIN_APP_ID";
    /**
     * Status code that the SDK results are compared against for success.
     */
    public static final int ONE_LOGIN_SUCCESS_STATUS = 200;
    private EditClearText mEditClearText;
    /**
     * Kept on the shared instance across requests, so a result without "authcode" leaves the
     * previous value in place.
     */
    private String mAuthcode;
    public int type;
    private static OneRegistUtils mOneloginUtils;

    /**
     * Lazily creates one shared instance on first call; every caller afterwards gets that same
     * object and its fields.
     */
    public static OneRegistUtils getInstance() {
        if (mOneloginUtils == null) {
            mOneloginUtils = new OneRegistUtils();
        }
        return mOneloginUtils;
    }


    public void requestToken(Context context) {
        //如果该方法在初始化成功后调用，返回 true。如果该方法在初始化完成前前调用，返回 false
        if (!OneLoginHelper.with().isInitSuccess() && context != null) {
            OneLoginHelper.with().init(context);
        }

        // Opens the page at once only if a pre-fetch succeeded, its access code has not expired
        // and no token was requested yet. Otherwise, once a pre-fetch has completed, it starts a
        // new one. If neither holds, for example while a pre-fetch is still running, the call does
        // nothing.
        if (OneLoginHelper.with().isPreGetTokenSuccess() && !OneLoginHelper.with().isAccessCodeExpired() && !OneLoginHelper.with().isRequestTokenSuccess()) {
            oneLoginRequestToken(context);
        } else if (OneLoginHelper.with().isPreGetTokenComplete()) {
            // The dialog shown here is closed in the pre-fetch result callback or by the custom
            // button's click handler.
            ProgressHelp.get().showDialog(context);
            oneLoginPreGetToken(context);
        }

    }

    /**
     * Adds the custom views before requesting, so they appear on the authorization page that
     * requestToken opens.
     */
    private void oneLoginRequestToken(Context context) {
        initlayout(context);
        OneLoginHelper.with().requestToken(initConfig(), new AbstractOneLoginListener() {
            @Override
            public void onResult(JSONObject result) {
                try {
                    // Any non-200 status, or a missing key that raises JSONException, closes the
                    // authorization page without contacting the server.
                    if (result.getInt("status") == ONE_LOGIN_SUCCESS_STATUS) {
                        String processId = result.getString("process_id");//用于查询用户信息的凭证
                        String token = result.getString("token");//请求的token
                        if (result.has("authcode")) {
                            mAuthcode = result.getString("authcode");//预获取token 返回的accessCode
                        }
                        // Guards against a rapid repeat result sending a second registration
                        // request.
                        if (!FastClickUtil.isFastClick()){
                            checkPhone(processId, token, mAuthcode, appId, context);
                        }
                    } else {

                        OneLoginHelper.with().dismissAuthActivity();
                    }
                } catch (JSONException e) {
                    OneLoginHelper.with().dismissAuthActivity();
                }
            }

            @Override
            public void onPrivacyClick(String clickText, String url) {

            }
        });
    }

    /**
     * Builds a fresh theme for each request; the Chinese strings are the page title, the button
     * text and the privacy wording, and the user agreement clause links to Constant.PROTOCAL_USER.
     */
    private OneLoginThemeConfig initConfig() {

        return new OneLoginThemeConfig.Builder()
                //授权页背景图
                .setAuthBGImgPath("login_background") //背景图
                //授权页样式
                .setDialogTheme(false, 300, 500, 0, 0, false, false)
                //statusBar set
                .setStatusBar(Color.TRANSPARENT, Color.TRANSPARENT, false)
                .setAuthNavLayout(0xff3973ff, 49, true, false)
                .setAuthNavTextView("一键注册", Color.WHITE, 17, true,"服务条款",Color.BLACK,17)
                .setAuthNavReturnImgView("back_bai", 20, 20, false, 12)
                .setLogoImgView("gt_one_login_logo", 71, 71, true, 29, 0, 0)
                .setNumberView(Color.WHITE, 24, 130, 0, 0)
                .setSloganView(Color.WHITE, 10, 170, 0, 0)
                .setSwitchView("", Color.WHITE, 14, false, 249, 0, 0)
                .setLogBtnLayout("bg_hong_ban", 255, 36, 280, 0, 0)
                .setLogBtnTextView("一键注册", 0xffdc1821, 15)
                .setLogBtnLoadingView("umcsdk_load", 20, 20, 12)
                .setPrivacyCheckBox("agment_normal", "agment_focus", true, 9, 9)
                .setPrivacyClauseText("《用户协议》", Constant.PROTOCAL_USER, "", "", "", "")
                .setPrivacyLayout(0x00000100, 0, 160, 0, true)
                .setPrivacyClauseView(Color.WHITE, 0xffffd76a,10)
                .setPrivacyTextView("登录即同意", "和", "、", "并使用本机号码登录")
                .build();
    }


    /**
     * Posts the SDK credentials as a JSON body to the checkPhone endpoint at Constant.baseUrl and
     * reacts to the parsed reply.
     */
    private void checkPhone(String processId, String token, String authcode, String appId, Context context) {
        Map<String, Object> param = new HashMap<>();
        param.put("processId", processId);
        // A null or empty authcode is sent as an empty string, so the key is always present.
        param.put("authcode", TextUtils.isEmpty(authcode)?"":authcode);
        param.put("sign", appId);
        param.put("token", token);
        param.put("userNo","");
        // The map is replaced by whatever RequestUtil.getRequestData returns, and that result is
        // what gets serialized.
        param = RequestUtil.getRequestData(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(param));
        Observable<String> call = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).checkPhone(body);

        HttpManager.get().subscriber(call, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                // If the reply cannot be parsed into BaishiInfo, nothing happens and the
                // authorization page stays open.
                BaishiInfo baishiInfo = GsonUtil.praseJsonToModel(response, BaishiInfo.class);
                if(baishiInfo!=null){
                    // Only the string "200" counts as success; every other status shows the
                    // server's message and also closes the page.
                    switch (baishiInfo.getStatus()){
                        case "200":
                            ToastUtils.showShort("注册成功");
                            OneLoginHelper.with().dismissAuthActivity();
                            // The dialog tells the user the new password is the last six digits of
                            // the phone number.
                            new BaishiDialog(context, "注册成功，密码为手机号后六位").show();
                            break;
                        default:
                            ToastUtils.showShort(baishiInfo.getMsg());
                            OneLoginHelper.with().dismissAuthActivity();
                            break;
                    }
                }
            }
            // Network failures are ignored here, leaving the authorization page open.
            @Override
            public void onFailure(int code, String msg) {
            }
        });

    }

    /**
     * Builds a bold 20sp title placed 50dp from the top and a transparent 13sp button placed 100dp
     * above the bottom, both centered horizontally. It then registers them with the SDK under the
     * keys "text_button" and "text_title".
     */
    public void initlayout(final Context context) {
        TextView textView = new TextView(context);
        textView.setText("手机号快捷注册");
        textView.setTextColor(context.getResources().getColor(R.color.white));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        textView.getPaint().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        RelativeLayout.LayoutParams layoutparmste = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutparmste.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutparmste.setMargins(0, DensityUtil.dip2px(context, 50), 0, 0);
        textView.setLayoutParams(layoutparmste);

        Button button = new Button(context);
        button.setText("其他注册方式");
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(context, 100));
        button.setLayoutParams(layoutParams);

        OneLoginHelper.with().addOneLoginRegisterViewConfig("text_button",
                new AuthRegisterViewConfig.Builder()
                        .setView(button)
                        .setRootViewId(0)
                        .setCustomInterface(new CustomInterface() {
                            @Override
                            public void onClick(Context context) {
                                Intent intent = new Intent(context, RegistActivity.class);
                                // FLAG_ACTIVITY_NEW_TASK lets the activity start from a Context
                                // that may not be an Activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                                OneLoginHelper.with().dismissAuthActivity();
                                // Also closes the progress dialog that requestToken may have shown
                                // before the pre-fetch.
                                ProgressHelp.get().dismissDialog();
                            }
                        })
                .build());
        //添加标题栏
        OneLoginHelper.with().addOneLoginRegisterViewConfig("text_title", new AuthRegisterViewConfig.Builder()
                .setView(textView)
                .setRootViewId(0)
                .build());

    }

    /**
     * Pre-fetches a token for appId. On success it opens the authorization page; on any other
     * status it opens RegistActivity as a fallback.
     */
    public void oneLoginPreGetToken(final Context context) {

        OneLoginHelper.with().preGetToken(appId, 5000, new AbstractOneLoginListener() {
            @Override
            public void onResult(JSONObject result) {
                // Dismissed before any branch, so the dialog closes even when parsing the result
                // throws JSONException, which is swallowed.
                ProgressHelp.get().dismissDialog();
                try {
                    if (result.getInt("status") == ONE_LOGIN_SUCCESS_STATUS) {
                        oneLoginRequestToken(context);
                    } else {
                        // NEW_TASK is needed for the same reason as in the custom button handler,
                        // because the Context may not be an Activity.
                        Intent intent = new Intent(context, RegistActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                } catch (JSONException e) {
                }
            }
            @Override
            public void onPrivacyClick(String clickText, String url) {
            }
        });
    }

}
