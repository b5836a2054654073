/*
 * Contract with a single call that sends a moderation action for one viewer.
 */
package com.video.whotok.live.present;

/** Sends a moderation action (type) on a viewer of a live room. */
public interface LiveOpitionPresent {
    void liveOption(String roomId, String viewerId, String liveRecId, String type);
}
