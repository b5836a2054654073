// Stand-in for the short-video SDK's edit constants (not served): the video info and the preview parameters.
package com.tencent.ugc;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

public class TXVideoEditConstants {
    public static final int PREVIEW_RENDER_MODE_FILL_SCREEN = 1;
    public static final int PREVIEW_RENDER_MODE_FILL_EDGE = 2;

    public static class TXVideoInfo {
        public Bitmap coverImage;
        public long duration;
        public long fileSize;
        public float fps;
        public int bitrate;
        public int width;
        public int height;
        public int audioSampleRate;
    }

    public static class TXPreviewParam {
        public FrameLayout videoView;
        public int renderMode = PREVIEW_RENDER_MODE_FILL_EDGE;
    }
}
