/*
 * Holds a parsed topics reply: a status and msg, and obj, a list of rows that each pair a topic's
 * id with its name.
 */
package com.video.whotok.video.bean;

import java.util.List;

/** 话题列表 */
public class HotTopicBean {
    private String status;
    private String msg;
    private List<ObjBean> obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * This is null when the reply carries no obj, because nothing here sets a default.
     */
    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private String id;
        private String topicName;

        public String getId() {
            return id;
        }

        public String getTopicName() {
            return topicName;
        }
    }
}
