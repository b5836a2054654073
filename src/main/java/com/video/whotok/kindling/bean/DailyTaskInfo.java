/*
 * Read-only reply filled only by parsing. Besides status and message, isCheckOk is a text flag, so
 * compare it as a string. Each entry pairs a task name with its readNum and taskNum counts.
 */
package com.video.whotok.kindling.bean;

import java.util.List;

/** 每日任务完成情况 */
public class DailyTaskInfo {
    private String status;
    private String msg;
    private String isCheckOk;
    private List<ObjBean> obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getIsCheckOk() {
        return isCheckOk;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private String taskName;
        private int readNum;
        private int taskNum;

        public String getTaskName() {
            return taskName;
        }

        public int getReadNum() {
            return readNum;
        }

        public int getTaskNum() {
            return taskNum;
        }
    }
}
