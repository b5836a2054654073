/*
 * Outcome callback: a StatusBean on success, a message string on failure.
 */
package com.video.whotok.video.present;

import com.video.whotok.mine.model.bean.respond.StatusBean;

public interface VideoPlayView {
    void videoPlayCount(StatusBean statusBean);

    void fail(String msg);
}
