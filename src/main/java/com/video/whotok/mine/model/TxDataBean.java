/*
 * Wraps a status, a message and one object with a result amount, a rate, a rate label and a
 * poundage, all strings; NewTxBean reuses this shape by extending it.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;

public class TxDataBean implements Serializable {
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
        private String resultMoney;
        /**
         * rateStr and rate are separate fields, and nothing here derives one from the other.
         */
        private String rateStr;
        private String poundage;
        private String rate;

        public String getResultMoney() {
            return resultMoney;
        }

        public String getRateStr() {
            return rateStr;
        }

        public String getPoundage() {
            return poundage;
        }

        public String getRate() {
            return rate;
        }
    }
}
