/*
 * Read-only search reply made of a status, a message and a list of users, filled by Gson as the
 * annotations show.
 */
package com.video.whotok.im.mode;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Users found by a search who can be added as friends.
 */
public class Unfriend {
    private String status;
    private String msg;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Gson accepts either "userId" or "id" into this field, so both reply shapes fill it. If
         * one reply held both, the last one read wins.
         */
        @SerializedName(value = "userId", alternate = "id")
        private String userId;
        /**
         * Likewise, "nickName" or "nickname" both land here.
         */
        @SerializedName(value = "nickName", alternate = "nickname")
        private String nickName;
        private String userPhoto;

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserPhoto() {
            return userPhoto;
        }
    }
}
