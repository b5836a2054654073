// Stand-in for com.tencent.imsdk.ext.group.TIMGroupMemberResult (IM SDK): 0 failed, 1 added, 2 already a member
package com.tencent.imsdk.ext.group;

public class TIMGroupMemberResult {
    private final String user;
    private final long result;

    public TIMGroupMemberResult(String user, long result) {
        this.user = user;
        this.result = result;
    }

    public long getResult() {
        return result;
    }
}
