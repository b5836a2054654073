// Stand-in for com.tencent.imsdk.TIMGroupMemberInfo (IM SDK): a group member and their role (TIMGroupMemberRoleType)
package com.tencent.imsdk;

public class TIMGroupMemberInfo {
    private final String user;
    private final int role;

    public TIMGroupMemberInfo(String user, int role) {
        this.user = user;
        this.role = role;
    }

    public String getUser() {
        return user;
    }

    public int getRole() {
        return role;
    }
}
