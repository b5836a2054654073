package com.video.whotok.mine.present.ipresenter;

import com.video.whotok.mine.model.bean.ChatMsg;
import com.video.whotok.mine.model.bean.SystemMsg;
import com.video.whotok.mine.model.bean.respond.StatusBean;

public interface SystemMsgView {

    void systemMsgList(SystemMsg arg0);

    void fail(String arg0);

    void systemMsgInfo(ChatMsg arg0);

    void unReadMsgChangeState(StatusBean arg0);
}
