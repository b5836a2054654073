/*
 * Read-only holder of a message and an integer status, so callers compare the status as an int.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;

public class FireOutBean implements Serializable {
    private String msg;
    private int status;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
