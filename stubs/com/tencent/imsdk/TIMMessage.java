// Stand-in for com.tencent.imsdk.TIMMessage (IM SDK): a text message carried by the in-memory IM cloud
package com.tencent.imsdk;

public class TIMMessage {
    String sender, senderNick = "", text = "";
    long time, seq;

    public boolean copyFrom(TIMMessage src) {
        if (src == null) return false;
        text = src.text;
        return true;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public String getText() {
        return text;
    }

    public String getSender() {
        return sender;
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
