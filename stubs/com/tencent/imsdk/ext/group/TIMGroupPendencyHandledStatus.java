// Stand-in for com.tencent.imsdk.ext.group.TIMGroupPendencyHandledStatus (IM SDK)
package com.tencent.imsdk.ext.group;

public enum TIMGroupPendencyHandledStatus {
    /**
     * HANDLED_BY_OTHER is missing here, so HANDLED_BY_SELF's value is 1 rather than 2 as in the IM
     * SDK.
     */
    NOT_HANDLED, HANDLED_BY_SELF;

    public long getValue() {
        return ordinal();
    }
}
