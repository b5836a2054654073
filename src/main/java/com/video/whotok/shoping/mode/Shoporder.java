/*
 * Order response: a status and msg plus an ObjBean with unitNo, body, subject and two amounts, all
 * strings exposed only through getters. Both amounts stay text, so callers must parse them before
 * any arithmetic.
 */
package com.video.whotok.shoping.mode;

import java.io.Serializable;

public class Shoporder implements Serializable {
    private String status;
    private ObjBean obj;
    private String msg;

    public String getStatus() { return status; }
    public ObjBean getObj() { return obj; }
    public String getMsg() { return msg; }

    public static class ObjBean implements Serializable {
        private String unitNo;
        private String body;
        private String subject;
        private String usdtAmount;
        private String totalAmount;

        public String getUnitNo() { return unitNo; }
        public String getBody() { return body; }
        public String getSubject() { return subject; }
        public String getUsdtAmount() { return usdtAmount; }
        public String getTotalAmount() { return totalAmount; }
    }
}
