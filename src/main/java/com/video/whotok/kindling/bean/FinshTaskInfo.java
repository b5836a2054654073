/*
 * Holds a reply made of a status, a message and a list of scroll entries. Every accessor simply
 * reads or writes its field with no checks, so null values pass through unchanged.
 */
package com.video.whotok.kindling.bean;

import java.util.List;

/**
 * 完成任务获取可兑换信息列表
 */

public class FinshTaskInfo {

    private String status;
    private String msg;
    /**
     * Null until set. The getter returns the stored list itself.
     */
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
     * Unlike JuanchouTaskInfo.ObjBean, dayFire here is a double and payNum an int. An unset value
     * of either reads as 0 rather than null, while createFire, endDay and needFire remain strings.
     */
    public static class ObjBean {

        private String scrollCode;
        private String scrollName;
        private int payNum;
        private double dayFire;
        private String createFire;
        private String endDay;
        private String needFire;

        public String getScrollCode() {
            return scrollCode;
        }

        public void setScrollCode(String scrollCode) {
            this.scrollCode = scrollCode;
        }

        public int getPayNum() {
            return payNum;
        }

        public void setPayNum(int payNum) {
            this.payNum = payNum;
        }

        public String getCreateFire() {
            return createFire;
        }

        public void setCreateFire(String createFire) {
            this.createFire = createFire;
        }

        public String getEndDay() {
            return endDay;
        }

        public void setEndDay(String endDay) {
            this.endDay = endDay;
        }


        public String getScrollName() {
            return scrollName;
        }

        public void setScrollName(String scrollName) {
            this.scrollName = scrollName;
        }

        public double getDayFire() {
            return dayFire;
        }

        public void setDayFire(double dayFire) {
            this.dayFire = dayFire;
        }

        public String getNeedFire() {
            return needFire;
        }

        public void setNeedFire(String needFire) {
            this.needFire = needFire;
        }
    }
}
