/*
 * Wraps a status, a message and a list of entries, each with an int type code, a type name, an
 * amount string and a creation time.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;
import java.util.List;

public class DouDetail implements Serializable {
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
        /**
         * createTime is a long number here, while GongXian and HuoZhong keep their times as
         * strings, so formatting code differs from class to class.
         */
        private long createTime;
        private String typeName;
        private String peas;
        private int type;

        public long getCreateTime() {
            return createTime;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getPeas() {
            return peas;
        }

        public int getType() {
            return type;
        }
    }
}
