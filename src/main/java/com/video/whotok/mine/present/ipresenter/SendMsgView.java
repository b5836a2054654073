/*
 * Send callbacks: a StatusBean result on success, or a failure message string.
 */
package com.video.whotok.mine.present.ipresenter;

import com.video.whotok.mine.model.bean.respond.StatusBean;

public interface SendMsgView {

    void sendMsgResult(StatusBean msg);

    void failResult(String msg);
}
