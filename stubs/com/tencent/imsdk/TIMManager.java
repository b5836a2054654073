// Stand-in for com.tencent.imsdk.TIMManager (IM SDK): sign-in and conversations of the in-memory IM cloud
package com.tencent.imsdk;

import java.util.List;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void login(String identifier, String userSig, TIMCallBack cb) {
        IMCloud.get().login(identifier, userSig, cb);
    }

    public void logout(TIMCallBack cb) {
        IMCloud.get().logout(cb);
    }

    public String getLoginUser() {
        String user = IMCloud.get().user();
        return user == null ? "" : user;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        IMCloud cloud = IMCloud.get();
        String user = cloud.user();
        return user == null ? new TIMConversation(null, type, peer) : cloud.conversation(user, type, peer);
    }

    public List<TIMConversation> getConversationList() {
        return IMCloud.get().conversations();
    }

    public boolean deleteConversation(TIMConversationType type, String peer) {
        return IMCloud.get().deleteConversation(type, peer);
    }
}
