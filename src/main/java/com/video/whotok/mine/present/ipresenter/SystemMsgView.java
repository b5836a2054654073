/*
 * System-message callbacks: the list arrives as a SystemMsg, details arrive as a ChatMsg, an
 * unread-state change arrives as a StatusBean, and any failure arrives as a message string.
 */
package com.video.whotok.mine.present.ipresenter;

import com.video.whotok.mine.model.bean.ChatMsg;
import com.video.whotok.mine.model.bean.SystemMsg;
import com.video.whotok.mine.model.bean.respond.StatusBean;

public interface SystemMsgView {

    void systemMsgList(SystemMsg systemMsg);

    void fail(String msg);

    void systemMsgInfo(ChatMsg chatMsg);

    void unReadMsgChangeState(StatusBean statusBean);
}
