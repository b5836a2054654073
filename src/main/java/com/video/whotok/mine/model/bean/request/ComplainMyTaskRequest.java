/*
 * Holds the four string fields of a complaint against a task: the appeal type, its text, the
 * activity it concerns and the user filing it. The constructor sets all four at once, and a setter
 * can replace each one later. No field is checked or defaulted, so a null passed in stays null.
 */
package com.video.whotok.mine.model.bean.request;

public class ComplainMyTaskRequest {
    private String appealType;
    private String appealConnent;
    private String appealActivityId;
    private String appealUserId;

    /**
     * Arguments are stored in order as type, content, activity id and user id. Swapping two of
     * them still compiles but puts each value under the wrong field.
     */
    public ComplainMyTaskRequest(String appealType, String appealConnent, String appealActivityId, String appealUserId) {
        this.appealType = appealType;
        this.appealConnent = appealConnent;
        this.appealActivityId = appealActivityId;
        this.appealUserId = appealUserId;
    }

    public String getAppealType() {
        return appealType;
    }

    public void setAppealType(String appealType) {
        this.appealType = appealType;
    }

    public String getAppealConnent() {
        return appealConnent;
    }

    public void setAppealConnent(String appealConnent) {
        this.appealConnent = appealConnent;
    }

    public String getAppealActivityId() {
        return appealActivityId;
    }

    public void setAppealActivityId(String appealActivityId) {
        this.appealActivityId = appealActivityId;
    }

    public String getAppealUserId() {
        return appealUserId;
    }

    public void setAppealUserId(String appealUserId) {
        this.appealUserId = appealUserId;
    }
}
