/*
 * Web screen whose address comes from pageUrl(), a hook that subclasses override; onCreate sets
 * the base layout and loads that address, and back presses walk the page history before closing
 * the screen.
 */
package com.video.whotok.news.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.video.whotok.R;
import com.video.whotok.base.BaseBannerActivity;

/** Shows the page of an ad (the URL extra) with the page's own title. */
public class ActiveInfoActivity extends BaseBannerActivity {
    public static final String URL = "url";

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContextView(R.layout.layout_web_info);
        showPage(webView, pageUrl());
    }

    /**
     * Subclasses override this to build the address; a null or empty result skips loading.
     */
    protected String pageUrl() {
        return getIntent().getStringExtra(URL);
    }

    /** Loads url in view with scripts on, keeping links inside and the title bar on the page title. */
    void showPage(WebView view, String url) {
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setDomStorageEnabled(true);
        view.setWebViewClient(new WebViewClient());
        view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView v, String title) {
                // Empty titles are skipped, so the bar keeps its previous text.
                if (!TextUtils.isEmpty(title)) setColumnText(title);
            }
        });
        if (!TextUtils.isEmpty(url)) view.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Steps back in the page history first and closes the screen only when there is none.
        if (webView != null && webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity and must not be used after this.
        if (webView != null) webView.destroy();
        super.onDestroy();
    }
}
