package com.video.whotok.mine.model;

import java.io.Serializable;

public class NewTxBean implements Serializable {
    private String msg;
    private String status;
    private ObjBean obj;

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private String resultMoney;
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
