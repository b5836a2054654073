/*
 * Read-only model of the imFriendList reply; the friends sit two levels down, under obj and then
 * list.
 */
package com.video.whotok.im.mode;

import java.util.List;

/**
 * A page of the user's friends.
 */
public class FrendInfo {
    private String status;
    private String msg;
    /**
     * Nothing here sets defaults, so callers null-check obj and then its list before iterating.
     */
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String friendId;
            /**
             * Spelt nickname, not nickName as in the other models here.
             */
            private String nickname;
            private String photo;

            public String getFriendId() {
                return friendId;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPhoto() {
                return photo;
            }
        }
    }
}
