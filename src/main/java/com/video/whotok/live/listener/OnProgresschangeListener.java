/*
 * Callback that passes a new integer progress value to the listener.
 */
package com.video.whotok.live.listener;

public interface OnProgresschangeListener {
    public void onProgressChange(int progress);
}
