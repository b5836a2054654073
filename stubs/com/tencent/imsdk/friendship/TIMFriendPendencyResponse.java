// Stand-in for com.tencent.imsdk.friendship.TIMFriendPendencyResponse (IM SDK): a page of pending friend requests
package com.tencent.imsdk.friendship;

import java.util.List;

public class TIMFriendPendencyResponse {
    /**
     * Only the items are kept here; the IM SDK's response also carries the seq, timestamp and
     * unread count used for paging.
     */
    private final List<TIMFriendPendencyItem> items;

    public TIMFriendPendencyResponse(List<TIMFriendPendencyItem> items) {
        this.items = items;
    }

    public List<TIMFriendPendencyItem> getItems() {
        return items;
    }
}
