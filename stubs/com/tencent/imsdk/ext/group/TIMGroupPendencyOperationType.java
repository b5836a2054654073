// Stand-in for com.tencent.imsdk.ext.group.TIMGroupPendencyOperationType (IM SDK): how a join request was answered
package com.tencent.imsdk.ext.group;

public enum TIMGroupPendencyOperationType {
    REFUSE, ACCEPT;

    public long getValue() {
        return ordinal();
    }
}
