/*
 * Read-only response holder carrying only a status string and a message string, with no payload
 * object.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;

public class BaishiInfo implements Serializable {
    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
