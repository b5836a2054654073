/*
 * Shows a web page inside a fragment and links it to native screens. On every resume, initView
 * builds the page address from the user id, token and device id, then loads it with JavaScript on
 * and caching off. It also installs two clients: the WebViewClient records each started page in
 * pageUrl and turns paths with known markers into native actions, and the chrome client copies the
 * page title into the title bar. Page scripts call JsInteration through the object named android.
 * Each bridge method first checks isAppPage against Constant.baseUrlH5, then opens an activity,
 * starts a payment or shows a share dialog.
 */
package com.video.whotok.video.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.RequiresApi;
import android.support.v4.graphics.ColorUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.MainActivity;
import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.help.bean.WxPayInfo;
import com.video.whotok.live.Content;
import com.video.whotok.mine.activity.MyRangerActivity;
import com.video.whotok.mine.activity.StorePersonalInfoActivity;
import com.video.whotok.mine.activity.VerifiedNormalInternationActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DeviceUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.util.WXPayUtil;
import com.video.whotok.view.ConsultationTosigninDialog;
import com.video.whotok.view.ShareLiveDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class TaskFragment extends BaseFragment {

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_income_details)
    TextView tvIncomeDetails;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private String urlf;
    private String from;
    /**
     * Written by onPageStarted and read by the bridge methods. volatile makes the latest value
     * visible to the thread the WebView calls the bridge on.
     */
    private volatile String pageUrl;
    /**
     * One shared instance: newInstance creates it on the first call and returns the same fragment
     * afterwards. synchronized keeps two threads from both creating one.
     */
    public static TaskFragment intstance;
    public static String isCollection;
    public static synchronized TaskFragment newInstance() {
        if (intstance == null) {
            intstance = new TaskFragment();
        }
        return intstance;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_vip;
    }

    @Override
    public void onResume() {
        super.onResume();
        // initView runs on every resume, not once. Each return to the fragment rebuilds the URLs,
        // reloads the page and replaces the clients and the back listener.
        initView();

    }


    /**
     * Luminance runs from 0 for black to 1 for white, and colors at 0.5 or above count as light.
     * For example, white gives 1.0 and passes.
     */
    private boolean isLightColor(@ColorInt int color) {
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }
    /**
     * 获取状态栏颜色
     *
     * @return 颜色值
     */
    @ColorInt
    protected int getStatusBarColor() {
        return Color.WHITE;
    }


    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initView() {
        // The white returned by getStatusBarColor passes the check, so the light-status-bar flag
        // is set and the icons are drawn dark. A subclass that returns a dark color gets
        // SYSTEM_UI_FLAG_VISIBLE instead.
        if (isLightColor(getStatusBarColor())) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        // Read from the host activity's intent. It is null when the activity was started without
        // this extra.
        from = getActivity().getIntent().getStringExtra("from");
        ButterKnife.bind(getActivity());
        userId = AccountUtils.getUerId();
        // The page receives the user id, token and device id as query parameters. Because the URL
        // is rebuilt on each resume, a changed login shows up on the next resume.
        url = Constant.baseUrlH5 +"bankcard/new-integ.html?id="+userId+"&token="+AccountUtils.getToken()+"&deviceId="+DeviceUtils.getDeviceId();
        // The link the page's forward/share link shares: the invite page, as showFriend shares it.
        urlf = Constant.baseUrlH5 +"bankcard/index.html?id="+userId+"&deviceId="+DeviceUtils.getDeviceId()+"&userNo="+AccountUtils.getUserNo();
        if (url != null) {
            webView.loadUrl(url);
            // loadUrl only starts an asynchronous load. The settings, bridge and client set right
            // after it, in this same call, are therefore in place for the page.
            WebSettings set = webView.getSettings();
            set.setJavaScriptEnabled(true);
            set.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // Page scripts reach the bridge under the name android, for example
            // android.personal().
            webView.addJavascriptInterface(new JsInteration(), "android");
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Records each page address as it starts. isAppPage later reads this value to
                    // decide whether bridge calls take effect.
                    pageUrl = url;
                    super.onPageStarted(view, url, favicon);
                }

                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    final Uri uri = Uri.parse(url);
                    String filePath = uri.getPath();
                    if (filePath == null) {
                        return false;
                    }
                    if (filePath.indexOf("fanhuia") != -1) {
                        getActivity().finish();
                        return true;
                    }
                    if (filePath.indexOf("quwanchenga") != -1) {
                        Intent it = new Intent(getActivity(), StorePersonalInfoActivity.class);
                        startActivity(it);
                        return true;
                    }
                    if (filePath.indexOf("qurenzhenga") != -1) {//跳转认证
                        Intent intent = new Intent(getActivity(), VerifiedNormalInternationActivity.class);
                        startActivity(intent);
                        return true;
                    }else if (filePath.indexOf("zhuanfaa") != -1){
                        //分享
                        new ConsultationTosigninDialog(getActivity(),urlf).showDialog();
                        return true;
                    }
                    // Only links that get past the markers reach this point. The back button is
                    // hidden on the new-integ page path and shown on any other path.
                    if (filePath.contains("/bankcard/new-integ.html")) {
                        ivBack.setVisibility(View.GONE);
                    } else {
                        ivBack.setVisibility(View.VISIBLE);
                    }
                    return false;
                }
            });
        }

        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Double quotes are stripped before display, so a title of "Tasks" shows as Tasks.
                String text = title.replace("\"", "");
                tvTitleName.setText(text==null?"":text);
                // The back button is hidden when the title contains the l_task string and shown
                // otherwise. Both this title check and the URL check in shouldOverrideUrlLoading
                // set the button.
                if (title.contains(APP.getContext().getString(R.string.l_task))) {
                    ivBack.setVisibility(View.GONE);
                } else {
                    ivBack.setVisibility(View.VISIBLE);
                }
                Log.d("ANDROID_LAB", "TITLE=" + title);
            }
        };
        webView.setWebChromeClient(wvcc);
        // 返回键
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no WebView history the tap does nothing. It never leaves the screen.
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }
        });
    }

    /**
     * Starts cls with a single string extra; authentication uses it with the Constant.START_TYPE
     * key.
     */
    public void startActivity(String key, String value, Class<?> cls) {
        Intent intent = new Intent();
        intent.putExtra(key, value);
        intent.setClass(getActivity(), cls);
        startActivity(intent);
    }
    public String userId;
    public String newsId;
    /**
     * Starts empty. initView overwrites it on each resume, and showFriend, showSsr and showTgyh
     * store their share link here.
     */
    public String url="";
    @Override
    protected void initListener() {

    }

    private boolean isAppPage() {
        String current = pageUrl;
        // Before any page has started, or while no base URL is set, every bridge call is ignored.
        if (current == null || Constant.baseUrlH5 == null) {
            return false;
        }
        Uri page = Uri.parse(current);
        Uri base = Uri.parse(Constant.baseUrlH5);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(base.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(base.getHost())
                && page.getPort() == base.getPort();
    }

    /**
     * Every method returns without effect unless isAppPage holds for the page currently loaded.
     */
    public class JsInteration {
        /**
         * Holds the intent built by the last bridge method that used it. Each method replaces it
         * before use.
         */
        Intent intent;

        @JavascriptInterface
        public void pay(String type, String id) throws JSONException {
            if (!isAppPage()) {
                return;
            }
            // Set before the type branches, so it becomes 4 even when type matches neither branch.
            Constant.PAY_WHERE = 4;
            // type is matched by substring, so "1" and "12" both take this branch. id must be JSON
            // with a data member, which Gson reads into the pay fields. A parse error here
            // propagates out as JSONException.
            if (type.contains("1")) {//微信
                JSONObject jsonObject = new JSONObject(id);
                String data = jsonObject.getString("data");
                WxPayInfo.DataBean beanInfo = GsonUtil.fromJson(data, WxPayInfo.DataBean.class);
                WXPayUtil.pay(getActivity(), beanInfo);
            } else if (type.contains("2")) {
                // In this branch parse errors are caught and printed. A missing data member throws
                // before the status test, so no toast is shown; otherwise any status other than
                // "200" shows the failure toast.
                try {
                    JSONObject jsonParams = new JSONObject(id);
                    String status = jsonParams.getString("status");
                    jsonParams.getString("data");
                    if (!"200".equals(status)) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        //我的
        @JavascriptInterface
        public void personal() {
            if (!isAppPage()) {
                return;
            }
            intent = new Intent(getActivity(), StorePersonalInfoActivity.class);
            startActivity(intent);
        }

        // 认证
        @JavascriptInterface
        public void authentication() {
            if (!isAppPage()) {
                return;
            }
            // Passes Constant.mine under the Constant.START_TYPE key to the verification screen.
            TaskFragment.this.startActivity(Constant.START_TYPE, Constant.mine,
                    VerifiedNormalInternationActivity.class);
        }

        // 视频
        @JavascriptInterface
        public void showVideo() {
            if (!isAppPage()) {
                return;
            }
            // showVideo, viewVideo and showYzpl all set Content.ISTUI before starting
            // MainActivity.
            Content.ISTUI=true;
            intent = new Intent(getActivity(), MainActivity.class);
            startActivity(intent);
        }

        // 邀请好友
        @JavascriptInterface
        public void showFriend() {
            if (!isAppPage()) {
                return;
            }
            // The invite link replaces url, so the page link built in initView is overwritten
            // until the next resume rebuilds it.
            url = Constant.baseUrlH5 +"bankcard/index.html?id="+ userId+"&deviceId="+ DeviceUtils.getDeviceId()+"&userNo="+AccountUtils.getUserNo();
            final String shareUrl = url;
            // Bridge methods run on a WebView thread; the dialog is made and shown on the main thread.
            AndroidSchedulers.mainThread().scheduleDirect(() -> new ShareLiveDialog(getActivity(),shareUrl,getActivity(),1 ,APP.getContext().getString(R.string.l_kanshipin) ).showDialog());
        }

        // 观看视频
        @JavascriptInterface
        public void viewVideo() {
            if (!isAppPage()) {
                return;
            }
            Content.ISTUI=true;
            intent = new Intent(getActivity(), MainActivity.class);
            startActivity(intent);
        }

        // 晒收入

        @JavascriptInterface
        public void showSsr() {
            if (!isAppPage()) {
                return;
            }
            // Passes share type 2 with the income page link. showFriend and showTgyh pass types 1
            // and 3 with the invite link.
            url = Constant.baseUrlH5 +"bankcard/bask_income.html?id="+ userId+"&userNo="+AccountUtils.getUserNo();
            final String shareUrl = url;
            AndroidSchedulers.mainThread().scheduleDirect(() -> new ShareLiveDialog(getActivity(),shareUrl,getActivity(),2 ,APP.getContext().getString(R.string.l_zhuanhongbao) ).showDialog());
        }

        @JavascriptInterface
        public void showYzpl() {
            if (!isAppPage()) {
                return;
            }
            Content.ISTUI=true;
            intent = new Intent(getActivity(), MainActivity.class);
            startActivity(intent);
        }

        //推广用户

        @JavascriptInterface
        public void showTgyh() {
            if (!isAppPage()) {
                return;
            }
            url = Constant.baseUrlH5 +"bankcard/index.html?id="+ userId+"&deviceId="+ DeviceUtils.getDeviceId()+"&userNo="+AccountUtils.getUserNo();
            final String shareUrl = url;
            AndroidSchedulers.mainThread().scheduleDirect(() -> new ShareLiveDialog(getActivity(),shareUrl,getActivity(),3 ,APP.getContext().getString(R.string.l_kanshipin) ).showDialog());
        }

        //跳转加入游侠页面

        @JavascriptInterface
        public void joinTeam() {
            if (!isAppPage()) {
                return;
            }
            intent = new Intent(getActivity(), MyRangerActivity.class);
            startActivity(intent);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN )
    public void onMessageEvent(MessageEvent event) {
        // Only events of type 10092 finish the host activity; other types are ignored.
        // ThreadMode.MAIN delivers the event on the main thread.
        if(event.getType()==10092){
            getActivity().finish();
        }
    }
    @Override
    public boolean onBackPressed() {
        // Back is consumed while the WebView has history. With no history, the base fragment
        // decides.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;}
        return super.onBackPressed();
    }

}
