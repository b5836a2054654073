/*
 * Response holder with a status string and one string payload, both read through getters.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;

public class AuthTokenBean implements Serializable {
    private String status;
    private String obj;

    public String getStatus() {
        return status;
    }

    public String getObj() {
        return obj;
    }
}
