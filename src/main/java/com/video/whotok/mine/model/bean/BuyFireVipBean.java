/*
 * Response holder with a status, a message and one payload object carrying four strings: unitNo,
 * totalAmount, subject and body.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;

public class BuyFireVipBean implements Serializable {
    private String status;
    private ObjBean obj;
    private String msg;

    public String getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public String getMsg() {
        return msg;
    }

    public static class ObjBean implements Serializable {
        private String unitNo;
        /**
         * The amount is a string, so callers must parse it before any arithmetic. Parsing fails on
         * null or non-numeric text.
         */
        private String totalAmount;
        private String subject;
        private String body;

        public String getUnitNo() {
            return unitNo;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getSubject() {
            return subject;
        }

        public String getBody() {
            return body;
        }
    }
}
