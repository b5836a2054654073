/*
 * Response holder whose list element type is VideoInfoBean. ListBean extends that type with one
 * extra nikName string.
 */
package com.video.whotok.mine.model.bean;

import com.video.whotok.video.bean.VideoInfoBean;
import java.io.Serializable;
import java.util.List;

public class CollectionVideo implements Serializable {
    /**
     * Declared with the base type, so elements are read as VideoInfoBean, and getNikName is
     * reachable only on an instance that is a ListBean.
     */
    private List<VideoInfoBean> list;
    private String status;

    public List<VideoInfoBean> getList() {
        return list;
    }

    public String getStatus() {
        return status;
    }

    public static class ListBean extends VideoInfoBean {
        private String nikName;

        public String getNikName() {
            return nikName;
        }
    }
}
