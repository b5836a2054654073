/*
 * Shows a member web page inside a WebView and links it to native screens. initView sets the
 * status bar icon style, builds the page address from AccountUtils.getUerId plus the current time,
 * and loads it with JavaScript on and caching off. Its WebViewClient lets links on the
 * Constant.baseUrlH5 host load in the WebView and hands other links to outside apps. Page script
 * calls the JsInteration methods under the name "android" to pay, share or open activities, and
 * share and showSsr overwrite the shared url field. The back arrow and onBackPressed both step
 * back through WebView history, and onDestroy clears the cached instance.
 */
package com.video.whotok.video.fragment;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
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
import com.video.whotok.help.activity.PublisherExamineActivity;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.help.bean.WxPayInfo;
import com.video.whotok.live.Content;
import com.video.whotok.live.activity.shoping.SpecialActivity;
import com.video.whotok.mine.activity.GrandsonActivity;
import com.video.whotok.mine.activity.NobleActivity;
import com.video.whotok.mine.activity.PrenticeActivity;
import com.video.whotok.mine.activity.StorePersonalInfoActivity;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.util.WXPayUtil;
import com.video.whotok.view.ShareLiveDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each call to newInstance returns the one cached instance held in intstance until it is destroyed,
 * so state such as url and userId carries over between uses.
 */
