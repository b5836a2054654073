/*
 * Response holder for a list of chat entries. Each entry names a sender and a receiver with their
 * ids, nicknames and photos, and also holds content and a creation time. The status and the list
 * are read-only, but entries are mutable.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;
import java.util.List;

public class ChatMsg implements Serializable {
    private String status;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Every entry field except senderPhoto has a setter, so callers can build or edit an entry
     * locally. senderPhoto can be read but not set from outside.
     */
    public static class ListBean implements Serializable {
        /**
         * isMe is a string rather than a boolean, so checks on it are string comparisons.
         */
        private String isMe;
        private String content;
        private String senderPhoto;
        /**
         * Stored as a long rather than a string, so entries can be compared or sorted by time
         * without parsing.
         */
        private long createTime;
        private String senderId;
        private String receiverPhoto;
        private String senderNickname;
        private String receiverId;
        private String receiverNickname;

        public String getIsMe() {
            return isMe;
        }

        public String getContent() {
            return content;
        }

        public String getSenderPhoto() {
            return senderPhoto;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getSenderId() {
            return senderId;
        }

        public String getReceiverPhoto() {
            return receiverPhoto;
        }

        /**
         * Setters only overwrite the field. Nothing here keeps sender and receiver data consistent
         * with each other.
         */
        public void setIsMe(String isMe) {
            this.isMe = isMe;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getSenderNickname() {
            return senderNickname;
        }

        public void setReceiverPhoto(String receiverPhoto) {
            this.receiverPhoto = receiverPhoto;
        }

        public String getReceiverId() {
            return receiverId;
        }

        public String getReceiverNickname() {
            return receiverNickname;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setSenderId(String senderId) {
            this.senderId = senderId;
        }

        public void setSenderNickname(String senderNickname) {
            this.senderNickname = senderNickname;
        }

        public void setReceiverId(String receiverId) {
            this.receiverId = receiverId;
        }

        public void setReceiverNickname(String receiverNickname) {
            this.receiverNickname = receiverNickname;
        }
    }
}
