/*
 * Wraps a status string and a list of VideoInfoBean entries in a Serializable holder with a
 * readable toString.
 */
package com.video.whotok.mine.model.bean;

import com.video.whotok.video.bean.VideoInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if the list and its elements are serializable
 * too.
 */
public class UserVideo implements Serializable {

    private String status;
    private List<VideoInfoBean> list;

    @Override
    public String toString() {
        // String concatenation prints "null" for an unset field rather than throwing.
        return "UserVideo{" +
                "status='" + status + '\'' +
                ", list=" + list +
                '}';
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<VideoInfoBean> getList() {
        return list;
    }

    public void setList(List<VideoInfoBean> list) {
        this.list = list;
    }
}
