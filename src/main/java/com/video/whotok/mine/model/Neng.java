package com.video.whotok.mine.model;

import java.io.Serializable;
import java.util.List;

public class Neng implements Serializable {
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
        private String remark;
        private String createTime;
        private String value;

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
