/*
 * Plain holder for a push message's fields, read only through getters.
 */
package com.video.whotok.bean;

/** A push message's payload: type "0" logout, "1" chat, "2" broadcast (messageType), "5" live, "6" video …; obj the id it points at. */
public class GTMessage {
    private String type;
    private String messageType;
    private String messageId;
    private String title;
    private String text;
    /**
     * Typed Object because its content depends on type; readers must check or convert it before
     * use.
     */
    private Object obj;

    public String getType() { return type; }

    public String getMessageType() { return messageType; }

    public String getMessageId() { return messageId; }

    public String getTitle() { return title; }

    public String getText() { return text; }

    public Object getObj() { return obj; }
}
