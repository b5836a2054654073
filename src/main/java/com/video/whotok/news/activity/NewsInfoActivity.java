/*
 * Shows a news article in a WebView and grants reading points at most once per article and user,
 * as recorded in the local TraveLB store. onCreate reads the article data from intent extras and
 * loads the link with commentUserId appended. If no "news" record exists for this article and
 * user, it starts a countdown of readTime seconds. When the countdown ends, getScore sends a score
 * request, and a "200" reply in success shows a ScoreDialog and saves a record, so later visits
 * skip the timer. Back returns the collection flag to the caller.
 */
package com.video.whotok.news.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.video.whotok.R;

import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.present.impl.InviteActorScorePresentImpl;
import com.video.whotok.mine.present.ipresenter.InviteScoreView;
import com.video.whotok.news.AndroidBug5497Workaround;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.video.impl.TraveLB;
import com.video.whotok.video.impl.UsersLb;
import com.video.whotok.view.ConsultationShareDialog;
import com.video.whotok.view.ScoreDialog;

import java.util.HashMap;
import java.util.Map;

public class NewsInfoActivity extends AppCompatActivity implements InviteScoreView {

    @BindView(R.id.webView)
    WebView webView;
    String newsId;
    String newsType;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.right_img)
    ImageView rightImg;
    String url = "";
    private String context;
    private String title;
    private String urlf;
    String userId;
    /**
     * Intent extra keys that launchers such as SearchNewsActivity use to pass article data.
     */
    public static String NES_ID = "new_id";
    public static String IS_COLLECTION = "is_collection";
    /**
     * Static, so one value is shared by all instances of this activity. It is handed both to the
     * share dialog and back to the caller.
     */
    public static String isCollection;
    public static String LINK = "link";
    public static String NEWS_TYPE = "news_type";
    public static String READTIME = "readTime";
    private InviteActorScorePresentImpl present;
    /**
     * Reading countdown, which stays null when a reward record already exists or readTime is
     * empty.
     */
    private CountDownTimer task;
    private String readTime;
    private TraveLB db;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_info);
        AndroidBug5497Workaround.assistActivity(this);
        present = new InviteActorScorePresentImpl(this);
        ButterKnife.bind(this);
        tvTitleName.setText(R.string.titlezixun);
        db = new TraveLB(this);
        rightImg.setImageResource(R.mipmap.diandiandian);
        rightImg.setVisibility(View.VISIBLE);
        newsId = getIntent().getStringExtra(NES_ID);
        isCollection = getIntent().getStringExtra(IS_COLLECTION);
        readTime = getIntent().getStringExtra(READTIME);
        title = getIntent().getStringExtra("title");
        context = getIntent().getStringExtra("context");
        newsType = getIntent().getStringExtra(NEWS_TYPE);
        userId = AccountUtils.getUerId();
        // String concatenation yields a non-null url even when the LINK extra is missing.
        url = getIntent().getStringExtra(LINK) + "&commentUserId=" + AccountUtils.getUerId();
        urlf = getIntent().getStringExtra("url");
        if (url != null) {
            Log.i("newsId", url);
            webView.loadUrl(url);
            WebSettings settings = webView.getSettings();
            // JavaScript is enabled for the page, and caching is turned off, so each visit fetches
            // the page again.
            settings.setJavaScriptEnabled(true);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        // An empty urid means no reward record was found for this article and user. success()
        // saves one with newsId as urid and type "news".
        if (db.getUsers(newsId, "news", AccountUtils.getUerId()).getUrid().equals("")) {
            startTime();
        }

    }

    private void startTime() {
        // readTime is in seconds. For example, "30" gives a 30000 ms timer that ticks every 1000
        // ms, and an empty string starts no timer.
        if (!readTime.equals("")) {
            int time = Integer.parseInt(readTime);
            task = new CountDownTimer(time * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    Log.i("倒计时", "------正在倒计时------");
                }

                @Override
                public void onFinish() {
                    Log.i("倒计时", "-------结束倒计时-------");
                    // Only the finish does work; the ticks only log.
                    getScore();
                }
            };
            task.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Nothing restarts the timer after this cancel, so leaving before readTime elapses earns
        // no points on this visit.
        if (task != null) {
            task.cancel();
        }
    }

    @OnClick({R.id.iv_back, R.id.right_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Hides the keyboard first so that it does not stay open after the activity
                // closes.
                if (KeyboardUtils.isSoftInputVisible(NewsInfoActivity.this)) {
                    KeyboardUtils.hideSoftInput(NewsInfoActivity.this);
                }
                onBackPressed();
                break;
            case R.id.right_img:
                // The share dialog receives urlf, taken from the "url" extra, rather than the link
                // loaded in the WebView.
                ConsultationShareDialog dialog = new ConsultationShareDialog(NewsInfoActivity.this, urlf, newsId, newsType, title, context, isCollection);
                dialog.showDialog();
                break;

        }
    }


    private void getScore() {
        // Sends the current user id and the fixed code "106". The reply arrives in success or
        // fail.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("scoreCode", "106");
        present.inviteScore(RequestUtil.getRequestData(map), this);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The caller receives the current isCollection under IS_COLLECTION with RESULT_OK,
        // whenever back is used.
        intent.putExtra(IS_COLLECTION, isCollection);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void success(StatusBean bean) {
        // Only status "200" saves the record. Any other status saves nothing, so the timer runs
        // again on the next visit.
        if (bean.getStatus().equals("200")) {
            ScoreDialog dialog = new ScoreDialog(NewsInfoActivity.this, bean.getMsg());
            dialog.showDialog();

            UsersLb lb = new UsersLb();
            lb.setUserId(AccountUtils.getUerId());
            // Saved with type "news", the same type that onCreate looks up.
            lb.setType("news");
            lb.setState("1");
            lb.setUrid(newsId);
            db.saveUser(lb);
        }
    }

    @Override
    public void fail(String msg) {
        // On failure no record is saved, so the reward can be tried again on a later visit.
        Log.i("score fail", msg);
    }
}
