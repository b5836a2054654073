/*
 * Serializable item that pairs a room type code and its title with a selection flag, each read and
 * written through plain accessors.
 */
package com.video.whotok.newlive.module;

/**
 * 直播间类型相关对象
 */
public class TypeStateObj extends BaseEntityObj {
    /**
     * 直播间类型是否被选中状态
     */
    private boolean selectState;

    /**
     * 直播间类型标题
     */
    private String typeTitle;

    /**
     * 直播间类型
     */
    private String roomType;

    /**
     * Primitive boolean, so a new item starts unselected until setSelectState(true) is called;
     * nothing here clears the flag on other items.
     */
    public boolean isSelectState() {
        return selectState;
    }

    public void setSelectState(boolean selectState) {
        this.selectState = selectState;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }
}
