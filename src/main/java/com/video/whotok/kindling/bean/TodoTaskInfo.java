/*
 * Holds a parsed reply of days with tasks. status and msg describe the reply, and obj holds one
 * row per day with that day's finished count and its task count.
 */
package com.video.whotok.kindling.bean;

import java.util.List;

/** 待完成任务的日期列表 */
public class TodoTaskInfo {
    private String status;
    private String msg;
    /**
     * This is null when the reply has no obj, because nothing here gives it a default.
     */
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
        private int finishNum;
        private int taskNum;

        public String getDay() {
            return day;
        }

        public int getFinishNum() {
            return finishNum;
        }

        public int getTaskNum() {
            return taskNum;
        }
    }
}
