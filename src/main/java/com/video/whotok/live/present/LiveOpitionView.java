/*
 * Callback contract: a status bean when a moderation action completes, or a failure message.
 */
package com.video.whotok.live.present;

import com.video.whotok.mine.model.bean.respond.StatusBean;

/** Receives the result of a live-room moderation action. */
public interface LiveOpitionView {
    void opitionResult(StatusBean bean);

    void fail(String msg);
}
