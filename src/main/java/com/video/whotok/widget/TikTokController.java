/*
 * Video player controller overlay that inflates layout_tiktok_controller and shows two cover
 * images, thumb and thumb1, until playback starts. setPlayState shows both covers in the idle
 * state and hides them in the playing state. The other states only log. Playback progress is not
 * read from the player here but is supplied by a ShowPregress callback that the owner registers
 * with setShowPregress.
 */
package com.video.whotok.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.util.L;
import com.video.whotok.R;

public class TikTokController extends BaseVideoController {

    /**
     * Both stay null until initView runs, so getThumb and getThumb1 return null before then.
     */
    private ImageView thumb, thumb1;
    private ShowPregress pregress;

    public TikTokController(@NonNull Context context) {
        super(context);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 初始化播放器的View
     */
    @Override
    protected void initView() {
        super.initView();
        // Both ids must exist in layout_tiktok_controller, or the covers are null and setPlayState
        // throws on its first idle or playing state.
        thumb = (ImageView) controllerView.findViewById(R.id.image_thumb);
        thumb1 = (ImageView) controllerView.findViewById(R.id.thumb1);
    }

    @Override
    public void setPlayState(int playState) {
        super.setPlayState(playState);
        switch (playState) {
            case IjkVideoView.STATE_IDLE:
                L.e("STATE_IDLE");
                // Idle shows both covers again, so a reset player shows its preview image rather
                // than an empty surface.
                thumb.setVisibility(VISIBLE);
                thumb1.setVisibility(VISIBLE);
                break;
            case IjkVideoView.STATE_PREPARED:
                L.e("STATE_PREPARED");
                break;
            case IjkVideoView.STATE_PLAYING:
                L.e("STATE_PLAYING");
                setProgressPlay();
                // The covers are hidden in order: thumb first, then a 10 ms pause that blocks the
                // calling thread, then thumb1.
                thumb.setVisibility(GONE);
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                thumb1.setVisibility(GONE);
                break;
            case IjkVideoView.STATE_PAUSED:
                L.e("STATE_PAUSED");
                break;
            case IjkVideoView.STATE_PLAYBACK_COMPLETED:
                L.e("STATE_PLAYBACK_COMPLETED");

                break;
        }
    }

    /**
     * 返回由ShowPregress提供的播放进度，未设置时返回0
     */
    @Override
    protected int setProgress() {
        // Returns 0 while no player is attached or no ShowPregress callback has been set.
        // Otherwise it returns whatever the callback reports.
        if (mediaPlayer == null) {
            return 0;
        }
        if (pregress == null) {
            return 0;
        }
        int progress =  pregress.onSetShowPregress();
        return progress;
    }


    /**
     * Replaces any earlier callback, and passing null makes setProgress return 0 again.
     */
    public void setShowPregress(ShowPregress pregress) {
        this.pregress = pregress;
    }

    public interface ShowPregress {
        int onSetShowPregress();
    }

    public ImageView getThumb() {
        return thumb;
    }

    public ImageView getThumb1() {
        return thumb1;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_tiktok_controller;
    }
}
