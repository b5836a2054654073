/*
 * Parses a two-field reply of an int status and a message; a missing status reads as 0.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;

public class ProxyBean implements Serializable {
    private int status;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
