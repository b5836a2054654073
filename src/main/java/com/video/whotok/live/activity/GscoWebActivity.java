/*
 * Shows a web page inside the app, with a title bar and a button that opens a ranking page. The
 * URL and fallback title come from the Intent keys defined here. A relative URL is put under
 * Constant.IP before loading. Links stay inside the same WebView. Back steps through page history
 * before finishing.
 */
package com.video.whotok.live.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.WebAcitivity;
import com.video.whotok.base.BaseActivity;

public class GscoWebActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    private String url = "";
    /**
     * Public keys that callers use to pass the URL and title in the Intent.
     */
    public static final String INTENT_KEY_URL = "INTENT_KEY_URL";
    public static final String INTENT_KEY_TITLE = "INTENT_KEY_TITLE";
    private String title;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_gsco_web;
    }

    @Override
    protected void initView() {
        // The url extra must be present, because startsWith is called on it straight away.
        url = getIntent().getStringExtra(INTENT_KEY_URL);
        title = getIntent().getStringExtra(INTENT_KEY_TITLE);
        webView.setWebViewClient(new MyWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // "https" also passes this check; a path such as "rank.html" becomes Constant.IP +
        // "rank.html".
        if (!url.startsWith("http")) {
            url = Constant.IP + url;
        }
        webView.loadUrl(url);
    }

    class MyWebViewClient extends WebViewClient {


        /**
         * Returning true after loading the URL here keeps every link inside this WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The page's own title wins; the Intent title is used only when the page has none.
            if (TextUtils.isEmpty(view.getTitle())) {
                // The field is null once the bindings are cleared, so this check avoids a crash if
                // a page finishes after that.
                if (tvTitleName != null) {
                    tvTitleName.setText(title);
                }
            } else {
                if (tvTitleName != null) {
                    tvTitleName.setText(view.getTitle());
                }
            }
            super.onPageFinished(view, url);
        }
    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.iv_back, R.id.tv_income_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                goBack();
                break;
            case R.id.tv_income_details://排行
                // Opens WebAcitivity with Constant.myRankURL, using this class's INTENT_KEY_URL as
                // the key.
                Intent i=new Intent(mActivity,WebAcitivity.class);
                i.putExtra(INTENT_KEY_URL, Constant.myRankURL);
                startActivity(i);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same path as the back icon, so page history is used first.
        goBack();
    }


    public void goBack() {
        // Finishes only when there is no earlier page, or the WebView binding is already gone.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }


}
