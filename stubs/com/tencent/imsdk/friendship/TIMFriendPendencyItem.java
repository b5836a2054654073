// Stand-in for com.tencent.imsdk.friendship.TIMFriendPendencyItem (IM SDK): a pending friend request, seen from the signed-in user
package com.tencent.imsdk.friendship;

public class TIMFriendPendencyItem {
    private final String identifier, addWording;
    private final long addTime;

    public TIMFriendPendencyItem(String identifier, String addWording, long addTime) {
        this.identifier = identifier;
        this.addWording = addWording;
        this.addTime = addTime;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getAddWording() {
        return addWording;
    }

    /** Seconds since the epoch. */
    public long getAddTime() {
        return addTime;
    }
}
