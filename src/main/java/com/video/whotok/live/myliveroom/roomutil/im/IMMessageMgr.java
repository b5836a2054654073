/*
 * Relays room system pushes to a single receiver. The static deliver method passes each message to
 * the callback most recently stored by sethot. The callback lives in a static field, so every
 * instance shares it, and the constructor keeps nothing.
 */
package com.video.whotok.live.myliveroom.roomutil.im;

import android.content.Context;

/** Receives the room system pushes (cut-off, hot rooms, broadcast, marquee, barrage) as JSON text. */
public class IMMessageMgr {
    private static HotCallback hotCallback;

    public interface HotCallback {
        void onMessage(String message);
    }

    public IMMessageMgr(Context context) {
    }

    /** Sets the receiver of the system pushes; the latest screen to call this gets them. */
    public void sethot(HotCallback callback) {
        hotCallback = callback;
    }

    /** A room system push arrived (from the room's group): handed to the receiver set last. */
    public static void deliver(String message) {
        // A push that arrives before any receiver is set is dropped.
        if (hotCallback != null) hotCallback.onMessage(message);
    }
}
