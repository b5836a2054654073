// Stand-in for com.tencent.imsdk.TIMGroupMemberRoleType (IM SDK): a group member's roles, as IMCloud keeps them
package com.tencent.imsdk;

public class TIMGroupMemberRoleType {
    public static final int ROLE_TYPE_OWNER = IMCloud.ROLE_OWNER;
}
