/*
 * Extends BaseEntityObj with a msgStr text, an int type and a rangeSelect flag, read and written
 * through plain accessors.
 */
package com.video.whotok.video.bean;

import com.video.whotok.newlive.module.BaseEntityObj;

public class VisualRangeObj extends BaseEntityObj {

    private String msgStr;
    /**
     * Defaults to 0 and is never checked against a fixed set of values here.
     */
    private int type;
    private boolean rangeSelect;

    public String getMsgStr() {
        return msgStr;
    }

    public void setMsgStr(String msgStr) {
        this.msgStr = msgStr;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isRangeSelect() {
        return rangeSelect;
    }

    public void setRangeSelect(boolean rangeSelect) {
        this.rangeSelect = rangeSelect;
    }
}
