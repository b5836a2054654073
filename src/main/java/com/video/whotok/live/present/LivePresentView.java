/*
 * Callback contract: a status bean when a report completes, or a failure message.
 */
package com.video.whotok.live.present;

import com.video.whotok.mine.model.bean.respond.StatusBean;

/** Receives the result of a live-room report. */
public interface LivePresentView {
    void reportResult(StatusBean bean);

    void fail(String msg);
}
