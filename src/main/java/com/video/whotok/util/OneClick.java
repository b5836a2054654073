/*
 * Guards one action against repeated clicks by measuring the time since the last accepted click.
 */
package com.video.whotok.util;

/** One click key; check() is true when the key was clicked again within a second. */
public class OneClick {
    private static final long INTERVAL = 1000;
    private final String methodName;
    /**
     * Starts at 0, so the first check always passes.
     */
    private long last;

    public OneClick(String methodName) { this.methodName = methodName; }

    public String getMethodName() { return methodName; }

    public boolean check() {
        long now = System.currentTimeMillis();
        boolean tooSoon = now - last < INTERVAL;
        // Only an accepted click resets the window. Clicks at 500 and 900 ms after an accepted one
        // are refused, and one at 1000 ms is accepted.
        if (!tooSoon) last = now;
        return tooSoon;
    }
}