@SuppressLint("ValidFragment")
public class VipFragment extends BaseFragment {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_income_details)
    TextView tvIncomeDetails;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.webView)
    WebView webView;
    private String urlf;
    public String userId;
    public String newsId;
    /**
     * Holds the member page address after initView, but share and showSsr replace it with the
     * address they pass to ShareLiveDialog, so it holds whichever address was built last.
     */
    public String url = "";
    /**
     * Read and written only while holding the VipFragment class lock, in both newInstance and
     * onDestroy, so creating and clearing the cached instance cannot interleave.
     */
    public static VipFragment intstance = null;
    public static String isCollection;

    public static synchronized VipFragment newInstance() {
        if (null == intstance) {
            intstance = new VipFragment();
        }
        return intstance;
    }

    /**
     * Luminance runs from 0 for black to 1 for white, so the 0.5 cut splits colors into light and
     * dark; Color.WHITE gives 1 and counts as light.
     */
    private boolean isLightColor(@ColorInt int color) {
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }

    /**
     * A link counts as an in-app page only when its host equals the host of Constant.baseUrlH5,
     * ignoring case, and its scheme is http or https. A link on that host with another scheme
     * returns false, as does any link on another host. If the base address parses with no host,
     * every link returns false.
     */
    private boolean isAppPage(Uri uri) {
        String host = Uri.parse(Constant.baseUrlH5).getHost();
        String scheme = uri.getScheme();
        return host != null && host.equalsIgnoreCase(uri.getHost())
                && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme));
    }


    /**
     * Subclasses can override this, but initView uses the value only to choose light or dark
     * status bar icons; it never paints the bar with it.
     */
    protected @ColorInt
    int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_vip;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView() {
        // light status bar background needs dark status bar icons
        if (isLightColor(getStatusBarColor())) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // setSystemUiVisibility replaces the whole flag set, so this clears the
            // light-status-bar flag along with any other system UI flags.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
        ButterKnife.bind(getActivity());
        userId = AccountUtils.getUerId();
        // The time parameter gives each load a distinct address, so no cached response for an
        // earlier address can match; LOAD_NO_CACHE below stops the cache from being used as well.
        url = Constant.baseUrlH5 + "/userVip/member.html?commentUserId=" + AccountUtils.getUerId()+"&time="+System.currentTimeMillis();

        if (url != null) {
            webView.loadUrl(url);

            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // Only methods marked @JavascriptInterface are visible to page script, and the WebView
            // calls them on its own background thread, not the main thread.
            webView.addJavascriptInterface(new JsInteration(), "android");
            webView.setWebViewClient(new WebViewClient() {


                @Override
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                public boolean shouldOverrideUrlLoading(WebView view, String url2) {
                    Uri uri = Uri.parse(url2);
                    if (!isAppPage(uri)) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, uri));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                    String path = uri.getPath();
                    // The back arrow is hidden on the member home page and shown on other in-app
                    // pages. The prentice and grandson pages are kept from loading and leave the
                    // arrow as it was; the bridge methods prentice and grandson open native
                    // screens for them instead.
                    if (path.contains("/userVip/member.html")) {
                        ivBack.setVisibility(View.GONE);
                    }else if (path.indexOf("userVip/prentice.html") != -1) {
                        return true;
                    }else if (path.indexOf("userVip/grandson.html") != -1) {
                        return true;
                    } else {
                        ivBack.setVisibility(View.VISIBLE);
                    }
                    return false;
                }

            });

        }

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Double quotes are stripped only for display; the 会员中心 check and the log below
                // use the raw title with its quotes.
                String title1 = title.replace("\"", "");
                if (title1 == null) {
                    title1 = "";
                }
                tvTitleName.setText(title1);
                // The WebView does not call shouldOverrideUrlLoading for a load started by
                // loadUrl, so for the first page this title check is what sets the arrow. It runs
                // after a page's title arrives and can override the visibility chosen from the
                // path.
                if (title.contains("会员中心")) {
                    ivBack.setVisibility(View.GONE);
                } else {
                    ivBack.setVisibility(View.VISIBLE);
                }

                Log.d("ANDROID_LAB", "TITLE=" + title);
            }
        };
        webView.setWebChromeClient(webChromeClient);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no history, a tap does nothing, so the arrow has no effect on the first
                // page.
                if (webView.canGoBack()) {

                    webView.goBack();

                }
            }
        });

    }
    /**
     * Overloads Fragment.startActivity to launch cls with one string extra stored under key; the
     * authentication bridge method uses it.
     */
    public void startActivity(String key,String value,Class<?> cls) {
        Intent intent = new Intent();
        intent.putExtra(key,value);
        intent.setClass(getActivity(), cls);
        startActivity(intent);
    }

    /**
     * EventBus delivers this on the main thread. A MessageEvent of type 10092 finishes the host
     * activity, and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getType() == 10092) {

            getActivity().finish();
        }
    }

    /**
     * Methods that page script calls by name. The intent field is shared by personal and showVideo
     * and only keeps the last intent either one built.
     */
    public class JsInteration {
        Intent intent;

        @JavascriptInterface
        public void pay(String channel, String obj) throws JSONException {
            Constant.PAY_WHERE = 4;
            if (channel.contains("1")) {
                JSONObject payresultObj = new JSONObject(obj);
                String data = payresultObj.getString("data");
                WxPayInfo.DataBean resultObj = GsonUtil.fromJson(data,WxPayInfo.DataBean.class);
                WXPayUtil.pay(getActivity(),resultObj);
            } else if (channel.contains("2")) {
                try {
                    JSONObject payresultObj = new JSONObject(obj);
                    String status = payresultObj.getString("status");
                    String data = payresultObj.getString("data");
                    if (!"200".equals(status)) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @JavascriptInterface
        public void personal() {
            intent = new Intent(getActivity(), StorePersonalInfoActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void authentication() {
            // Passes Constant.mine as an extra under Constant.START_TYPE to
            // PublisherExamineActivity.
            startActivity(Constant.START_TYPE,Constant.mine,PublisherExamineActivity.class);
        }

        @JavascriptInterface
        public void showVideo() {
            // Sets the static Content.ISTUI flag before MainActivity starts; nothing in this class
            // sets it back to false.
            Content.ISTUI = true;
            intent = new Intent(getActivity(), MainActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void buyGoods() {
            Intent intent = new Intent(getActivity(), SpecialActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void share() {

            // Uses the userId captured in initView and the current user number from AccountUtils,
            // and overwrites the fragment's url field, which initView set to the member page.
            url = Constant.baseUrlF + "bankcard/share-red.html?userId=" + userId
                    + "&userNo=" + AccountUtils.getUserNo();
            new ShareLiveDialog(getActivity(), url, getActivity(), 4, "火趣小视频注册即赠送5000金币啦，快来参与吧").showDialog();
        }

        @JavascriptInterface
        public void showSsr() {

            String id = userId;
            // Also overwrites url, this time with an address built on Constant.baseUrlH5 instead
            // of baseUrlF.
            url = Constant.baseUrlH5 + "bankcard/bask_income.html?id=" + id + "&userNo=" + AccountUtils.getUserNo();
            new ShareLiveDialog(getActivity(), url, getActivity(), 2, "爱上小视频晒收入").showDialog();

        }

        @JavascriptInterface
        public void started() {

            Intent intent = new Intent(getActivity(), NobleActivity.class);
            startActivity(intent);

        }
        @JavascriptInterface
        public void prentice() {
            // Opened natively because shouldOverrideUrlLoading blocks the web prentice page;
            // grandson below works the same way.
            startActivity(new Intent(getActivity(), PrenticeActivity.class));
        }
        @JavascriptInterface
        public void grandson() {
            startActivity(new Intent(getActivity(), GrandsonActivity.class));
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (VipFragment.class) {
            // The cache is cleared only when it still holds this instance, so a newer instance
            // cached after this one is kept.
            if (intstance == this) {
                intstance = null;
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back steps through page history first and returns true to consume the press; only at the
        // first page does it fall back to BaseFragment's handling.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onBackPressed();
    }
}
