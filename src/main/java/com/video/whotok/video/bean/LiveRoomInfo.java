/*
 * Converts a pushed live-room record into a LiveRoom.ObjBean. The constructor passes each of
 * twenty-one getter results from PushMessageBean.ObjBean to the matching setter on a fresh target,
 * and getLiveRoomInfo hands that target out.
 */
package com.video.whotok.video.bean;

import com.video.whotok.live.mode.LiveRoom;
import com.video.whotok.live.mode.PushMessageBean;

public class LiveRoomInfo {


    /**
     * Created by the field initializer, which runs before the constructor body, so the target
     * already exists when the setters are called.
     */
    private LiveRoom.ObjBean objBean = new LiveRoom.ObjBean();

    /**
     * A null argument fails with a NullPointerException at the first getter call; target fields
     * not in this list keep whatever LiveRoom.ObjBean starts with.
     */
    public LiveRoomInfo(PushMessageBean.ObjBean objBean) {
        this.objBean.setId(objBean.getId());
        this.objBean.setLiveId(objBean.getLiveId());
        this.objBean.setPhoto(objBean.getPhoto());
        this.objBean.setNickName(objBean.getNickName());
        this.objBean.setRoomNo(objBean.getRoomNo());
        this.objBean.setRoomName(objBean.getRoomName());
        this.objBean.setUserId(objBean.getUserId());
        this.objBean.setRoomDescribe(objBean.getRoomDescribe());
        this.objBean.setRoomPicUrl(objBean.getRoomPicUrl());
        this.objBean.setPlayNum(objBean.getPlayNum());
        this.objBean.setRoomType(objBean.getRoomType());
        this.objBean.setAuditStatus(objBean.getAuditStatus());
        this.objBean.setDelFlag(objBean.getDelFlag());
        this.objBean.setM3u8(objBean.getM3u8());
        this.objBean.setMaxpv(objBean.getMaxpv());
        this.objBean.setRtmp(objBean.getRtmp());
        this.objBean.setCreateDate(objBean.getCreateDate());
        this.objBean.setFlv(objBean.getFlv());
        this.objBean.setRoomTypeName(objBean.getRoomTypeName());
        this.objBean.setUpdateUser(objBean.getUpdateUser());
        this.objBean.setUpdateDate(objBean.getUpdateDate());
    }

    /**
     * Returns the held object itself, not a copy, so changes made by a caller alter this
     * instance's data.
     */
    public LiveRoom.ObjBean getLiveRoomInfo(){
        return objBean;
    }
}
