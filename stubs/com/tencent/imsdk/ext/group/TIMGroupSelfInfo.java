// Stand-in for com.tencent.imsdk.ext.group.TIMGroupSelfInfo (IM SDK): the signed-in user's role in a group (400 owner, 300 admin, 200 member, 0 none)
package com.tencent.imsdk.ext.group;

public class TIMGroupSelfInfo {
    private final int role;

    public TIMGroupSelfInfo(int role) {
        this.role = role;
    }

    public int getRole() {
        return role;
    }
}
