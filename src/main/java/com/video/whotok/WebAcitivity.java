/*
 * Builds its whole screen in code: a bar with a back arrow and a title, and a WebView that fills
 * the rest. Every link passes through openOutside, which subclasses override to send some links
 * out of the page. The back key steps through the page's history before it closes the screen.
 */
package com.video.whotok;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.whotok.base.BaseActivity;

/** Shows the page at the INTENT_KEY_URL extra under a title bar (INTENT_KEY_TITLE until the page names itself). */
public class WebAcitivity extends BaseActivity {
    public static final String INTENT_KEY_URL = "INTENT_KEY_URL";
    public static final String INTENT_KEY_TITLE = "INTENT_KEY_TITLE";
    protected WebView webView;
    private TextView titleView;

    @Override
    protected void initView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // 48dp converted to pixels; the back arrow uses a third of it, 16dp, as its side padding.
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        TextView back = new TextView(this);
        back.setText("\u2190");
        back.setTextSize(20);
        back.setPadding(h / 3, 0, h / 3, 0);
        back.setOnClickListener(v -> onBackPressed());
        titleView = new TextView(this);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(17);
        titleView.setSingleLine();
        titleView.setText(getIntent().getStringExtra(INTENT_KEY_TITLE));
        bar.addView(back, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, h));
        bar.addView(titleView);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the link itself, which the base class
                // always does.
                return openOutside(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Checked so that a page without a title does not blank the bar.
                if (!TextUtils.isEmpty(view.getTitle())) titleView.setText(view.getTitle());
            }
        });
        root.addView(bar);
        // Height 0 with weight 1 makes the WebView take all the height below the bar.
        root.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        String url = getIntent().getStringExtra(INTENT_KEY_URL);
        if (!TextUtils.isEmpty(url)) webView.loadUrl(url.startsWith("http") ? url : Constant.IP + url);
    }

    /** Whether a link leaves the page (true) instead of loading here. */
    protected boolean openOutside(String url) {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Destroyed before super.onDestroy so the page stops and its resources are released along
        // with the screen.
        if (webView != null) webView.destroy();
        super.onDestroy();
    }
}
