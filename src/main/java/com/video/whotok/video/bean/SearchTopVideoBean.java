/*
 * Holds a topic or hot-video list reply with status, message and VideoInfoBean items; it has no
 * setters, so only reflection-based parsing fills it.
 */
package com.video.whotok.video.bean;

import java.util.List;

/** 话题、热门视频列表 */
public class SearchTopVideoBean {
    private String status;
    private String msg;
    private List<VideoInfoBean> list;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<VideoInfoBean> getList() {
        return list;
    }
}
