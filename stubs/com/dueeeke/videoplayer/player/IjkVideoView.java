// Stand-in for DKPlayer 2.x (com.dueeeke.videoplayer.player.IjkVideoView): a video view that takes the URL and the calls and moves through the play states (prepared, playing, paused, completed) on a clock; it draws no video.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.listener.OnVideoViewStateChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IjkVideoView extends FrameLayout {
    public static final int SCREEN_SCALE_DEFAULT = 0, SCREEN_SCALE_CENTER_CROP = 5;
    public static final int STATE_ERROR = -1, STATE_IDLE = 0, STATE_PREPARING = 1, STATE_PREPARED = 2,
            STATE_PLAYING = 3, STATE_PAUSED = 4, STATE_PLAYBACK_COMPLETED = 5;

    public interface CloseViewInterface {
        void closeView();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnVideoViewStateChangeListener> listeners = new ArrayList<>();
    private BaseVideoController controller;
    private PlayerConfig config = new PlayerConfig.Builder().build();
    private CloseViewInterface closeView;
    private String url;
    private int state = STATE_IDLE, generation;
    private long duration, position, playingSince;
    private final Runnable complete = () -> {
        if (config.isLooping) {
            position = 0;
            play();
        } else {
            position = duration;
            setState(STATE_PLAYBACK_COMPLETED);
        }
    };

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPlayerConfig(PlayerConfig config) {
        this.config = config;
    }

    /**
     * Empty here, so the scale setting has no effect; DKPlayer applies it to the view that renders
     * the video.
     */
    public void setScreenScale(int screenScale) {
    }

    /**
     * Ignored here; DKPlayer passes the two volumes on to its media player.
     */
    public void setVolume(float left, float right) {
    }

    public void setCloseViewInterface(CloseViewInterface closeView) {
        this.closeView = closeView;
    }

    public void addOnVideoViewStateChangeListener(OnVideoViewStateChangeListener listener) {
        listeners.add(listener);
    }

    public void setVideoController(BaseVideoController controller) {
        if (this.controller != null) removeView(this.controller);
        this.controller = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void start() {
        if (state == STATE_PAUSED || state == STATE_PREPARED) {
            play();
            return;
        }
        if (state != STATE_IDLE && state != STATE_PLAYBACK_COMPLETED && state != STATE_ERROR) return;
        if (url == null || url.isEmpty()) {
            setState(STATE_ERROR);
            return;
        }
        position = 0;
        setState(STATE_PREPARING);
        final int run = ++generation;
        final String source = url;
        new Thread(() -> {
            long probed = 0;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            // If the source can't be read, this stub still moves to prepared and then playing,
            // with duration 0, so no completion ever fires. DKPlayer would move to the error state
            // instead.
            try {
                if (source.startsWith("http")) retriever.setDataSource(source, new HashMap<String, String>());
                else retriever.setDataSource(source);
                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (value != null) probed = Long.parseLong(value);
            } catch (Exception ignored) {
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            final long found = probed;
            main.post(() -> {
                if (run != generation || state != STATE_PREPARING) return;
                duration = found;
                setState(STATE_PREPARED);
                play();
            });
        }).start();
    }

    private void play() {
        playingSince = SystemClock.uptimeMillis();
        setState(STATE_PLAYING);
        if (closeView != null) closeView.closeView();
        main.removeCallbacks(complete);
        if (duration > 0) main.postDelayed(complete, Math.max(0, duration - position));
    }

    public void pause() {
        if (state != STATE_PLAYING) return;
        position = getCurrentPosition();
        main.removeCallbacks(complete);
        setState(STATE_PAUSED);
    }

    public void resume() {
        if (state == STATE_PAUSED) play();
    }

    public void release() {
        generation++;
        main.removeCallbacks(complete);
        position = 0;
        duration = 0;
        setState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public long getDuration() {
        return duration;
    }

    public long getCurrentPosition() {
        if (state != STATE_PLAYING) return position;
        long now = position + SystemClock.uptimeMillis() - playingSince;
        return duration > 0 ? Math.min(now, duration) : now;
    }

    private void setState(int newState) {
        state = newState;
        if (controller != null) controller.setPlayState(newState);
        // Only play-state changes are reported here. This stub never calls onPlayerStateChanged,
        // which DKPlayer calls when the view switches into or out of full screen.
        for (OnVideoViewStateChangeListener l : new ArrayList<>(listeners)) l.onPlayStateChanged(newState);
    }
}
