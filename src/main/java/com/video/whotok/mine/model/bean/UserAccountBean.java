/*
 * Holds one account response: a status string, a message and a payload object of six string
 * values. Nothing is computed or checked; every getter returns exactly what its setter stored, so
 * any value may be null.
 */
package com.video.whotok.mine.model.bean;

public class UserAccountBean {

    private String status;
    private String msg;
    /**
     * Null until setObj is called, so reading the account values needs a null check first.
     */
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

    /**
     * All six values, including rate and the money amounts, are Strings; a caller needing
     * arithmetic must parse them and handle null or non-numeric text, since no default is
     * substituted here.
     */
    public static class ObjBean {

        private String rate;
        private String fireSeed;
        private String historyMoney;
        private String restMoney;
        private String unRestMoney;
        private String countScore;

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getFireSeed() {
            return fireSeed;
        }

        public void setFireSeed(String fireSeed) {
            this.fireSeed = fireSeed;
        }

        public String getHistoryMoney() {
            return historyMoney;
        }

        public void setHistoryMoney(String historyMoney) {
            this.historyMoney = historyMoney;
        }

        public String getRestMoney() {
            return restMoney;
        }

        public void setRestMoney(String restMoney) {
            this.restMoney = restMoney;
        }

        public String getUnRestMoney() {
            return unRestMoney;
        }

        public void setUnRestMoney(String unRestMoney) {
            this.unRestMoney = unRestMoney;
        }

        public String getCountScore() {
            return countScore;
        }

        public void setCountScore(String countScore) {
            this.countScore = countScore;
        }
    }
}
