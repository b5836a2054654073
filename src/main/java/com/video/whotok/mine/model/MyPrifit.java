package com.video.whotok.mine.model;

import java.io.Serializable;

public class MyPrifit implements Serializable {
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private String allMoney;
        private double restMoney;
        private String historyMoney;
        private String unRestMoney;
        private String peas;

        public String getAllMoney() {
            return allMoney;
        }

        public double getRestMoney() {
            return restMoney;
        }

        public String getHistoryMoney() {
            return historyMoney;
        }

        public String getUnRestMoney() {
            return unRestMoney;
        }

        public String getPeas() {
            return peas;
        }
    }
}
