// Stand-in for DKPlayer 2.x (com.dueeeke.videoplayer.controller.BaseVideoController): the overlay a video view shows; told the play state and polls progress while playing.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.IjkVideoView;

public abstract class BaseVideoController extends FrameLayout {
    public interface VideoPlaying {
        boolean onIsvideoPlaying();
    }

    protected View controllerView;
    protected IjkVideoView mediaPlayer;
    private VideoPlaying videoPlaying;
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            setProgress();
            if (videoPlaying != null ? videoPlaying.onIsvideoPlaying() : mediaPlayer != null && mediaPlayer.isPlaying())
                postDelayed(this, 300);
        }
    };

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected void initView() {
        controllerView = LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
    }

    protected abstract int getLayoutId();

    public void setMediaPlayer(IjkVideoView player) {
        mediaPlayer = player;
    }

    public void setPlayState(int playState) {
        if (playState != IjkVideoView.STATE_PLAYING) removeCallbacks(progressTask);
    }

    protected int setProgress() {
        return 0;
    }

    protected void setProgressPlay() {
        removeCallbacks(progressTask);
        post(progressTask);
    }

    public void setVideoPlayingState(VideoPlaying videoPlaying) {
        this.videoPlaying = videoPlaying;
    }
}
