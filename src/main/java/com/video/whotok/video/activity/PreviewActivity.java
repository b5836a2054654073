/*
 * Screen that previews a video passed as the "url" intent extra and offers to download it.
 * initView reads the extras, builds a looping IjkVideoView with a TikTokController and calls
 * startPlay. startPlay attaches the player to R.id.layout and replaces proxyUrl with the app
 * proxy's URL before playing. The next button later downloads whatever proxyUrl then holds, and
 * onPause and onDestroy pause and release the player. An event of type 1369 closes the screen.
 */
package com.video.whotok.video.activity;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.video.whotok.APP;
import com.video.whotok.Constant;
import com.video.whotok.R;
import com.video.whotok.animutils.SilkyAnimation;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.help.bean.MessageEvent;
import com.video.whotok.util.DownloadAppUtils;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.widget.TikTokController;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreviewActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.next)
    TextView next;

    private SilkyAnimation silkyAnimation;
    /**
     * Holds the raw intent URL until startPlay runs, then the proxy URL, which the next button's
     * download also uses.
     */
    private String proxyUrl;
    private IjkVideoView mIjkVideoView;
    private PlayerConfig config;
    private TikTokController mTikTokController;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preview;
    }

    /**
     * Returns true only if every checked permission is already granted. Below API 23 it always
     * returns true. Otherwise it checks storage write, both location permissions and CALL_PHONE.
     * If any is missing it asks for a wider list with request code 102 and returns false, because
     * the user's answer comes back later through the activity's result callback.
     */
    @TargetApi(23)
    public static boolean checkPermission(AppCompatActivity appCompatActivity) {
        boolean hasPermission = true;
        if (Build.VERSION.SDK_INT >= 23) {
            int checkWritePermission = appCompatActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
            hasPermission = checkWritePermission == PackageManager.PERMISSION_GRANTED;
            if (appCompatActivity.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                hasPermission = false;
            }
            if (appCompatActivity.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                hasPermission = false;
            }
            if (appCompatActivity.checkSelfPermission("android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                hasPermission = false;
            }
            if (!hasPermission) {
                appCompatActivity.requestPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE", "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS", "android.permission.VIBRATE", "android.permission.RECORD_AUDIO", "android.permission.CALL_PHONE", "android.permission.CAMERA"}, 102);
            }
        }

        return hasPermission;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

        proxyUrl = getIntent().getStringExtra("url");
        String from = getIntent().getStringExtra("from");

        // The emptiness check comes first, so a missing "from" extra never reaches equals; only
        // "shop" hides the download button.
        if (!TextUtils.isEmpty(from)  && from.equals("shop")) {
            next.setVisibility(View.GONE);
        }
        mIjkVideoView = new IjkVideoView(this);
        config = new PlayerConfig.Builder()
                .setLooping()
                .build();
        mIjkVideoView.setPlayerConfig(config);
        // The controller must be attached before startPlay, which reads its thumbnail view.
        mTikTokController = new TikTokController(this);
        mIjkVideoView.setVideoController(mTikTokController);
        startPlay();

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no URL, such as when the "url" extra is missing, only an error toast is
                // shown and nothing is downloaded.
                if (!TextUtils.isEmpty(proxyUrl)){

                    Constant.ISGENGXIN= false;
                    // Hiding the button after the first tap prevents a second download from being
                    // started from this screen.
                    next.setVisibility(View.GONE);
                    DownloadAppUtils.downloadForAutoInstall(PreviewActivity.this, proxyUrl, "aishang.mp4",APP.getContext().getString(R.string.str_maf_video));


                    Toast.makeText(PreviewActivity.this, APP.getContext().getString(R.string.l_shipinzhenging), Toast.LENGTH_SHORT).show();


                }else {
                    Toast.makeText(PreviewActivity.this, APP.getContext().getString(R.string.str_maf_error_download_link), Toast.LENGTH_SHORT).show();
                }
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void startPlay() {
        // Without a URL the player is never attached or started, although onDestroy still releases
        // it.
        if (TextUtils.isEmpty(proxyUrl)) return;

        FrameLayout frameLayout = findViewById(R.id.layout);
        GlideUtil.setImgUrl2(PreviewActivity.this, "", mTikTokController.getThumb());

        // A view can have only one parent, so the player is removed from any earlier FrameLayout
        // before addView; otherwise addView would throw.
        ViewParent parent = mIjkVideoView.getParent();
        if (parent != null && parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(mIjkVideoView);
        }
        frameLayout.addView(mIjkVideoView);

        // Overwrites the original URL, so later reads of proxyUrl see the proxy address.
        proxyUrl = APP.getProxy(PreviewActivity.this).getProxyUrl(proxyUrl);
        mIjkVideoView.setUrl(proxyUrl); //设置视频地址
        mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_DEFAULT); //设置填充效果
        mIjkVideoView.start(); //开始播放


    }

    @Override
    public void onPause() {
        super.onPause();
        // Guards against onPause running before initView has created the player.
        if (mIjkVideoView != null) {
            mIjkVideoView.pause();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unlike onPause this call has no null guard, so it depends on initView having created the
        // player.
        mIjkVideoView.release();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only events of type 1369 are handled, and they close this screen; every other type is
        // ignored.
        if (event.getType() == 1369) {
            finish();
        }
    }
}
