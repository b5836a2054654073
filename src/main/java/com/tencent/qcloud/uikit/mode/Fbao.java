/*
 * Plain holder of the reply fields, all kept as strings; peas in particular must be parsed by the
 * caller before any arithmetic.
 */
package com.tencent.qcloud.uikit.mode;

/**
 * Reply of the red envelope calls: status "200" on success, msg an error code otherwise, redId of
 * a sent envelope, peas the balance.
 */
public class Fbao {

    private String status;
    private String msg;
    private String redId;
    private String peas;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getRedId() {
        return redId;
    }

    public String getPeas() {
        return peas;
    }
}
