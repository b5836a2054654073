/*
 * Pairs a topicId string with a value string through plain setters and getters; both stay null
 * until set.
 */
package com.video.whotok.video.bean;

public class TagTopicBean {
    private String topicId;
    private String value;
    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
    public void setValue(String value) {
        this.value = value;
    }
    public String getTopicId() {
        return topicId;
    }
    public String getValue() {
        return value;
    }
}
