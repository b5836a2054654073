/*
 * Holds a comment-list reply made of a message, a status string and a list of DataBean records,
 * one per comment. Each record carries the author's and the replied-to user's id, icon and
 * nickname, the text, a long date, like data and a page number. Both classes only store what their
 * setters are given and hand it back through getters; nothing here validates, sorts or copies the
 * values. The two toString methods nest, so printing a Commend prints every record through
 * DataBean.toString.
 */
package com.video.whotok.video.bean;

import java.util.List;

public class Commend {
    /**
     * Stays null until setData is called; getData returns the same list object that was passed in,
     * so changes made through either reference are seen by both.
     */
    private List<DataBean> data;
    private String msg;

    /**
     * Kept as a String, unlike IndexPesaBean, which stores its status as an int, so compare it
     * here as text.
     */
    private String status;


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Joins msg, status and data; a null field prints as null, and a list prints its elements
     * through their own toString, giving one DataBean{...} block per comment.
     */
    @Override
    public String toString() {
        return "Commend{" +
                "msg='" + msg + '\'' +
                ", status='" + status + '\'' +
                ", data=" + data +
                '}';
    }


    /**
     * One comment record; nothing here links parentId to another record's id, so any nesting of
     * replies has to be built by the caller.
     */
    public static class DataBean {
        private String id;
        private String parentId;
        private String commentUserId;
        private String commentUserIcon;
        private String userNickName;
        private String commentContent;
        private String reCommentUserId;
        private String reCommentUserIcon;
        private String reCommentUserNickName;
        /**
         * A primitive long, so an absent value reads back as 0 rather than null.
         */
        private long commentDate;
        /**
         * Typed as Object, so any value fits; callers must check its runtime type before casting.
         */
        private Object delFlag;
        private String resourceId;
        private String resourcType;
        private int likeNum;
        /**
         * Also typed as Object, and its content is never read inside this class.
         */
        private Object videoCommentList;
        /**
         * Defaults to 0 until setPage is called.
         */
        private int page;
        /**
         * Under JavaBeans naming the accessors isThumb and setThumb describe a property called
         * thumb, not isThumb.
         */
        private boolean isThumb;
        /**
         * An int defaulting to 0, stored apart from the boolean isThumb; nothing here keeps the
         * two in step.
         */
        private int isLike;


        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public boolean isThumb() {
            return isThumb;
        }

        public void setThumb(boolean thumb) {
            isThumb = thumb;
        }


        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getCommentUserId() {
            return commentUserId;
        }

        public void setCommentUserId(String commentUserId) {
            this.commentUserId = commentUserId;
        }

        public String getCommentUserIcon() {
            return commentUserIcon;
        }

        public void setCommentUserIcon(String commentUserIcon) {
            this.commentUserIcon = commentUserIcon;
        }

        public String getUserNickName() {
            return userNickName;
        }

        public void setUserNickName(String userNickName) {
            this.userNickName = userNickName;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getReCommentUserId() {
            return reCommentUserId;
        }

        public void setReCommentUserId(String reCommentUserId) {
            this.reCommentUserId = reCommentUserId;
        }

        public String getReCommentUserIcon() {
            return reCommentUserIcon;
        }

        public void setReCommentUserIcon(String reCommentUserIcon) {
            this.reCommentUserIcon = reCommentUserIcon;
        }

        public String getReCommentUserNickName() {
            return reCommentUserNickName;
        }

        public void setReCommentUserNickName(String reCommentUserNickName) {
            this.reCommentUserNickName = reCommentUserNickName;
        }

        public long getCommentDate() {
            return commentDate;
        }

        public void setCommentDate(long commentDate) {
            this.commentDate = commentDate;
        }

        public Object getDelFlag() {
            return delFlag;
        }

        public void setDelFlag(Object delFlag) {
            this.delFlag = delFlag;
        }

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public String getResourcType() {
            return resourcType;
        }

        public void setResourcType(String resourcType) {
            this.resourcType = resourcType;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public Object getVideoCommentList() {
            return videoCommentList;
        }

        public void setVideoCommentList(Object videoCommentList) {
            this.videoCommentList = videoCommentList;
        }

        /**
         * Quotes the first six values but not the rest, and leaves page and isThumb out entirely,
         * so those two never show in text built by this method.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", parentId='" + parentId + '\'' +
                    ", commentUserId='" + commentUserId + '\'' +
                    ", commentUserIcon='" + commentUserIcon + '\'' +
                    ", userNickName='" + userNickName + '\'' +
                    ", commentContent='" + commentContent + '\'' +
                    ", reCommentUserId=" + reCommentUserId +
                    ", reCommentUserIcon=" + reCommentUserIcon +
                    ", reCommentUserNickName=" + reCommentUserNickName +
                    ", commentDate=" + commentDate +
                    ", delFlag=" + delFlag +
                    ", resourceId=" + resourceId +
                    ", resourcType=" + resourcType +
                    ", likeNum=" + likeNum +
                    ", videoCommentList=" + videoCommentList +
                    ", isLike=" + isLike +
                    '}';
        }
    }
}
