/*
 * Response model for getGoodsClassify and getGoodsClassify1, holding status, state, an int sysDict
 * and a list of ObjBean entries; a nested SysDictBean carries label, value and a check flag.
 */
package com.video.whotok.shoping.mode;

import java.io.Serializable;
import java.util.List;

public class Classify implements Serializable {
    private String status;
    private List<ObjBean> obj;
    /**
     * Being an int, sysDict reads 0 when the response omits it.
     */
    private int sysDict;
    private String state;

    public String getStatus() { return status; }
    public List<ObjBean> getObj() { return obj; }
    public int getSysDict() { return sysDict; }
    public String getState() { return state; }

    /**
     * Only name and id have setters, so callers can relabel or re-key an entry in place; the
     * audit, return, order and logistics fields are read-only here.
     */
    public static class ObjBean implements Serializable {
        private String name;
        private String id;
        private String auditStatus;
        private String returnStatus;
        private String sellerOrderNum;
        private String logisticsNum;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getAuditStatus() { return auditStatus; }
        public String getReturnStatus() { return returnStatus; }
        public String getSellerOrderNum() { return sellerOrderNum; }
        public String getLogisticsNum() { return logisticsNum; }
    }

    public static class SysDictBean implements Serializable {
        private String label;
        private String value;
        /**
         * check has no setter; it keeps the decoded value, false when absent.
         */
        private boolean check;

        public String getLabel() { return label; }
        public void setLabel(String label) { this.label = label; }
        public String getValue() { return value; }
        public boolean isCheck() { return check; }
    }
}
