/*
 * Wraps an int status and a list of records, each holding an id, a remark, a creation time and a
 * value, all as strings.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;
import java.util.List;

public class HuoZhong implements Serializable {
    /**
     * status is an int, so it is compared by value rather than with equals as the String statuses
     * elsewhere are.
     */
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String remark;
        private String createTime;
        private String value;

        public String getId() {
            return id;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getValue() {
            return value;
        }
    }
}
