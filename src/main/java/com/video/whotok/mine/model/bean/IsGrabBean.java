/*
 * Holds an int isGrab and a String status with plain accessors; when unset, isGrab reads 0 and
 * status reads null.
 */
package com.video.whotok.mine.model.bean;

public class IsGrabBean {

    private int isGrab;
    private String status;

    public int getIsGrab() {
        return isGrab;
    }

    public void setIsGrab(int isGrab) {
        this.isGrab = isGrab;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
