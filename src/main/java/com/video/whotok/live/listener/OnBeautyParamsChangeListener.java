/*
 * Callback that hands a changed BeautyParams object to the listener.
 */
package com.video.whotok.live.listener;

import com.video.whotok.live.mode.BeautyParams;

public interface OnBeautyParamsChangeListener {
    public void onBeautyChange(BeautyParams beautyParams);
}
