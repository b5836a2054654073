/*
 * Callback that receives the GTMessage tied to a live logout.
 */
package com.video.whotok.live.CallBack;

import com.video.whotok.bean.GTMessage;

public interface LiveLogoutCallBack {
    void liveLogoutCallBack(GTMessage gtMessage);
}
