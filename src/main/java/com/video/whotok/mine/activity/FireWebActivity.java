/*
 * Displays a web page whose URL arrives in the launching intent, with extra behaviour chosen by
 * the intent's "from" extra. For "vidoe", initView hides the title and reports a video click. For
 * "zhuanpan" it sets a fixed title, and for "guize" it hides the title. Any other value asks the
 * server whether to show an ad. In every case goToWeb then loads the page. The WebView reloads on
 * each resume. Both the back row and the system back key step back through web history before
 * closing, except in "vidoe" mode, which closes at once.
 */
package com.video.whotok.mine.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.welvaria.show.QuadsSDKManager;
import com.welvaria.show.callback.QDDADCallback;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.http.ApiService;
import com.video.whotok.mine.model.Advertise;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DeviceUtils;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.RequestUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FireWebActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    /**
     * Filled from the "url" extra in initView; goToWeb may add a scheme and writes the result back
     * here.
     */
    public String url = "";
    /**
     * Video id from the "id" extra, used only for the click report in "vidoe" mode.
     */
    public String id;
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title)
    TextView title;

    /**
     * Mode key from the "from" extra; onBackPressed checks it again.
     */
    private String from = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fire_web;
    }

    @Override
    protected void initView() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        url = getIntent().getStringExtra("url");
        id=getIntent().getStringExtra("id");
        from = getIntent().getStringExtra("from");
        // Cases match exact strings, so any other value, including a different spelling, falls to
        // default and triggers the ad check.
        switch (from) {
            case "vidoe":
                title.setVisibility(View.GONE);
                // The click report is sent without waiting; the page load after the switch
                // proceeds regardless of its outcome.
                polymerVideoClick(id);
                break;
            case "zhuanpan":
                title.setText("幸运转盘");
                break;
            case "guize":
                title.setVisibility(View.GONE);
                break;
            default:
                guanggao();
                break;
        }

        // Runs after the switch in every mode, so the page starts loading whether or not the ad or
        // click request has answered.
        goToWeb();
    }

    /**
     * Posts the user id with type "1" to lookAdvertise. An ad is shown, keyed by the device id,
     * only when status is "200" and obj.lookNum is "0".
     */
    private void guanggao() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("type", "1");

        String json = GsonUtil.mapToJson(RequestUtil.getRequestData(map));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<String> register = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).lookAdvertise(body);
        HttpManager.get().subscriber(register, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {
                Advertise info = new Gson().fromJson(s, Advertise.class);
                // Both checks are string comparisons; for example, status "200" with lookNum "1"
                // skips the ad entirely.
                if (info.getStatus().equals("200") && info.getObj().getLookNum().equals("0")) {

                    // Every ad callback only logs under tag "xx"; no load, close, reward or
                    // download event changes this screen.
                    QuadsSDKManager.getInstance().showAd(FireWebActivity.this, DeviceUtils.getDeviceId(), new QDDADCallback() {
                        @Override
                        public void onAdLoad(String adId, String adType) {
                            Log.e("xx",adId);
                        }

                        @Override
                        public void onAdError(String adId, String adType, String adErrorMsg, String errorTips) {
                            Log.e("xx",adId);
                        }

                        @Override
                        public void onAdShow(String adId, String adType) {
                            Log.e("xx",adId);
                        }

                        @Override
                        public void onAdClose(String adId, String adType) {
                            Log.e("xx",adId);
                        }

                        @Override
                        public void onAdClicked(String adId, String adType) {
                            Log.e("xx",adId);
                        }

                        @Override
                        public void onAdFailed(String adId, String adType, String adErrorMsg, String errorTips) {
                            Log.e("xx",adId);
                        }

                        @Override
                        public void onAdReward(String adId, String adType, int rewardType, String outMessage) {
                            Log.e("xx",adId);
                        }

                        @Override
                        public void onAdSkip(String adId, String adType) {
                            Log.e("xx",adId);
                        }

                        @Override
                        public void onAdInfo(String adType, String tips, boolean isVideoType, String shakeType, String videoType) {
                            Log.e("xx",adType);
                        }

                        @Override
                        public void onAdStartDownlaod(String adId, String adType, String downlaodUrl) {
                            Log.e("xx",adId);
                        }

                        @Override
                        public void onAdDownloadFailed(String adId, String adType, String downlaodUrl, String totalSize, String downlodedSize) {
                            Log.e("xx",adId);
                        }

                        @Override
                        public void onAdDownloadPaused(String adId, String adType, String downlaodUrl) {
                            Log.e("xx",adId);
                        }

                        @Override
                        public void onAdDownloadFinished(String adId, String adType, String filePath) {
                            Log.e("xx",adId);
                        }

                        @Override
                        public void onAdInstalled(String adId, String adType, String filePath) {
                            Log.e("xx",adId);
                        }

                        @Override
                        public void onAdVideoCached(String adId, String adType, String filePath) {
                            Log.e("xx",adId);
                        }

                        @Override
                        public void onAdSkippedVideo(String adId, String adType) {
                            Log.e("xx",adId);
                        }
                    });

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.e("xx",msg);
            }
        });
    }

    /**
     * Normalises and loads url, then applies the WebView settings and client. When url is null it
     * returns before touching the settings.
     */
    public void goToWeb() {
        if (url != null) {
            if (!url.startsWith("http")) {
                url = "http://" + url;
            }
            webView.loadUrl(url);
        } else {
            return;
        }

        WebSettings settings = webView.getSettings();
        //开启js
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Always fetches fresh content instead of using the HTTP cache, consistent with the reload
        // in onResume.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // SINGLE_COLUMN layout with overview mode and a wide viewport fits the page to the screen
        // width. Disabled zoom and a fixed 100% text zoom keep the text size independent of the
        // system font setting.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        this.webView.getSettings().setTextZoom(100);
        settings.setUseWideViewPort(true);

        // The client passes download and app-detail links to other apps through ACTION_VIEW
        // intents.
        webView.setWebViewClient(new WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (url.endsWith(".apk")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else if (url.startsWith("tmast://appdetails")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("xx", url);
                    }
                } else if (url.contains(".apk?")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }

                // Returns the default result in every case, so the WebView's own handling still
                // applies even after an intent was started.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the current page on every resume, including the first resume right after
        // creation.
        webView.reload();
    }

    @Override
    protected void initListener() {
        // Steps back through the WebView's history while there is any, and closes the screen only
        // once no earlier page remains.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //通过 canGoBack() 或 canGoForward() 来检测访问历史
                if (FireWebActivity.this.webView.canGoBack()) {
                    //通过 goBack() 或 goForward() 移动到远近不同的历史页面
                    FireWebActivity.this.webView.goBack();

                } else {
                    finish();
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // "vidoe" mode ignores web history and closes immediately; the other modes behave like the
        // back row.
        if ("vidoe".equals(from)) {
            finish();
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * 视频链接点击接口
     */
    private void polymerVideoClick(String id) {
        // A null or empty id sends no request.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("videoId", id);
        Map<String, Object> mapData = RequestUtil.getRequestData(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(mapData));
        // Uses Constant.VidoeUrl as the base rather than baseUrl; both success and failure are
        // ignored.
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.VidoeUrl).getApiService(ApiService.class).polymerVideoClick(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

}
