/*
 * Wraps a status and a list of work order rows, each with an id, a status string isOk, a type
 * name, content and a long creation time.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;
import java.util.List;

public class WorkOrder implements Serializable {
    private String status;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String id;
        /**
         * isOk is a string, so checks against it use equals and have to allow for null.
         */
        private String isOk;
        private String typeName;
        private String workCon;
        private long createTime;

        public String getId() {
            return id;
        }

        public String getIsOk() {
            return isOk;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getWorkCon() {
            return workCon;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
