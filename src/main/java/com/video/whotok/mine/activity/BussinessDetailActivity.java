/*
 * Shows one business-school article in a WebView with a share action. onCreate reads the url,
 * source, title, id and description from the intent extras and loads the url. A url from a banner
 * gets the current user id appended and hides img, while one from the list shows img. Sharing
 * builds a share page link from the article id and user number and opens a dialog, or prompts for
 * login when there is no user id. Back steps through the page history before it closes the screen.
 */
package com.video.whotok.mine.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseBannerActivity;
import com.video.whotok.mine.view.dialog.BussinessShareDialog;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.LoginUtils;

public class BussinessDetailActivity extends BaseBannerActivity {
    @BindView(R.id.iv_back)
    ImageView back;
    @BindView(R.id.bussi_detail_web)
    WebView webView;
    /**
     * Article data read from the extras; title, id and description are used only when building the
     * share dialog.
     */
    private String url;
    private String title;
    private String id;
    private String description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContextView(R.layout.activity_bussiness_detail);
        setColumnText(APP.getContext().getString(R.string.str_bda_hq_sxy));
        setRightIcon(R.mipmap.bussiness_share);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String from = extras.getString("from");
            url = extras.getString("url");
            // Expects a from extra of "banner" or "list"; any other value leaves img's visibility
            // unchanged.
            if (from.equals("banner")) {
                img.setVisibility(View.GONE);
                // Appends the user id with a leading "?", so the incoming banner url is expected
                // to carry no query of its own.
                url = url + "?userId=" + AccountUtils.getUerId();
            } else if (from.equals("list")) {
                img.setVisibility(View.VISIBLE);
            }
            title = extras.getString("title");
            id = extras.getString("id");
            description = extras.getString("description");
            goToWeb(url);
        }

    }

    @OnClick({R.id.iv_back, R.id.right_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.right_img:
                bussinessShare();
                break;
        }
    }

    private void bussinessShare() {
        // An empty user id counts as logged out, which sends the user to the login prompt instead.
        if (!AccountUtils.getUerId().equals("")) {
            // The share link is built from the H5 base URL, the article id and the user number,
            // not from the url shown in the WebView.
            String url = Constant.baseUrlH5X + "html/informationShare.html?artcleId=" + id + "&userNo=" + AccountUtils.getUserNo();
            BussinessShareDialog dialog = new BussinessShareDialog(this, url, title, description);
            dialog.setCallBack(new BussinessShareDialog.CallBack() {
                @Override
                public void click() {
                }
            });
            dialog.showDialog();
        } else {
            LoginUtils.showLogin(BussinessDetailActivity.this);
        }
    }

    public void goToWeb(String url) {
        if (url != null) {
            Log.e("bussinessurl", url);
            webView.loadUrl(url);
            WebSettings settings = webView.getSettings();
            // JavaScript is on and the cache mode is LOAD_NO_CACHE, so each load fetches the page
            // from the network.
            settings.setJavaScriptEnabled(true);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setLoadWithOverviewMode(true);
            settings.setSupportZoom(false);
            settings.setBuiltInZoomControls(false);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning false lets the WebView load every link itself, which keeps
                    // navigation inside this screen and in its back history.
                    return false;
                }
            });
        }
    }

    @Override
    public void onBackPressed() {// 设置返回键
        // Goes back through pages opened inside the WebView first; the screen closes only when
        // there is no history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            this.finish();
        }
    }
}
