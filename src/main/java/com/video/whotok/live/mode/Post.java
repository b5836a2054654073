/*
 * Holds a bare reply of a status and a message, both as text.
 */
package com.video.whotok.live.mode;

import java.io.Serializable;

public class Post implements Serializable {
    private String status;
    private String msg;
    public String getStatus() { return status; }
    public String getMsg() { return msg; }
}
