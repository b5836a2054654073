/*
 * Carries a daily reply of status, message and scroll entries. TaskIngAdapter takes a list of
 * ObjBean and reads each entry's scrollCode, scrollName, dayFire and readyNum to style and label a
 * row. All accessors are plain field reads and writes.
 */
package com.video.whotok.kindling.bean;

import java.util.List;

/**
 * 每日可兑换信息获取
 */

public class JuanchouTaskInfo {

    private String status;
    private String msg;
    private List<ObjBean> obj;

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

    public List<ObjBean> getObj() {
        return obj;
    }

    public void setObj(List<ObjBean> obj) {
        this.obj = obj;
    }

    /**
     * One scroll entry. Most values are strings and are shown exactly as received, while three
     * flags and counts are ints.
     */
    public static class ObjBean {

        private String scrollId;
        /**
         * In TaskIngAdapter, scrollCode selects the row style. A code outside its list keeps the
         * previous row's colour and backgrounds.
         */
        private String scrollCode;
        private String scrollName;
        /**
         * dayFire and readyNum are strings, so the adapter shows them verbatim, and a null prints
         * as "null" through string concatenation. With "5" and "3" the adapter writes "5 x 3"
         * rather than 15.
         */
        private String dayFire;
        private String readyNum;
        private String surplusNum;
        private String taskDay;
        private String totalFire;
        private String needFire;
        /**
         * checkOk, payNum and isOrderScroll are ints that read as 0 when never set. The adapter
         * reads none of them.
         */
        private int checkOk;
        private int payNum;
        private int isOrderScroll;

        public int getPayNum() {
            return payNum;
        }

        public void setPayNum(int payNum) {
            this.payNum = payNum;
        }

        public String getScrollId() {
            return scrollId;
        }

        public void setScrollId(String scrollId) {
            this.scrollId = scrollId;
        }

        public String getScrollCode() {
            return scrollCode;
        }

        public void setScrollCode(String scrollCode) {
            this.scrollCode = scrollCode;
        }

        public String getScrollName() {
            return scrollName;
        }

        public void setScrollName(String scrollName) {
            this.scrollName = scrollName;
        }

        public String getDayFire() {
            return dayFire;
        }

        public void setDayFire(String dayFire) {
            this.dayFire = dayFire;
        }

        public String getReadyNum() {
            return readyNum;
        }

        public void setReadyNum(String readyNum) {
            this.readyNum = readyNum;
        }

        public String getSurplusNum() {
            return surplusNum;
        }

        public void setSurplusNum(String surplusNum) {
            this.surplusNum = surplusNum;
        }

        public String getTaskDay() {
            return taskDay;
        }

        public void setTaskDay(String taskDay) {
            this.taskDay = taskDay;
        }

        public String getTotalFire() {
            return totalFire;
        }

        public void setTotalFire(String totalFire) {
            this.totalFire = totalFire;
        }

        public String getNeedFire() {
            return needFire;
        }

        public void setNeedFire(String needFire) {
            this.needFire = needFire;
        }

        public int getCheckOk() {
            return checkOk;
        }

        public void setCheckOk(int checkOk) {
            this.checkOk = checkOk;
        }

        public int getIsOrderScroll() {
            return isOrderScroll;
        }

        public void setIsOrderScroll(int isOrderScroll) {
            this.isOrderScroll = isOrderScroll;
        }
    }
}
