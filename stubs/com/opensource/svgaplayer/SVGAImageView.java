// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAImageView): runs the given loops of an animation through its callback (one step per loop, a second apart, then finished); draws nothing.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private int loops, played;
    private boolean running;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            played++;
            // This reports one step per loop, always frame 0 at 1.0, unlike SVGAPlayer, which
            // calls onStep for every frame with its index and progress.
            if (callback != null) callback.onStep(0, 1.0);
            if (loops > 0 && played >= loops) {
                running = false;
                if (callback != null) callback.onFinished();
            } else {
                if (callback != null) callback.onRepeat();
                postDelayed(this, 1000);
            }
        }
    };

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void startAnimation() {
        removeCallbacks(step);
        played = 0;
        running = getDrawable() instanceof SVGADrawable;
        if (running) post(step);
    }

    public void stopAnimation(boolean clear) {
        running = false;
        removeCallbacks(step);
        if (clear) setImageDrawable(null);
    }
}
