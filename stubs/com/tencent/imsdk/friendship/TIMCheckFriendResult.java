// Stand-in for com.tencent.imsdk.friendship.TIMCheckFriendResult (IM SDK): the friendship with one user
package com.tencent.imsdk.friendship;

public class TIMCheckFriendResult {
    private final String identifier;
    private final int resultType;

    public TIMCheckFriendResult(String identifier, int resultType) {
        this.identifier = identifier;
        this.resultType = resultType;
    }

    public int getResultType() {
        return resultType;
    }
}
