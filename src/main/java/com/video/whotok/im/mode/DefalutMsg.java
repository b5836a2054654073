/*
 * Mutable holder filled setter by setter by whoever builds the system message list. Nothing here
 * checks that the fields agree with each other, e.g. that a pendency item exists only when a group
 * id is set.
 */
package com.video.whotok.im.mode;

import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;

/**
 * One row of the system message list: a friend request (no group id) or a group join request
 * (with its pendency item).
 */
public class DefalutMsg {
    private String userId;
    /**
     * Null until set; callers tell the two row kinds apart by this field.
     */
    private String groupId;
    private String name;
    private String avator;
    private String msg;
    /**
     * handledStatus and operationType are ints that read 0 until set, so an unset row looks like
     * one whose value is 0.
     */
    private int handledStatus;
    private int operationType;
    /**
     * Holds the IM SDK's own pendency object for the row; it stays null unless setPendencyItem is
     * called.
     */
    private TIMGroupPendencyItem pendencyItem;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getHandledStatus() {
        return handledStatus;
    }

    public void setHandledStatus(int handledStatus) {
        this.handledStatus = handledStatus;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public TIMGroupPendencyItem getPendencyItem() {
        return pendencyItem;
    }

    public void setPendencyItem(TIMGroupPendencyItem pendencyItem) {
        this.pendencyItem = pendencyItem;
    }
}
