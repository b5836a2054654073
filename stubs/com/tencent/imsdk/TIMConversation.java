// Stand-in for com.tencent.imsdk.TIMConversation (IM SDK): one user's conversation with a user or group in the in-memory IM cloud
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    final String owner, peer;
    final TIMConversationType type;
    final List<TIMMessage> msgs = new ArrayList<>();

    TIMConversation(String owner, TIMConversationType type, String peer) {
        this.owner = owner;
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public String getGroupName() {
        return IMCloud.get().groupName(peer);
    }

    public TIMMessage getLastMsg() {
        synchronized (IMCloud.get()) {
            return msgs.isEmpty() ? null : msgs.get(msgs.size() - 1);
        }
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        IMCloud.get().send(this, msg, cb);
    }

    /** Up to count messages before last (from the newest when last is not here), newest first. */
    public void getMessage(int count, TIMMessage last, TIMValueCallBack<List<TIMMessage>> cb) {
        if (!IMCloud.get().isOwner(this)) {
            IMCloud.fail(cb, IMCloud.ERR_NO_LOGIN);
            return;
        }
        List<TIMMessage> out = new ArrayList<>();
        synchronized (IMCloud.get()) {
            int end = msgs.indexOf(last);
            for (int i = (end < 0 ? msgs.size() : end) - 1; i >= 0 && out.size() < count; i--) out.add(msgs.get(i));
        }
        IMCloud.ok(cb, out);
    }

    public void deleteLocalMessage(TIMCallBack cb) {
        if (!IMCloud.get().isOwner(this)) {
            IMCloud.fail(cb, IMCloud.ERR_NO_LOGIN);
            return;
        }
        // This permanently clears the signed-in user's stored history. The IM SDK deletes only the
        // local cache, and getMessage can fetch roaming messages from the server again.
        synchronized (IMCloud.get()) {
            msgs.clear();
        }
        IMCloud.ok(cb);
    }
}
