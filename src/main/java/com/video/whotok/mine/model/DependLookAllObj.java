/*
 * Holds a response with status, msg and one GiveUserInfoObj. That object pairs a giveFreq value
 * with a list of GiveFreqListObj entries. Each entry holds the giving user's id, number, nickname
 * and photo, a time, and a user id, id and user number. The outer class and both inner classes
 * extend BaseEntityObj and hold only plain fields with getters and setters.
 */
package com.video.whotok.mine.model;

import com.video.whotok.newlive.module.BaseEntityObj;

import java.util.List;

public class DependLookAllObj extends BaseEntityObj {

    private String status;

    private GiveUserInfoObj obj;

    private String msg;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    public GiveUserInfoObj getObj() {
        return obj;
    }

    public void setObj(GiveUserInfoObj obj) {
        this.obj = obj;
    }

    /**
     * A non-static inner class, so creating one in Java code needs an enclosing DependLookAllObj
     * instance.
     */
    public class GiveUserInfoObj extends BaseEntityObj{

        /**
         * A String kept apart from giveFreqList; nothing here ties it to the list's size.
         */
        private String giveFreq;

        /**
         * Null until set. The getter returns the stored list itself, not a copy.
         */
        private List<GiveFreqListObj> giveFreqList;

        public List<GiveFreqListObj> getGiveFreqList() {
            return giveFreqList;
        }

        public void setGiveFreqList(List<GiveFreqListObj> giveFreqList) {
            this.giveFreqList = giveFreqList;
        }

        public String getGiveFreq() {
            return giveFreq;
        }

        public void setGiveFreq(String giveFreq) {
            this.giveFreq = giveFreq;
        }

    }

    /**
     * Also a non-static inner class, so it is created through a DependLookAllObj instance as well.
     */
    public class GiveFreqListObj extends BaseEntityObj{

        private String giveUserId;

        private String giveUserNo;

        private String giveNickname;

        /**
         * A raw long; no conversion to a date happens here.
         */
        private long giveTime;

        private String giveUserPhoto;

        private String userId;

        private String id;

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        /**
         * Declared after its accessors, which Java allows; field order has no effect on them.
         */
        private String userNo;

        public String getGiveUserNo() {
            return giveUserNo;
        }

        public void setGiveUserNo(String giveUserNo) {
            this.giveUserNo = giveUserNo;
        }

        public long getGiveTime() {
            return giveTime;
        }

        public void setGiveTime(long giveTime) {
            this.giveTime = giveTime;
        }

        public String getGiveUserPhoto() {
            return giveUserPhoto;
        }

        public void setGiveUserPhoto(String giveUserPhoto) {
            this.giveUserPhoto = giveUserPhoto;
        }

        public String getGiveUserId() {
            return giveUserId;
        }

        public void setGiveUserId(String giveUserId) {
            this.giveUserId = giveUserId;
        }



        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getGiveNickname() {
            return giveNickname;
        }

        public void setGiveNickname(String giveNickname) {
            this.giveNickname = giveNickname;
        }
    }
}
