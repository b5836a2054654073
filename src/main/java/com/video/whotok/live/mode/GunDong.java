/*
 * Models a list payload: a type string plus a list of HotRoomBean records, each describing one
 * room entry with nicknames, rank, room and record ids, a description, the live user's id and
 * photo, and an int type. Both classes only store and return values through plain getters and
 * setters, with no parsing, validation or defaults. The outer getHotRoom returns the stored list
 * reference itself, so changes made by a caller show up in this object.
 */
package com.video.whotok.live.mode;

import java.util.List;

public class GunDong {
    private String type;
    /**
     * Stays null until setHotRoom is called, so a caller that iterates it must handle null.
     */
    private List<HotRoomBean> hotRoom;


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<HotRoomBean> getHotRoom() {
        return hotRoom;
    }

    public void setHotRoom(List<HotRoomBean> hotRoom) {
        this.hotRoom = hotRoom;
    }

    /**
     * Static, so entries can be created on their own without an outer GunDong instance.
     */
    public static class HotRoomBean {

        private String nickName;
        private String roomRank;
        private String roomID;
        private String liveRecId;
        private String conDesc;
        private String liveUserId;
        private String liveNickName;

        private String liveUserPhoto;

        public String getLiveUserPhoto() {
            return liveUserPhoto;
        }

        public void setLiveUserPhoto(String liveUserPhoto) {
            this.liveUserPhoto = liveUserPhoto;
        }

        public String getLiveUserId() {
            return liveUserId;
        }

        public void setLiveUserId(String liveUserId) {
            this.liveUserId = liveUserId;
        }

        /**
         * An int, unlike the outer String type, so unset entries read as 0 rather than null.
         */
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getRoomID() {
            return roomID;
        }

        public void setRoomID(String roomID) {
            this.roomID = roomID;
        }


        public String getLiveRecId() {
            return liveRecId;
        }

        public void setLiveRecId(String liveRecId) {
            this.liveRecId = liveRecId;
        }


        public String getConDesc() {
            return conDesc;
        }

        public void setConDesc(String conDesc) {
            this.conDesc = conDesc;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getRoomRank() {
            return roomRank;
        }

        public void setRoomRank(String roomRank) {
            this.roomRank = roomRank;
        }


        public String getLiveNickName() {
            return liveNickName;
        }

        public void setLiveNickName(String liveNickName) {
            this.liveNickName = liveNickName;
        }


        /**
         * Prints every field of the entry; null strings appear as the text null, for example
         * nickName='null'.
         */
        @Override
        public String toString() {
            return "HotRoomBean{" +
                    "nickName='" + nickName + '\'' +
                    ", roomRank='" + roomRank + '\'' +
                    ", roomID='" + roomID + '\'' +
                    ", liveRecId='" + liveRecId + '\'' +
                    ", conDesc='" + conDesc + '\'' +
                    ", liveUserId='" + liveUserId + '\'' +
                    ", liveUserPhoto='" + liveUserPhoto + '\'' +
                    ", liveNickName='" + liveNickName + '\'' +
                    ", type=" + type +
                    '}';
        }
    }
}
