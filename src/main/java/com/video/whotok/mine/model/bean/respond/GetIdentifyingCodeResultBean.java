/*
 * Parses a reply of a message and a status, both strings and both null when absent.
 */
package com.video.whotok.mine.model.bean.respond;

import java.io.Serializable;

public class GetIdentifyingCodeResultBean implements Serializable {
    private String msg;
    private String status;

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }
}
