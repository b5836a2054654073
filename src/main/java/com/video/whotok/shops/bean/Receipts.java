/*
 * Holds a shop summary reply: a status and message, plus a shop record with an id, a name, a logo
 * and several pending counts kept as strings. Only getUnSignforNum changes what it returns,
 * putting "0" in place of a null or empty count. Every other getter returns its field exactly as
 * set, so those may come back null.
 */
package com.video.whotok.shops.bean;

import android.text.TextUtils;

public class Receipts {

    private String status;
    private String msg;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private String shopId;
        private String shopsName;
        private String shopsLogo;
        /**
         * These counts are strings, and the other three count getters have no default, so parse
         * them with a null check.
         */
        private String unCheckNum;
        private String unAuditNum;
        private String unSendNum;
        /**
         * Object, so whatever runtime type was stored comes back unchanged and must be checked
         * before use.
         */
        private Object offCut;
        /**
         * Kept as a raw string; no getter here turns it into a boolean.
         */
        private String isOff;
        private String unSignforNum;

        public String getUnSignforNum() {
            // TextUtils.isEmpty covers both null and "". An unset field returns "0" and "5"
            // returns "5", but a blank " " is not empty and passes through as is.
            return TextUtils.isEmpty(unSignforNum)?"0":unSignforNum;
        }

        public void setUnSignforNum(String unSignforNum) {
            this.unSignforNum = unSignforNum;
        }

        public String getUnAuditNum() {
            return unAuditNum;
        }

        public void setUnAuditNum(String unAuditNum) {
            this.unAuditNum = unAuditNum;
        }

        public String getUnCheckNum() {
            return unCheckNum;
        }

        public void setUnCheckNum(String unCheckNum) {
            this.unCheckNum = unCheckNum;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public Object getOffCut() {
            return offCut;
        }

        public void setOffCut(Object offCut) {
            this.offCut = offCut;
        }

        public String getUnSendNum() {
            return unSendNum;
        }

        public void setUnSendNum(String unSendNum) {
            this.unSendNum = unSendNum;
        }

        public String getIsOff() {
            return isOff;
        }

        public void setIsOff(String isOff) {
            this.isOff = isOff;
        }

        public String getShopsLogo() {
            return shopsLogo;
        }

        public void setShopsLogo(String shopsLogo) {
            this.shopsLogo = shopsLogo;
        }

        public String getShopsName() {
            return shopsName;
        }

        public void setShopsName(String shopsName) {
            this.shopsName = shopsName;
        }
    }
}
