// Stand-in for com.tencent.imsdk.ext.group.TIMGroupPendencyMeta (IM SDK): where the next page of join requests starts (0: no more)
package com.tencent.imsdk.ext.group;

public class TIMGroupPendencyMeta {
    private final long nextStartTimestamp;

    public TIMGroupPendencyMeta(long nextStartTimestamp) {
        this.nextStartTimestamp = nextStartTimestamp;
    }

    public long getNextStartTimestamp() {
        return nextStartTimestamp;
    }
}
