// Stand-in for com.tencent.qcloud.uikit.business.chat.model.MessageInfo (chat UI kit): a message as the chat panels show it
package com.tencent.qcloud.uikit.business.chat.model;

import com.tencent.imsdk.TIMMessage;

public class MessageInfo {
    /**
     * Only the IM message and an event type are held here, while the chat UI kit's MessageInfo
     * also carries the message type, the sender and whether the message is the user's own.
     */
    private final TIMMessage timMessage;
    private int eventType;

    public MessageInfo(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public TIMMessage getTIMMessage() {
        return timMessage;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
}
