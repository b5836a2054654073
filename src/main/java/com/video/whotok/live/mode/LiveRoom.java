/*
 * Holds a list of live rooms: a status plus obj, with one ObjBean per room carrying its owner,
 * cover, counts and stream addresses. Unlike most replies in this package, ObjBean has setters for
 * most fields, so one room entry can be changed in place without building a new object. For
 * example, like and likeNum can both be updated on the same entry.
 */
package com.video.whotok.live.mode;

import java.io.Serializable;
import java.util.List;

public class LiveRoom implements Serializable {
    private String status;
    /**
     * Null when the reply has no obj, which is distinct from an empty list.
     */
    private List<ObjBean> obj;
    public String getStatus() { return status; }
    public List<ObjBean> getObj() { return obj; }
    public static class ObjBean implements Serializable {
        private String id;
        private String liveId;
        private String roomNo;
        private String userId;
        private String roomDescribe;
        private String photo;
        private String nickName;
        /**
         * An int, so a missing value reads as 0, while the string fields read as null.
         */
        private int sortNum;
        private String roomPicUrl;
        private String maxpv;
        /**
         * liveStatus, liveType, the icon fields, iconVideoUrl, videoUrl and nickname have getters
         * only, so no method here can change them.
         */
        private int liveStatus;
        private String liveType;
        /**
         * Width and height are strings here, while PushMessageBean holds iconWidth and iconHeight
         * as ints, so moving values between the two needs parsing.
         */
        private String iconWidth;
        private String iconHeight;
        private String iconVideoUrl;
        private String videoUrl;
        /**
         * commentNum, toNum, likeNum and playNum are strings, so arithmetic needs parsing first.
         * For example, raising likeNum "12" by one means parsing to 12 and storing "13" back
         * through setLikeNum.
         */
        private String commentNum;
        private String toNum;
        /**
         * A primitive boolean, so an absent value reads as false.
         */
        private boolean like;
        private String likeNum;
        /**
         * flv, m3u8 and rtmp are three separate address strings, each settable on its own, and
         * nothing here keeps them in step.
         */
        private String flv;
        /**
         * nickName and nickname are two distinct fields; only nickName has a setter, and nothing
         * copies one into the other.
         */
        private String nickname;
        private String roomName;
        private String playNum;
        private String roomType;
        private String auditStatus;
        private String delFlag;
        private String m3u8;
        private String rtmp;
        private String createDate;
        private String roomTypeName;
        private String updateUser;
        private String updateDate;
        /**
         * id, liveId and roomNo are separate identifiers, and setting one leaves the others
         * unchanged.
         */
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getLiveId() { return liveId; }
        public void setLiveId(String liveId) { this.liveId = liveId; }
        public String getRoomNo() { return roomNo; }
        public void setRoomNo(String roomNo) { this.roomNo = roomNo; }
        public String getUserId() { return userId; }
        public void setUserId(String userId) { this.userId = userId; }
        public String getRoomDescribe() { return roomDescribe; }
        public void setRoomDescribe(String roomDescribe) { this.roomDescribe = roomDescribe; }
        public String getPhoto() { return photo; }
        public void setPhoto(String photo) { this.photo = photo; }
        public String getNickName() { return nickName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        public int getSortNum() { return sortNum; }
        public void setSortNum(int sortNum) { this.sortNum = sortNum; }
        public String getRoomPicUrl() { return roomPicUrl; }
        public void setRoomPicUrl(String roomPicUrl) { this.roomPicUrl = roomPicUrl; }
        public String getMaxpv() { return maxpv; }
        public void setMaxpv(String maxpv) { this.maxpv = maxpv; }
        public int getLiveStatus() { return liveStatus; }
        public String getLiveType() { return liveType; }
        public String getIconWidth() { return iconWidth; }
        public String getIconHeight() { return iconHeight; }
        public String getIconVideoUrl() { return iconVideoUrl; }
        public String getVideoUrl() { return videoUrl; }
        public String getCommentNum() { return commentNum; }
        public void setCommentNum(String commentNum) { this.commentNum = commentNum; }
        public String getToNum() { return toNum; }
        public void setToNum(String toNum) { this.toNum = toNum; }
        public boolean isLike() { return like; }
        public void setLike(boolean like) { this.like = like; }
        public String getLikeNum() { return likeNum; }
        public void setLikeNum(String likeNum) { this.likeNum = likeNum; }
        public String getFlv() { return flv; }
        public void setFlv(String flv) { this.flv = flv; }
        public String getNickname() { return nickname; }
        public String getRoomName() { return roomName; }
        public void setRoomName(String roomName) { this.roomName = roomName; }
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
        public String getRtmp() { return rtmp; }
        public void setRtmp(String rtmp) { this.rtmp = rtmp; }
        public String getCreateDate() { return createDate; }
        public void setCreateDate(String createDate) { this.createDate = createDate; }
        public String getRoomTypeName() { return roomTypeName; }
        public void setRoomTypeName(String roomTypeName) { this.roomTypeName = roomTypeName; }
        public String getUpdateUser() { return updateUser; }
        public void setUpdateUser(String updateUser) { this.updateUser = updateUser; }
        public String getUpdateDate() { return updateDate; }
        public void setUpdateDate(String updateDate) { this.updateDate = updateDate; }
        public static class SeedUserListBean implements Serializable {
        }
    }
}
