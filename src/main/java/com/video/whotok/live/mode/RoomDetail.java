/*
 * Holds a room's detail reply: a status and a msg, and in obj the live id, room number, owner id,
 * the owner's photo and nickname, description, cover, and room type with its name. Nested ObjBean
 * is Serializable too, so the whole reply can be serialized.
 */
package com.video.whotok.live.mode;

import java.io.Serializable;

public class RoomDetail implements Serializable {
    private String status;
    private ObjBean obj;
    private String msg;
    public String getStatus() { return status; }
    public ObjBean getObj() { return obj; }
    public String getMsg() { return msg; }
    public static class ObjBean implements Serializable {
        private String liveId;
        private String roomNo;
        private String userId;
        private String roomDescribe;
        private String userPhoto;
        private String userNickname;
        private String roomPicUrl;
        private String roomTypeName;
        /**
         * roomType and roomTypeName are both text, and nothing here checks that they agree.
         */
        private String roomType;
        public String getLiveId() { return liveId; }
        public String getRoomNo() { return roomNo; }
        public String getUserId() { return userId; }
        public String getRoomDescribe() { return roomDescribe; }
        public String getUserPhoto() { return userPhoto; }
        public String getUserNickname() { return userNickname; }
        public String getRoomPicUrl() { return roomPicUrl; }
        public String getRoomTypeName() { return roomTypeName; }
        public String getRoomType() { return roomType; }
    }
}
