// Stand-in for com.tencent.imsdk.friendship.TIMFriendResponse (IM SDK): the answer to a friend request
package com.tencent.imsdk.friendship;

public class TIMFriendResponse {
    private String identifier, remark = "";
    private int responseType;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public int getResponseType() {
        return responseType;
    }

    public void setResponseType(int responseType) {
        this.responseType = responseType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
