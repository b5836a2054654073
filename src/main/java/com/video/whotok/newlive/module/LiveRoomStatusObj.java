/*
 * Serializable reply of a status and a message string, each exposed through a getter.
 */
package com.video.whotok.newlive.module;

import java.io.Serializable;

public class LiveRoomStatusObj implements Serializable {
    private String status;
    private String msg;
    public String getStatus() { return status; }
    public String getMsg() { return msg; }
}
