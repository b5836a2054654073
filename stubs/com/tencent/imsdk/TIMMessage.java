// Stand-in for com.tencent.imsdk.TIMMessage (IM SDK): a text message, with an optional custom payload, carried by the in-memory IM cloud
package com.tencent.imsdk;

public class TIMMessage {
    String sender, senderNick = "", text = "", custom = "";
    /** The sender's role in the group the message went to, when sent (0 for a message to a user). */
    int senderRole;
    long time, seq;

    public boolean copyFrom(TIMMessage src) {
        if (src == null) return false;
        text = src.text;
        custom = src.custom;
        return true;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public String getText() {
        return text;
    }

    /** The custom element's data (the chat kit's red envelope carries its id here). */
    public void setCustomData(String data) {
        this.custom = data == null ? "" : data;
    }

    public String getCustomData() {
        return custom;
    }

    public String getSender() {
        return sender;
    }

    /** The sender as a member of the group the message went to, or null for a message to a user. */
    public TIMGroupMemberInfo getSenderGroupMemberProfile() {
        return senderRole == 0 ? null : new TIMGroupMemberInfo(senderRole);
    }

    public String getSenderNickname() {
        return senderNick;
    }

    public long timestamp() {
        return time;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(IMCloud.get().loginUser);
    }
}
