/*
 * Wraps a status, a message and a list of entries, each with an int type, a type name, content and
 * a creation time string.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;
import java.util.List;

public class WorkorderDetail implements Serializable {
    private String status;
    private List<ListBean> list;
    private String msg;

    public String getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public static class ListBean implements Serializable {
        private String typeName;
        /**
         * type is an int that defaults to 0, and its codes aren't defined in this class.
         */
        private int type;
        /**
         * createTime is text here but a long in WorkOrder, so the two need different formatting.
         */
        private String createTime;
        private String content;

        public String getTypeName() {
            return typeName;
        }

        public int getType() {
            return type;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }
    }
}
