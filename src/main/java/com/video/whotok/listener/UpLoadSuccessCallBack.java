/*
 * Callback with no arguments, called to report that an upload succeeded.
 */
package com.video.whotok.listener;

public interface UpLoadSuccessCallBack {
    void onSuccessCallBack();
}
