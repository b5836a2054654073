/*
 * Parses a payment reply of an int status, a pay string and a message. pay is returned exactly as
 * received, with no parsing here.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;

public class SnatchPayBean implements Serializable {
    private int status;
    private String pay;
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getPay() {
        return pay;
    }

    public String getMsg() {
        return msg;
    }
}
