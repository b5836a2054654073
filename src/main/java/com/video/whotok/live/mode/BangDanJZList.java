/*
 * Holds the ranking reply of getLivePayUserRank and, through the BangDanZBList subclass, of
 * getLiverRank. The rows sit in obj.rankList. Each row carries the user's display fields, live and
 * follow flags, and a nested room record.
 */
package com.video.whotok.live.mode;

import java.io.Serializable;
import java.util.List;

public class BangDanJZList implements Serializable {
    private String status;
    private ObjBean obj;
    public String getStatus() { return status; }
    public ObjBean getObj() { return obj; }
    public static class ObjBean implements Serializable {
        /**
         * Null when the reply has no rankList, so callers check it before iterating.
         */
        private List<RankListBean> rankList;
        public List<RankListBean> getRankList() { return rankList; }
        public static class RankListBean implements Serializable {
            /**
             * rankNum is a string, unlike the int num of BangDanZBJZList rows.
             */
            private String rankNum;
            private String photo;
            private String nickname;
            private String totalPeas;
            /**
             * isLive and isAttention are ints, so absent values read as 0.
             */
            private int isLive;
            private int isAttention;
            private RoomPojoBean roomPojo;
            private String userId;
            public String getRankNum() { return rankNum; }
            public String getPhoto() { return photo; }
            public String getNickname() { return nickname; }
            public String getTotalPeas() { return totalPeas; }
            public int getIsLive() { return isLive; }
            public int getIsAttention() { return isAttention; }
            /**
             * The only setter in the row, so a follow state can be changed in place after parsing.
             */
            public void setIsAttention(int isAttention) { this.isAttention = isAttention; }
            public RoomPojoBean getRoomPojo() { return roomPojo; }
            public String getUserId() { return userId; }
            /**
             * A room record with its playback addresses (m3u8, flv, rtmp), ids, audit and delete
             * flags, and counters. Every field is a string, so counters such as playNum and maxpv
             * need parsing before comparison.
             */
            public static class RoomPojoBean implements Serializable {
                private String roomNo;
                private String updateDate;
                private String photo;
                private String roomType;
                private String m3u8;
                private String updateUser;
                private String flv;
                private String roomName;
                private String maxpv;
                private String liveId;
                private String delFlag;
                private String playNum;
                private String id;
                private String userId;
                private String rtmp;
                private String roomDescribe;
                private String roomPicUrl;
                private String auditStatus;
                private String createDate;
                private String roomTypeName;
                private String nickName;
                public String getRoomNo() { return roomNo; }
                public String getUpdateDate() { return updateDate; }
                public String getPhoto() { return photo; }
                public String getRoomType() { return roomType; }
                public String getM3u8() { return m3u8; }
                public String getUpdateUser() { return updateUser; }
                public String getFlv() { return flv; }
                public String getRoomName() { return roomName; }
                public String getMaxpv() { return maxpv; }
                public String getLiveId() { return liveId; }
                public String getDelFlag() { return delFlag; }
                public String getPlayNum() { return playNum; }
                public String getId() { return id; }
                public String getUserId() { return userId; }
                public String getRtmp() { return rtmp; }
                public String getRoomDescribe() { return roomDescribe; }
                public String getRoomPicUrl() { return roomPicUrl; }
                public String getAuditStatus() { return auditStatus; }
                public String getCreateDate() { return createDate; }
                public String getRoomTypeName() { return roomTypeName; }
                public String getNickName() { return nickName; }
            }
        }
    }
}
