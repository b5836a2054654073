/*
 * Model for a reply carrying a status, a msg and one object with bankName, bankNo and cash, all
 * stored as strings.
 */
package com.video.whotok.shops.bean;

import java.io.Serializable;

public class JieSuan implements Serializable {
    private String status;
    private ObjBean obj;
    private String msg;

    public String getStatus() { return status; }
    public ObjBean getObj() { return obj; }
    public String getMsg() { return msg; }

    public static class ObjBean implements Serializable {
        private String bankName;
        private String bankNo;
        /**
         * cash is a string, so it must be parsed before any arithmetic.
         */
        private String cash;

        public String getBankName() { return bankName; }
        public String getBankNo() { return bankNo; }
        public String getCash() { return cash; }
    }
}
