// Stand-in for com.tencent.imsdk.friendship.TIMFriendRequest (IM SDK): a request to add a friend
package com.tencent.imsdk.friendship;

public class TIMFriendRequest {
    private final String identifier;
    private String addWording = "", remark = "";
    private int addType = 2;

    public TIMFriendRequest(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getAddWording() {
        return addWording;
    }

    public void setAddWording(String addWording) {
        this.addWording = addWording;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAddType(int addType) {
        this.addType = addType;
    }
}
