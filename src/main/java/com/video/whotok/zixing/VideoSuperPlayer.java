/*
 * Shows a MediaPlayer's video on a TextureView inside a black RelativeLayout, with two buttons
 * layered over it. loadAndPlay resets the given player, attaches the surface if it already exists
 * and prepares it asynchronously. Once prepared, the player seeks, starts and begins a
 * once-a-second progress tick to the listener. The texture listener hands a later-created surface
 * to the current player, so the surface and loadAndPlay may come in either order. close stops the
 * tick and forgets the player; the owner releases it.
 */
package com.video.whotok.zixing;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * An inline video player on a TextureView, driven by the shared MediaPlayer. A tap pauses or
 * resumes; its buttons close the video or (in list mode 2) ask for the full-screen page.
 */
public class VideoSuperPlayer extends RelativeLayout {
    /**
     * Calls to the owning screen: close (also sent when loading fails), the full-screen request,
     * and the end of playback.
     */
    public interface VideoPlayCallbackImpl {
        void onCloseVideo();

        void onSwitchPageType();

        void onPlayFinish();
    }

    /**
     * Playback events for the view's owner; onPlaying gets the position and duration in
     * milliseconds, as MediaPlayer reports them.
     */
    public interface OnVideoPlayingListener {
        void onTextureDestory();

        void onStart();

        void onPlaying(int playTime, int totalTime);

        void onPlayingFinish();

        void onVideoSizeChanged(int videoWidth, int videoHeight);

        void onRestart();

        void onPause();
    }

    private final TextureView texture;
    private final TextView fullScreen;
    private MediaPlayer player;
    private Surface surface;
    private VideoPlayCallbackImpl callback;
    private OnVideoPlayingListener listener;
    /**
     * Reposts itself every second until one of these happens: the player or listener is null, a
     * player call throws IllegalStateException (as after reset or release), or close removes it.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (player == null || listener == null) return;
            try {
                listener.onPlaying(player.getCurrentPosition(), player.getDuration());
            } catch (IllegalStateException e) {
                return;
            }
            postDelayed(this, 1000);
        }
    };

    public VideoSuperPlayer(Context context) {
        this(context, null);
    }

    public VideoSuperPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        texture = new TextureView(context);
        addView(texture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The close button sits at the top end and the full-screen button at the bottom end, each
        // in its own overlay from button().
        TextView close = button("\u2715", Gravity.TOP | Gravity.END);
        close.setOnClickListener(v -> {
            if (callback != null) callback.onCloseVideo();
        });
        fullScreen = button("\u2922", Gravity.BOTTOM | Gravity.END);
        fullScreen.setOnClickListener(v -> {
            if (callback != null) callback.onSwitchPageType();
        });
        // Taps elsewhere on the view reach this listener, because the button holders aren't
        // clickable. The buttons are clickable and take their own taps.
        setOnClickListener(v -> togglePause());
        texture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
                // Kept so that a player loaded later gets this surface in loadAndPlay.
                surface = new Surface(st);
                if (player != null) player.setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                surface = null;
                if (listener != null) listener.onTextureDestory();
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture st) {
            }
        });
    }

    /**
     * Adds a white text button inside a full-size FrameLayout over the video and places it by the
     * gravity. The padding is 8 dp, for example 16 px at density 2.
     */
    private TextView button(String text, int gravity) {
        TextView b = new TextView(getContext());
        b.setText(text);
        b.setTextColor(Color.WHITE);
        b.setTextSize(20);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        b.setPadding(pad, pad, pad, pad);
        FrameLayout holder = new FrameLayout(getContext());
        holder.addView(b, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, gravity));
        addView(holder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return b;
    }

    /** 2: inline in a list, with the full-screen button; other modes without it. */
    public void setVideoMode(int mode) {
        fullScreen.setVisibility(mode == 2 ? VISIBLE : GONE);
    }

    public void setVideoPlayCallback(VideoPlayCallbackImpl callback) {
        this.callback = callback;
    }

    public void setOnVideoPlayingListener(OnVideoPlayingListener listener) {
        this.listener = listener;
    }

    /** Plays url (a file path when isLocal) from seekTime ms. */
    public void loadAndPlay(MediaPlayer mediaPlayer, String url, final int seekTime, boolean isLocal) {
        // The listeners set below replace any that the shared player had. reset returns the player
        // to idle, so setDataSource is allowed even while it plays another video.
        player = mediaPlayer;
        try {
            player.reset();
            player.setDataSource(url);
            if (surface != null) player.setSurface(surface);
            player.setOnPreparedListener(mp -> {
                // A seekTime of 0 or less starts from the beginning.
                if (seekTime > 0) mp.seekTo(seekTime);
                mp.start();
                if (listener != null) listener.onStart();
                // The tick's first report runs on the next main-looper turn, then once a second.
                post(tick);
            });
            player.setOnVideoSizeChangedListener((mp, w, h) -> {
                if (listener != null) listener.onVideoSizeChanged(w, h);
            });
            player.setOnCompletionListener(mp -> {
                if (listener != null) listener.onPlayingFinish();
                if (callback != null) callback.onPlayFinish();
            });
            player.prepareAsync();
        } catch (Exception e) {
            // A bad url or a player in the wrong state ends up here, and the owner is asked to
            // close the video.
            if (callback != null) callback.onCloseVideo();
        }
    }

    /**
     * Pauses a playing video, or starts a paused or finished one. An IllegalStateException from
     * the player, such as from one already released, is ignored, so the tap does nothing.
     */
    private void togglePause() {
        if (player == null) return;
        try {
            if (player.isPlaying()) {
                player.pause();
                if (listener != null) listener.onPause();
            } else {
                player.start();
                if (listener != null) listener.onRestart();
            }
        } catch (IllegalStateException ignored) {
        }
    }

    /**
     * Returns 0 when there is no player or it can't report a position.
     */
    public int getCurrentPosition() {
        try {
            return player == null ? 0 : player.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    /** Stops listening to the player (the caller releases it through MediaHelp). */
    public void close() {
        // Removing the pending tick means no progress report runs after close; a tick that did run
        // would stop on the null player anyway.
        removeCallbacks(tick);
        player = null;
    }
}
