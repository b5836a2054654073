package com.video.whotok.mine.present.ipresenter;

import com.video.whotok.mine.model.bean.ChatMsg;
import com.video.whotok.mine.model.bean.SystemMsg;
import com.video.whotok.mine.model.bean.respond.StatusBean;

public interface PrivateMsgView {

    void getMsgList(SystemMsg arg0);

    void fail(String arg0);

    void getMsgListInfo(ChatMsg arg0);

    void unReadMsgChangeState(StatusBean arg0);
}
