// Stand-in for com.tencent.imsdk.ext.group.TIMGroupPendencyGetParam (IM SDK): which page of join requests to list
package com.tencent.imsdk.ext.group;

public class TIMGroupPendencyGetParam {
    private long timestamp, numPerPage;

    public long getTimestamp() {
        return timestamp;
    }

    public TIMGroupPendencyGetParam setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public long getNumPerPage() {
        return numPerPage;
    }

    public TIMGroupPendencyGetParam setNumPerPage(long numPerPage) {
        this.numPerPage = numPerPage;
        return this;
    }
}
