/*
 * Minimal reply model holding only a status string and a msg string.
 */
package com.video.whotok.shops.bean;

import java.io.Serializable;

public class StoreAppliSuccessBean implements Serializable {
    private String status;
    private String msg;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
}
