/*
 * Model for a list of settlement records, each with settlementNum, money, an int settlementStatus,
 * updateTime and noPassReason.
 */
package com.video.whotok.shops.bean;

import java.io.Serializable;
import java.util.List;

public class Record implements Serializable {
    private List<ObjBean> obj;

    public List<ObjBean> getObj() { return obj; }

    public static class ObjBean implements Serializable {
        private String settlementNum;
        private String money;
        /**
         * settlementStatus is a primitive int, so it reads 0 when never set.
         */
        private int settlementStatus;
        private String updateTime;
        private String noPassReason;

        public String getSettlementNum() { return settlementNum; }
        public String getMoney() { return money; }
        public int getSettlementStatus() { return settlementStatus; }
        public String getUpdateTime() { return updateTime; }
        public String getNoPassReason() { return noPassReason; }
    }
}
