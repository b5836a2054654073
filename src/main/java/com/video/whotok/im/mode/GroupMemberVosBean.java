/*
 * Has the same member fields as GroupMemberInfo.ObjBean, minus the user number and the selection
 * flag. It has getters only, so values come solely from reflective filling such as JSON parsing.
 */
package com.video.whotok.im.mode;

/**
 * A member shown on the group detail screen; type is the member's role (0 member, 1 and 2
 * administrators, 3 owner).
 */
public class GroupMemberVosBean {
    private String userId;
    private String nickName;
    private String userPhoto;
    private int type;
    private int forbiddenStatus;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public int getType() {
        return type;
    }

    public int getForbiddenStatus() {
        return forbiddenStatus;
    }
}
