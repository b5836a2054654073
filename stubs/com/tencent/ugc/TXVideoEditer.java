// Stand-in for the short-video SDK's editor/preview renderer (not served): renders no frames; its preview is a playback
// clock that reports progress and the end of the chosen range to the preview listener on the main thread.
package com.tencent.ugc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class TXVideoEditer {
    public interface TXVideoPreviewListener {
        void onPreviewProgress(int time);

        void onPreviewFinished();
    }

    private static final int TICK_MS = 100;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXVideoPreviewListener previewListener;
    private String videoPath;
    private long startTime, endTime, startedAt;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long pos = startTime + SystemClock.uptimeMillis() - startedAt;
            if (pos >= endTime) {
                if (previewListener != null) previewListener.onPreviewFinished();
                return;
            }
            if (previewListener != null) previewListener.onPreviewProgress((int) pos);
            handler.postDelayed(this, Math.min(TICK_MS, endTime - pos));
        }
    };

    public TXVideoEditer(Context context) {
    }

    /**
     * Always answers 0 and never opens the file in this stub; the SDK's editor returns a nonzero
     * code when the video cannot be opened.
     */
    public int setVideoPath(String path) {
        videoPath = path;
        return 0;
    }

    public void setTXVideoPreviewListener(TXVideoPreviewListener listener) {
        previewListener = listener;
    }

    public void initWithPreview(TXVideoEditConstants.TXPreviewParam param) {
    }

    public void startPlayFromTime(long start, long end) {
        stopPlay();
        startTime = start;
        endTime = end;
        startedAt = SystemClock.uptimeMillis();
        handler.post(tick);
    }

    public void stopPlay() {
        handler.removeCallbacks(tick);
    }

    public void cancel() {
    }
}
