// Stand-in for com.tencent.qcloud.uikit.greendao.SessionInfoDaoUtil (chat UI kit): the kit's session store, kept as the IM stand-in's conversation list
package com.tencent.qcloud.uikit.greendao;

import android.content.Context;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;

import java.util.ArrayList;
import java.util.List;

public class SessionInfoDaoUtil {
    private static final SessionInfoDaoUtil INSTANCE = new SessionInfoDaoUtil();

    /**
     * The context is ignored and one shared instance is returned in this stub; the kit's greenDAO
     * helper needs the context to open its database.
     */
    public static SessionInfoDaoUtil getInstance(Context context) {
        return INSTANCE;
    }

    public List<SessionInfo> querySessionInfo(String peer) {
        List<SessionInfo> out = new ArrayList<>();
        for (TIMConversation c : TIMManager.getInstance().getConversationList())
            if (c.getPeer().equals(peer)) out.add(new SessionInfo(peer, c.getType()));
        return out;
    }

    public void deleteSessionInfo(SessionInfo info) {
        TIMManager.getInstance().deleteConversation(info.type, info.peer);
    }
}
