/*
 * Callbacks for a message-list response and a state-change response, sharing one failure callback.
 */
package com.video.whotok.video.present;

import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.video.bean.UnReadMsg;

public interface UnReadView {
    void unReadMsgLsit(UnReadMsg response);

    void unReadMsgChangeState(StatusBean response);

    void fail(String error);
}
