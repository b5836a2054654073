// Stand-in for com.tencent.imsdk.TIMGroupMemberRoleType (IM SDK): a group member's roles
package com.tencent.imsdk;

public class TIMGroupMemberRoleType {
    public static final int ROLE_TYPE_NOT_MEMBER = 0, ROLE_TYPE_NORMAL = 200, ROLE_TYPE_ADMIN = 300, ROLE_TYPE_OWNER = 400;
}
