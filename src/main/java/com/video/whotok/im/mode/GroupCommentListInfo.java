/*
 * Read-only model of the queryGroupMemberComment reply: status, msg and a flat list of comments.
 * Each comment has author fields, text, a time and two counters.
 */
package com.video.whotok.im.mode;

import java.util.List;

/**
 * A page of comments on a group; createTime is in milliseconds.
 */
public class GroupCommentListInfo {
    private String status;
    private String msg;
    private List<ObjBean> obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private String userId;
        private String userNo;
        private String userNickName;
        private String photo;
        private String commentContent;
        /**
         * Primitive long, so an unset time reads as 0. Divide by 1000 to get seconds.
         */
        private long createTime;
        /**
         * support and notSupport are separate int counters and read 0 when unset.
         */
        private int support;
        private int notSupport;

        public String getUserId() {
            return userId;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public String getPhoto() {
            return photo;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getSupport() {
            return support;
        }

        public int getNotSupport() {
            return notSupport;
        }
    }
}
