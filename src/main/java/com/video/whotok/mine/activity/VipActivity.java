/*
 * Turns on JavaScript and sets a plain WebViewClient, so links open inside the web view. It then
 * loads the "url" extra from the intent.
 */
package com.video.whotok.mine.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;

/**
 * VIP page: a web view showing the address passed as "url".
 */
public class VipActivity extends BaseActivity {
    WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    protected void initView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // With no "url" extra nothing is loaded.
        if (url != null) webView.loadUrl(url);
    }
}
