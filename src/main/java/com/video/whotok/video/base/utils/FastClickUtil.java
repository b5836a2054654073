/*
 * Debounces clicks with one static timestamp shared by every caller, so a tap on any button within
 * 500 ms of an accepted tap anywhere counts as fast.
 */
package com.video.whotok.video.base.utils;

/** True when called again within MIN_DELAY ms of the last accepted click. */
public class FastClickUtil {
    private static final int MIN_DELAY = 500;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_DELAY;
        if (!fast) {
            // Only accepted clicks move the timestamp; e.g. taps at 0, 300 and 600 ms give
            // accepted, rejected, accepted.
            lastClickTime = now;
        }
        return fast;
    }
}
