/*
 * Serializable parameter bean that carries a room number, a live record id and a user id for a PK
 * request.
 */
package com.video.whotok.newlive.module;

public class PkRequestParamObj extends BaseEntityObj {
    /**
     * 房间唯一号
     */
    private String roomNo;

    /**
     * 直播唯一号
     */
    private String liveRecId;
    /**
     * 用户Id
     */
    private String userId;

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getLiveRecId() {
        return liveRecId;
    }

    public void setLiveRecId(String liveRecId) {
        this.liveRecId = liveRecId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * All three fields start as null; this class does not check that they are set before the bean
     * is used.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
