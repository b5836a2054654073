/*
 * Callbacks a screen implements to receive follow results, the follow-check answer as a raw
 * string, and error messages.
 */
package com.video.whotok.mine.model.imodel;

import com.video.whotok.mine.model.bean.respond.StatusBean;

public interface FollowView {
    void insertFollow(StatusBean result);
    void isFocus(String result);
    void cancelFollow(StatusBean result);
    void error(String msg);
}
