/*
 * Fragment that loads the page in its public url field into the layout's WebView during initView.
 */
package com.video.whotok.shoping.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.video.whotok.R;
import com.video.whotok.base.BaseFragment;

/** Mall tab that shows an activity page (url) in a WebView. */
public class WebFragment extends BaseFragment {
    /**
     * Must be assigned before initView runs; if it is still null, the WebView stays blank.
     */
    public String url;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_web;
    }

    @Override
    protected void initView() {
        WebView webView = (WebView) rootView.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link taps loading inside this WebView instead of opening an
        // external browser.
        webView.setWebViewClient(new WebViewClient());
        if (url != null) webView.loadUrl(url);
    }
}
