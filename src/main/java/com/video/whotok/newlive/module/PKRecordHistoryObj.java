/*
 * Models a PK history response: a status string, a message and a list of HistoryObj entries. Each
 * entry puts the own side beside the rival side, with matching ids, user numbers, nicknames,
 * photos and fire values, plus a time string, a numeric start time and a PK type. Fire values and
 * status are kept as strings, so any numeric comparison needs parsing first.
 */
package com.video.whotok.newlive.module;

import java.util.List;

/**
 * PK首屏PK历史记录对象
 */
public class PKRecordHistoryObj extends BaseEntityObj {

    /**
     * 状态码
     */
    private String status;
    /**
     * 消息
     */
    private String msg;
    /**
     * 数据对象
     */
    private List<HistoryObj> obj;

    /**
     * Status is a String, so any success check compares text rather than numbers.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored list reference itself, or null when it was never set; no empty-list
     * default is created here.
     */
    public List<HistoryObj> getObj() {
        return obj;
    }

    public void setObj(List<HistoryObj> obj) {
        this.obj = obj;
    }

    /**
     * 历史
     */
    public static class HistoryObj extends BaseEntityObj {
        /**
         * 历史记录唯一Id
         */
        private String id;
        /**
         * 自己昵称
         */
        private String ownNickname;
        /**
         * 对方昵称
         */
        private String rivalNickname;
        /**
         * 自己头像
         */
        private String ownPhoto;
        /**
         * 对方头像
         */
        private String rivalPhoto;
        /**
         * 自己Id
         */
        private String ownUserId;
        /**
         * 对方Id
         */
        private String rivalUserId;
        /**
         * 对方用户编码
         */
        private String rivalUserNo;
        /**
         * 自己用户编码
         */
        private String ownUserNo;
        /**
         * 时间
         */
        private String time;
        /**
         * 自己火力值
         */
        private String ownFire;
        /**
         * 对方火力值
         */
        private String rivalFire;

        /**
         * 开始时间
         */
        private long startTime;

        /**
         * pk类型
         */
        private String pkType;

        /**
         * Id of this history record, kept separate from both users' ids below.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOwnNickname() {
            return ownNickname;
        }

        public void setOwnNickname(String ownNickname) {
            this.ownNickname = ownNickname;
        }

        public String getRivalNickname() {
            return rivalNickname;
        }

        public void setRivalNickname(String rivalNickname) {
            this.rivalNickname = rivalNickname;
        }

        public String getOwnPhoto() {
            return ownPhoto;
        }

        public void setOwnPhoto(String ownPhoto) {
            this.ownPhoto = ownPhoto;
        }

        public String getRivalPhoto() {
            return rivalPhoto;
        }

        public void setRivalPhoto(String rivalPhoto) {
            this.rivalPhoto = rivalPhoto;
        }

        /**
         * ownUserId and ownUserNo are two distinct fields; setting one does not fill in the other.
         */
        public String getOwnUserId() {
            return ownUserId;
        }

        public void setOwnUserId(String ownUserId) {
            this.ownUserId = ownUserId;
        }

        public String getRivalUserId() {
            return rivalUserId;
        }

        public void setRivalUserId(String rivalUserId) {
            this.rivalUserId = rivalUserId;
        }

        /**
         * rivalUserNo is a separate field from rivalUserId, and nothing here keeps the two
         * consistent.
         */
        public String getRivalUserNo() {
            return rivalUserNo;
        }

        public void setRivalUserNo(String rivalUserNo) {
            this.rivalUserNo = rivalUserNo;
        }

        public String getOwnUserNo() {
            return ownUserNo;
        }

        public void setOwnUserNo(String ownUserNo) {
            this.ownUserNo = ownUserNo;
        }

        /**
         * The time string and the long startTime are independent fields; changing one leaves the
         * other as it was.
         */
        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Fire values are text, so compare them only after parsing: as strings, "120" sorts before
         * "95" even though 120 is the larger number.
         */
        public String getOwnFire() {
            return ownFire;
        }

        public void setOwnFire(String ownFire) {
            this.ownFire = ownFire;
        }

        public String getRivalFire() {
            return rivalFire;
        }

        public void setRivalFire(String rivalFire) {
            this.rivalFire = rivalFire;
        }

        /**
         * Primitive long, so an entry whose start time was never set reads as 0, not null.
         */
        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        /**
         * PK type is an unchecked String; any value is stored as given.
         */
        public String getPkType() {
            return pkType;
        }

        public void setPkType(String pkType) {
            this.pkType = pkType;
        }
    }
}
