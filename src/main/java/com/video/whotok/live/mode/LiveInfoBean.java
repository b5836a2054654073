/*
 * Holds a live info reply with a status and, in obj, a title, content, creation time, id, nickname
 * and three flags. The nested ObjBean is Serializable as well, so the whole reply can be
 * serialized.
 */
package com.video.whotok.live.mode;

import java.io.Serializable;

public class LiveInfoBean implements Serializable {
    private String status;
    private ObjBean obj;
    public String getStatus() { return status; }
    public ObjBean getObj() { return obj; }
    public static class ObjBean implements Serializable {
        private String title;
        private String content;
        /**
         * Kept as a long, unlike the string createDate of LiveRoom, and its unit is not fixed by
         * this class.
         */
        private long createDate;
        private String id;
        private String nickname;
        private boolean superAdmin;
        private boolean tiChu;
        private boolean whereisGoods;
        public String getTitle() { return title; }
        public String getContent() { return content; }
        public long getCreateDate() { return createDate; }
        public String getId() { return id; }
        public String getNickname() { return nickname; }
        public boolean isSuperAdmin() { return superAdmin; }
        public boolean isTiChu() { return tiChu; }
        public boolean isWhereisGoods() { return whereisGoods; }
    }
}
