/*
 * Holds a reply whose obj combines a video's fields (description, like and comment counts, fans
 * and relate flags, advert URL) with a live room's fields (room number, stream addresses, audit
 * and type data). Most room fields repeat those of LiveRoom.ObjBean, but likeNum and toNum are
 * ints here and strings there, so copying between them needs parsing or formatting. Setters exist
 * for the counters, like, relate and the room fields, so the item can be updated in place.
 */
package com.video.whotok.live.mode;

import java.io.Serializable;

public class PushMessageBean implements Serializable {
    private String status;
    private ObjBean obj;
    public String getStatus() { return status; }
    public ObjBean getObj() { return obj; }
    public static class ObjBean implements Serializable {
        private boolean relate;
        /**
         * sellerShow is an int with no setter, so an absent value reads as 0.
         */
        private int sellerShow;
        private String advertUrl;
        /**
         * Icon sizes are ints, reading 0 when the reply carries none.
         */
        private int iconWidth;
        private int iconHeight;
        private String iconVideoUrl;
        private boolean like;
        /**
         * commentNum stays a string though likeNum and toNum are ints, so changing the comment
         * count means parsing its text.
         */
        private String commentNum;
        /**
         * An int here, so raising it is setLikeNum(getLikeNum() + 1), turning 12 into 13 without
         * the parsing LiveRoom needs. It wraps to a negative value past Integer.MAX_VALUE.
         */
        private int likeNum;
        private int toNum;
        /**
         * live, fans and relate are primitives, so an absent value reads as false; of these only
         * relate has a setter.
         */
        private boolean live;
        private String photo;
        private String videoDescribe;
        private String nickName;
        private boolean fans;
        private String userId;
        private String id;
        private String shopId;
        private String roomNo;
        private String liveId;
        private String roomName;
        private String roomDescribe;
        private String roomPicUrl;
        private String playNum;
        private String roomType;
        private String auditStatus;
        private String delFlag;
        private String m3u8;
        private String maxpv;
        private String rtmp;
        private String createDate;
        /**
         * flv has no setter here, unlike m3u8 and rtmp.
         */
        private String flv;
        private String roomTypeName;
        private String updateUser;
        private String updateDate;
        /**
         * liveStatus and videoUrl have getters only.
         */
        private int liveStatus;
        private String videoUrl;
        public boolean isRelate() { return relate; }
        public void setRelate(boolean relate) { this.relate = relate; }
        public int getSellerShow() { return sellerShow; }
        public String getAdvertUrl() { return advertUrl; }
        public int getIconWidth() { return iconWidth; }
        public int getIconHeight() { return iconHeight; }
        public String getIconVideoUrl() { return iconVideoUrl; }
        public boolean isLike() { return like; }
        public void setLike(boolean like) { this.like = like; }
        public String getCommentNum() { return commentNum; }
        public void setCommentNum(String commentNum) { this.commentNum = commentNum; }
        public int getLikeNum() { return likeNum; }
        public void setLikeNum(int likeNum) { this.likeNum = likeNum; }
        public int getToNum() { return toNum; }
        public void setToNum(int toNum) { this.toNum = toNum; }
        public boolean isLive() { return live; }
        public String getPhoto() { return photo; }
        public String getVideoDescribe() { return videoDescribe; }
        public String getNickName() { return nickName; }
        public boolean isFans() { return fans; }
        public String getUserId() { return userId; }
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getShopId() { return shopId; }
        public String getRoomNo() { return roomNo; }
        public String getLiveId() { return liveId; }
        public String getRoomName() { return roomName; }
        public void setRoomName(String roomName) { this.roomName = roomName; }
        public String getRoomDescribe() { return roomDescribe; }
        public String getRoomPicUrl() { return roomPicUrl; }
        public void setRoomPicUrl(String roomPicUrl) { this.roomPicUrl = roomPicUrl; }
        public String getPlayNum() { return playNum; }
        public void setPlayNum(String playNum) { this.playNum = playNum; }
        public String getRoomType() { return roomType; }
        public void setRoomType(String roomType) { this.roomType = roomType; }
        public String getAuditStatus() { return auditStatus; }
        public void setAuditStatus(String auditStatus) { this.auditStatus = auditStatus; }
        public String getDelFlag() { return delFlag; }
        public void setDelFlag(String delFlag) { this.delFlag = delFlag; }
        public String getM3u8() { return m3u8; }
        public void setM3u8(String m3u8) { this.m3u8 = m3u8; }
        public String getMaxpv() { return maxpv; }
        public void setMaxpv(String maxpv) { this.maxpv = maxpv; }
        public String getRtmp() { return rtmp; }
        public void setRtmp(String rtmp) { this.rtmp = rtmp; }
        public String getCreateDate() { return createDate; }
        public void setCreateDate(String createDate) { this.createDate = createDate; }
        public String getFlv() { return flv; }
        public String getRoomTypeName() { return roomTypeName; }
        public void setRoomTypeName(String roomTypeName) { this.roomTypeName = roomTypeName; }
        public String getUpdateUser() { return updateUser; }
        public void setUpdateUser(String updateUser) { this.updateUser = updateUser; }
        public String getUpdateDate() { return updateDate; }
        public void setUpdateDate(String updateDate) { this.updateDate = updateDate; }
        public int getLiveStatus() { return liveStatus; }
        public String getVideoUrl() { return videoUrl; }
    }
}
