/*
 * Shows the web page named by the "url" extra in a WebView with JavaScript on and a bridge object
 * named "android" that pages can call to pay. onPageStarted records the current address in
 * titleUrl; the title filter and the bridge's host check both read it. The header takes the page
 * title, and the income-details text is shown only on reflect.html pages. It becomes a link to the
 * withdrawal-record page when opened with flag "mine". The back key walks WebView history until
 * the start page, then finishes; each resume reloads the current page.
 */
package com.video.whotok.mine.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;

import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.WxPayInfo;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DeviceUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.util.WXPayUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawalsRecordActivity extends BaseActivity {


    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_income_details)
    TextView tvIncomeDetails;
    private String userid;
    /**
     * Start address from the intent; onKeyDown compares history entries against it to decide when
     * to stop going back.
     */
    public String url = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdrawals_record;
    }


    private String flag = "";
    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // getExtras() must be non-null here; if "url" itself is missing, no page is loaded and no
        // settings or WebViewClient are applied.
        url = getIntent().getExtras().getString("url");
        flag = getIntent().getExtras().getString("flag");
        // Only flag "mine" activates the link. A tap loads the record page, built from
        // Constant.baseUrlH5 with token, user id and device id as query parameters, and then hides
        // the link.
        if (!TextUtils.isEmpty(flag)) {
            if (flag.equals("mine") && tvIncomeDetails != null) {
                tvIncomeDetails.setVisibility(View.VISIBLE);
                tvIncomeDetails.setText(APP.getContext().getString(R.string.withdrawals_record));
                tvIncomeDetails.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String url1 = Constant.baseUrlH5 + "bankcard/withdrawals_record.html?" + "token=" + AccountUtils.getToken() + "&" + "id=" + AccountUtils.getUerId() + "&deviceId=" + DeviceUtils.getDeviceId();
                        webView.loadUrl(url1);
                        tvIncomeDetails.setVisibility(View.GONE);
                    }
                });
            }
        }
        // Settings, the bridge and the WebViewClient are all set only inside this branch, so they
        // depend on a url being given.
        if (url != null) {
            webView.loadUrl(url);
            userid = AccountUtils.getUerId();
            WebSettings webSettings = webView.getSettings();//对webview进行相关设置
            webSettings.setJavaScriptEnabled(true);//允许webview适配js代码
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setLoadWithOverviewMode(true);//适应全局页面
            webSettings.setSupportZoom(false);//禁止掉浏览器缩放功能
            webSettings.setBuiltInZoomControls(false);

            // Exposes JsInteration to page scripts as window.android; only its
            // @JavascriptInterface methods can be called from JavaScript.
            webView.addJavascriptInterface(new JsInteration(), "android");

            webView.setWebViewClient(new WebViewClient() {

                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // A null path becomes "" so indexOf is safe. On the choose-bank-card and
                    // add-account pages the income-details text is hidden.
                    Uri uri = Uri.parse(url);
                    String pathdata = uri.getPath() == null ? "" : uri.getPath();
                    if (pathdata.indexOf("bankcard/choose_bank_card.html") != -1) {
                        if(tvIncomeDetails!=null){
                            tvIncomeDetails.setVisibility(View.GONE);
                        }
                    }else if (pathdata.indexOf("bankcard/add_zhifubao.html") != -1){
                        if(tvIncomeDetails!=null){
                            tvIncomeDetails.setVisibility(View.GONE);
                        }
                    }
                    // Returning false lets the WebView load every URL itself; this override only
                    // adjusts visibility.
                    return false;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    // Updated at each page start, before the title arrives, so the title filter
                    // and pay() see the page being loaded.
                    titleUrl=url;
                    if(tvIncomeDetails!=null){
                        // Shown only for reflect.html, hidden for any other page, including the
                        // withdrawal-record page the link opens.
                        if(url.contains("bankcard/reflect.html")){
                            tvIncomeDetails.setVisibility(View.VISIBLE);
                        }else{
                            tvIncomeDetails.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }

        // Registered even when url is null, so the header still follows titles of any page loaded
        // later.
        WebChromeClient mWebChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                if(titleUrl.contains(title)){
                    return;
                }

                // Strips double quotes from the title before it goes in the header.
                String newTitle = title.replace("\"","");
                if(tvTitleName!=null){
                    tvTitleName.setText(newTitle == null?"":newTitle);
                    Log.d("ANDROID_LAB", "TITLE=" + title);
                }

            }
        };
        webView.setWebChromeClient(mWebChromeClient);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * volatile because onPageStarted writes it on the UI thread, while bridge calls read it on the
     * WebView's JavaScript thread.
     */
    private volatile String titleUrl="";

    /**
     * True only if pageUrl's host equals Constant.baseUrlH5's host, ignoring case. An empty URL,
     * or one with no host, gives false.
     */
    private static boolean isH5Page(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        String baseHost = Uri.parse(String.valueOf(Constant.baseUrlH5)).getHost();
        String pageHost = Uri.parse(pageUrl).getHost();
        return baseHost != null && baseHost.equalsIgnoreCase(pageHost);
    }

    public class JsInteration {

        @JavascriptInterface
        public void pay(String payType, String payInfo) throws JSONException {
            // Bridge calls are ignored unless the page last started on this screen is on the H5
            // host.
            if (!isH5Page(titleUrl)) {
                return;
            }
            // Set before either branch runs, so it changes even when payType matches neither.
            Constant.PAY_WHERE = 4;
            // A substring test, so "12" takes this WeChat branch. The "data" string in payInfo is
            // parsed into a WxPayInfo.DataBean and handed to WXPayUtil; JSON errors here propagate
            // out of pay().
            if (payType.contains("1")) {
                JSONObject jsonObject = new JSONObject(payInfo);
                String data = jsonObject.getString("data");
                WxPayInfo.DataBean dataBean = GsonUtil.fromJson(data, WxPayInfo.DataBean.class);
                Constant.CURRENT_ACTIVITY = 0;
                WXPayUtil.pay(WithdrawalsRecordActivity.this, dataBean);
            } else if (payType.contains("2")) {
                try {
                    JSONObject payResult = new JSONObject(payInfo);
                    String status = payResult.getString("status");
                    // The value is unused, but a missing "data" key throws, so control jumps to
                    // the catch and no toast is shown.
                    payResult.getString("data");
                    if (!"200".equals(status)) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_pay_fail));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume, including the first one after creation and returns from other
        // screens.
        webView.reload();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Goes back only when the current history entry has an original URL; otherwise the
            // screen finishes.
            if (webView.copyBackForwardList() != null && webView.copyBackForwardList().getCurrentItem() != null && webView.copyBackForwardList().getCurrentItem().getOriginalUrl() != null) {
                String webUrl = webView.copyBackForwardList().getCurrentItem().getOriginalUrl();
                if (webView.canGoBack() && !webUrl.equals(url) && !webUrl.equals(url + "/index")) {
                    webView.goBack();
                    return true;
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }
        // The key event is still passed to super after finish.
        return super.onKeyDown(keyCode, event);
    }
}
