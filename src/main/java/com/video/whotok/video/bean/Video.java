/*
 * Holds a single-video reply whose obj is a VideoInfoBean and may be null when the reply omits it.
 */
package com.video.whotok.video.bean;

/** 单个视频详情 */
public class Video {
    private String status;
    private String msg;
    private VideoInfoBean obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public VideoInfoBean getObj() {
        return obj;
    }
}
