/*
 * Callback that passes a single boolean for the beauty switch state.
 */
package com.video.whotok.live.listener;

public interface OnBeautyOpenListener {
    public void onBeautyOpen(boolean onSwich);
}
