/*
 * Carries just a status and a message, for a reply that returns no data.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;

public class ModifyImgeAndAutograph implements Serializable {
    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
