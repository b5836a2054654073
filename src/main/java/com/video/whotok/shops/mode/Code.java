/*
 * Bare server reply with a status string and a message, read through getters only.
 */
package com.video.whotok.shops.mode;

import java.io.Serializable;

public class Code implements Serializable {
    private String status;
    private String msg;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
}
