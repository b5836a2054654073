/*
 * Read-only reply of per-day amounts. Here day is a long, not text as in the other kindling beans,
 * and dayFire is a double.
 */
package com.video.whotok.kindling.bean;

import java.util.List;

/** 卷轴任务每日释放明细 */
public class TaskDetailInfo {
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
        private long day;
        private double dayFire;

        public long getDay() {
            return day;
        }

        public double getDayFire() {
            return dayFire;
        }
    }
}
