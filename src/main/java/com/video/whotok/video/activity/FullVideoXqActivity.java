/*
 * Plays one video full screen in landscape in a VideoView. It first pauses the shared MediaHelp
 * player, then starts at the position passed in. Playback pauses again whenever the activity is
 * paused.
 */
package com.video.whotok.video.activity;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.VideoView;

import com.video.whotok.R;
import com.video.whotok.base.BaseActivity;
import com.video.whotok.video.bean.VideoInfoBean;
import com.video.whotok.zixing.MediaHelp;

/**
 * Landscape full-screen playback of one video ("video", a VideoInfoBean), starting at "position"
 * ms. The inline player is paused meanwhile; the caller resumes it on return.
 */
public class FullVideoXqActivity extends BaseActivity {
    private VideoView videoView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_full_video_xq;
    }

    @Override
    protected void initView() {
        // Landscape and full-screen flags are set before the view is looked up.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Pauses the shared player so the two players don't play at once.
        MediaHelp.pause();
        videoView = (VideoView) findViewById(R.id.video_view);
        VideoInfoBean video = (VideoInfoBean) getIntent().getSerializableExtra("video");
        // With no video or no URL the screen stays blank, and only the back button works.
        if (video != null && video.getVideoUrl() != null) {
            videoView.setVideoPath(video.getVideoUrl());
            // Seeks before start so playback begins at the passed position; when the extra is
            // missing it starts at 0.
            videoView.seekTo(getIntent().getIntExtra("position", 0));
            videoView.start();
        }
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback when the activity leaves the foreground.
        videoView.pause();
    }
}
