/*
 * Builds 300 ms vertical slides measured in the view's own height: in moves from one full height
 * down to rest, and out does the reverse.
 */
package com.video.whotok.util;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/** Slide up from / down to the bottom edge. */
public class AnimUitls {
    public static Animation inAnimation() { return slide(1f, 0f); }

    public static Animation outAnimation() { return slide(0f, 1f); }

    /**
     * from and to are fractions of the view's height; 1 means fully shifted down.
     */
    private static Animation slide(float from, float to) {
        TranslateAnimation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        a.setDuration(300);
        return a;
    }
}
