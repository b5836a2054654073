// Stand-in for com.tencent.imsdk.friendship.TIMFriendResult (IM SDK): the outcome of a friend operation for one user
package com.tencent.imsdk.friendship;

public class TIMFriendResult {
    private final String identifier;
    private final int resultCode;

    public TIMFriendResult(String identifier, int resultCode) {
        this.identifier = identifier;
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
