/*
 * Read-only reply of release rows, set only when the reply is parsed. Each row pairs a day and a
 * scroll name, both kept as text, with a fractional dayFire amount and a whole payNum count.
 */
package com.video.whotok.kindling.bean;

import java.util.List;

/** 火种释放明细 */
public class ReleaseTaskInfo {
    private String status;
    private String msg;
    private List<ObjBean> obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private String day;
        private String scrollName;
        private double dayFire;
        private int payNum;

        public String getDay() {
            return day;
        }

        public String getScrollName() {
            return scrollName;
        }

        public double getDayFire() {
            return dayFire;
        }

        public int getPayNum() {
            return payNum;
        }
    }
}
