/*
 * Reply with a msg and an int status; if status is never set, getStatus returns 0.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;

public class AssetsTbBean implements Serializable {
    private String msg;
    private int status;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
