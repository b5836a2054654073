// Stand-in for com.tencent.imsdk.TIMGroupMemberInfo (IM SDK): a group member's role (TIMGroupMemberRoleType)
package com.tencent.imsdk;

public class TIMGroupMemberInfo {
    private final int role;

    public TIMGroupMemberInfo(int role) {
        this.role = role;
    }

    public int getRole() {
        return role;
    }
}
