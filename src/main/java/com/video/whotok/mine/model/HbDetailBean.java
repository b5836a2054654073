/*
 * Wraps a status, a message and a list of change records, each with an id, a direction flag, an
 * amount, a type and a creation time.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;
import java.util.List;

public class HbDetailBean implements Serializable {
    /**
     * status is an int here, while most replies in this package keep it as a String, so callers
     * compare it numerically.
     */
    private int status;
    private List<DataBean> data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean implements Serializable {
        private String id;
        /**
         * add_or_subtract is a plain int, so an absent value reads as 0; its codes aren't fixed by
         * this class.
         */
        private int add_or_subtract;
        private String change_curr;
        private long create_time;
        private String change_type;

        public String getId() {
            return id;
        }

        public int getAdd_or_subtract() {
            return add_or_subtract;
        }

        public String getChange_curr() {
            return change_curr;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getChange_type() {
            return change_type;
        }
    }
}
