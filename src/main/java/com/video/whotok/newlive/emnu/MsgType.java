/*
 * Maps each kind of live-room message to a string code and looks a code back up to its constant by
 * scanning all constants in declaration order.
 */
package com.video.whotok.newlive.emnu;

public enum MsgType {
    /*进入直播间*/
    ENUM_ENTER_LIVE_ROOM("0"),
    /*退出直播间*/
    ENUM_EXIT_LIVE_ROOM("1"),
    ENUM_REMOVE_BANNED("2"),
    /*禁言*/
    ENUM_SHUT_UP("3"),

    /*被踢出去直播间*/
    ENUM_KICKED_OUT_ROOM("6"),
    /*普通消息*/
    ENUM_SEND_NORMAL_MSG("7"),
    /** 其他*/
    ENUM_OTHER("8"),
    /** 关注主播*/
    ENUM_FOCUS_HOST("9"),

    ENUM_RACHEL("10"),
    ENUM_TAKE_HEART("11");

    /**
     * Returns the constant whose code equals value, or null when none does; null input gives null,
     * and so do "4" and "5", which no constant uses.
     */
    public static MsgType getByValue(String value) {
        for (MsgType msgType : MsgType.values()) {
            if (msgType.getValue().equals(value)) {
                return msgType;
            }
        }
        return null;
    }

    private String value;

    MsgType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * This changes the code on the shared constant itself, so every later getByValue lookup
     * matches the new code.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
