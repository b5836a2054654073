/*
 * Holds a topic-detail reply with status, message and a TopicDataObj carrying the topic's name,
 * image, explanation and popularity.
 */
package com.video.whotok.video.bean;

/** 话题详情 */
public class TopicParticipationBean {
    private String status;
    private String msg;
    private TopicDataObj obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public TopicDataObj getObj() {
        return obj;
    }

    public static class TopicDataObj {
        private String topicName;
        private String topicImg;
        private String topicExplain;
        /**
         * An int defaulting to 0 when absent, so a missing value reads as zero popularity.
         */
        private int popular;

        public String getTopicName() {
            return topicName;
        }

        public String getTopicImg() {
            return topicImg;
        }

        public String getTopicExplain() {
            return topicExplain;
        }

        public int getPopular() {
            return popular;
        }
    }
}
