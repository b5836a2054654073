/*
 * Holds one object with four money totals as doubles and a peas count as a string, with no status
 * field.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;

public class MyPrifit implements Serializable {
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        /**
         * The totals are independent fields: nothing here checks that the all, rest, history and
         * unrest amounts add up, and each reads 0.0 if unset.
         */
        private double allMoney;
        private double restMoney;
        private double historyMoney;
        private double unRestMoney;
        private String peas;

        public double getAllMoney() {
            return allMoney;
        }

        public double getRestMoney() {
            return restMoney;
        }

        public double getHistoryMoney() {
            return historyMoney;
        }

        public double getUnRestMoney() {
            return unRestMoney;
        }

        public String getPeas() {
            return peas;
        }
    }
}
