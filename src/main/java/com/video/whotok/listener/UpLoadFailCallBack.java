/*
 * Callback with no arguments, called to report that an upload failed.
 */
package com.video.whotok.listener;

public interface UpLoadFailCallBack {
    void onFailCallBack();
}
