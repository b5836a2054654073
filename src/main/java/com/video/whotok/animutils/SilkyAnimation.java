/*
 * Plays an asset folder's frames on a background thread. start spawns a thread that runs play,
 * which sorts the file names, keeps a queue of up to cacheCount decoded bitmaps, and loops: draw
 * the queue's head, refill the queue, sleep frameInterval ms. The player field is the shared stop
 * signal: a thread keeps drawing only while player still points at it, so a new start ends the
 * previous thread after its current frame. draw scales each frame about the surface centre.
 */
package com.video.whotok.animutils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * Plays a frame animation from an assets folder (its pictures in name order) on a transparent
 * SurfaceView, decoding cacheCount frames ahead.
 */
public class SilkyAnimation {
    /** Scale type: fill the view, cropping the overflow; the others keep the whole frame inside. */
    public static final int SCALE_CENTER_CROP = 3;
    /** Repeat mode: play once. */
    public static final int MODE_ONCE = 1;
    private final SurfaceView surfaceView;
    private final int cacheCount, frameInterval, scaleType;
    private boolean supportInBitmap = true;
    private int repeatMode = MODE_ONCE;
    /**
     * volatile because start writes it on the caller's thread while the player thread reads it in
     * every loop test.
     */
    private volatile Thread player;

    private SilkyAnimation(Builder b) {
        surfaceView = b.surfaceView;
        // Clamped so that 0 or a negative count still buffers one frame; with 0 the refill loop
        // would never decode and playback would never advance.
        cacheCount = Math.max(1, b.cacheCount);
        frameInterval = b.frameInterval;
        scaleType = b.scaleType;
        // On top and translucent, so the CLEAR in draw leaves the surface see-through around the
        // frame.
        surfaceView.setZOrderOnTop(true);
        surfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }

    public void setSupportInBitmap(boolean support) { supportInBitmap = support; }

    public void setRepeatMode(int mode) { repeatMode = mode; }

    /** Starts the frames of assets/folder, stopping whatever was playing. */
    public void start(final String folder) {
        player = new Thread(() -> play(folder));
        player.start();
    }

    private void play(String folder) {
        Thread self = Thread.currentThread();
        try {
            // An IOException here or in decode, or an InterruptedException from sleep, ends the
            // thread through the catch below without clearing the surface.
            String[] names = surfaceView.getContext().getAssets().list(folder);
            if (names == null || names.length == 0) return;
            // Names compare as strings, so frame10 sorts before frame2 unless the numbers are
            // zero-padded.
            Arrays.sort(names);
            do {
                ArrayDeque<Bitmap> cache = new ArrayDeque<>();
                int next = 0;
                Bitmap reuse = null;
                while (player == self && (next < names.length || !cache.isEmpty())) {
                    // With cacheCount 5, the first pass decodes frames 0 to 4 before drawing frame
                    // 0; each later pass decodes one frame to replace the one just drawn.
                    while (cache.size() < cacheCount && next < names.length) {
                        cache.add(decode(folder + "/" + names[next++], reuse));
                        // Only the first decode after a draw gets the reused bitmap, so one bitmap
                        // is never handed to two decodes.
                        reuse = null;
                    }
                    Bitmap frame = cache.poll();
                    draw(frame);
                    if (supportInBitmap) reuse = frame;
                    Thread.sleep(frameInterval);
                }
            } while (player == self && repeatMode != MODE_ONCE);
            draw(null);
        } catch (Exception ignored) {
        }
    }

    private Bitmap decode(String path, Bitmap reuse) throws Exception {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // inBitmap reuse needs a mutable target, so this flag follows supportInBitmap.
        o.inMutable = supportInBitmap;
        o.inBitmap = reuse;
        try (InputStream in = surfaceView.getContext().getAssets().open(path)) {
            return BitmapFactory.decodeStream(in, null, o);
        }
    }

    private void draw(Bitmap frame) {
        SurfaceHolder holder = surfaceView.getHolder();
        Canvas c = holder.lockCanvas();
        // lockCanvas gives null while the surface is not ready; the frame is then skipped and no
        // post is made.
        if (c == null) return;
        c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        if (frame != null) {
            float sx = c.getWidth() / (float) frame.getWidth(), sy = c.getHeight() / (float) frame.getHeight();
            // Crop takes the larger ratio so the frame covers the canvas; the other types take the
            // smaller so it fits. For example, a 540x720 frame on a 1080x1920 canvas gives sx 2
            // and sy about 2.67, so crop draws 1440x1920 at left -180 and fit draws 1080x1440 at
            // top 240.
            float s = scaleType == SCALE_CENTER_CROP ? Math.max(sx, sy) : Math.min(sx, sy);
            int w = (int) (frame.getWidth() * s), h = (int) (frame.getHeight() * s);
            int l = (c.getWidth() - w) / 2, t = (c.getHeight() - h) / 2;
            c.drawBitmap(frame, null, new Rect(l, t, l + w, t + h), null);
        }
        holder.unlockCanvasAndPost(c);
    }

    public static class Builder {
        private final SurfaceView surfaceView;
        private int cacheCount = 5, frameInterval = 80, scaleType = SCALE_CENTER_CROP;

        public Builder(SurfaceView surfaceView) { this.surfaceView = surfaceView; }

        public Builder setCacheCount(int count) {
            cacheCount = count;
            return this;
        }

        public Builder setFrameInterval(int ms) {
            frameInterval = ms;
            return this;
        }

        public Builder setScaleType(int type) {
            scaleType = type;
            return this;
        }

        public SilkyAnimation build() { return new SilkyAnimation(this); }
    }
}
