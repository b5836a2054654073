// Stand-in for com.tencent.imsdk.friendship.TIMFriendPendencyRequest (IM SDK): which pending friend requests to list
package com.tencent.imsdk.friendship;

public class TIMFriendPendencyRequest {
    private long timestamp;
    private int numPerPage, timPendencyGetType = 1;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getNumPerPage() {
        return numPerPage;
    }

    public void setNumPerPage(int numPerPage) {
        this.numPerPage = numPerPage;
    }

    public int getTimPendencyGetType() {
        return timPendencyGetType;
    }

    public void setTimPendencyGetType(int timPendencyGetType) {
        this.timPendencyGetType = timPendencyGetType;
    }
}
