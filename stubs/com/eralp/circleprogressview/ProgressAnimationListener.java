// Stand-in for CircleProgressView (com.eralp.circleprogressview.ProgressAnimationListener): told each step of an animated fill and its end.
package com.eralp.circleprogressview;

public interface ProgressAnimationListener {
    void onValueChanged(float value);

    void onAnimationEnd();
}
