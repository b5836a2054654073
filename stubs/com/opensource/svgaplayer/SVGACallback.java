// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGACallback): told the steps of an animation run.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
