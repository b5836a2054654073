// Stand-in for com.tencent.qcloud.uikit.greendao.SessionInfo (chat UI kit): a stored session, here one of the IM stand-in's conversations
package com.tencent.qcloud.uikit.greendao;

import com.tencent.imsdk.TIMConversationType;

public class SessionInfo {
    final String peer;
    final TIMConversationType type;

    SessionInfo(String peer, TIMConversationType type) {
        this.peer = peer;
        this.type = type;
    }
}
