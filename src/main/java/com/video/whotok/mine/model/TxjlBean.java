/*
 * Wraps a status, a message and a list of records, each a seed amount string with a long creation
 * time.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;
import java.util.List;

public class TxjlBean implements Serializable {
    private String status;
    private List<ObjBean> obj;
    private String msg;

    public String getStatus() {
        return status;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public String getMsg() {
        return msg;
    }

    public static class ObjBean implements Serializable {
        private String seed;
        /**
         * createTime is a long, whose unit this class does not fix.
         */
        private long createTime;

        public String getSeed() {
            return seed;
        }

        public long getCreateTime() {
            return createTime;
        }
    }
}
