/*
 * Carries one event class through EventBus for several purposes. type tells receivers what
 * happened, and index, userid, context and item carry whatever that event needs.
 */
package com.video.whotok.help.bean;

/** EventBus message: type says what happened, the other fields carry its data. */
public class MessageEvent {
    private int type;
    private int index;
    private String userid;
    private String context;
    /**
     * item is an Object, so receivers cast it to the type their event type implies.
     */
    private Object item;

    /**
     * Leaves type at 0 until setType is called.
     */
    public MessageEvent() {
    }

    public MessageEvent(int type) {
        this.type = type;
    }

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public String getUserid() { return userid; }
    public void setUserid(String userid) { this.userid = userid; }
    public String getContext() { return context; }
    public void setContext(String context) { this.context = context; }
    public Object getItem() { return item; }
    public void setItem(Object item) { this.item = item; }
}
