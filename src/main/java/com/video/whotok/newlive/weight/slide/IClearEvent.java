/*
 * Two callbacks that ClearScreenHelper calls as the slide animations start, not when they end.
 */
package com.video.whotok.newlive.weight.slide;

/** Told when a swipe has cleared the screen's overlay views and when they came back. */
public interface IClearEvent {
    void onClearEnd();

    void onRecovery();
}
