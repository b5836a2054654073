/*
 * Parses a message-list reply: a status string and a list of ListBean entries, each one message
 * with sender, receiver, type, content and a creation time. The outer status and each entry's
 * status are separate fields, and only an entry's status can be changed after parsing.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;
import java.util.List;

public class SystemMsg implements Serializable {
    private String status;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String id;
        private String messageType;
        private String messageId;
        private String status;
        /**
         * createTime is a long with no unit stated here; when missing it reads as 0.
         */
        private long createTime;
        private String content;
        private String senderId;
        private String senderPhoto;
        private String senderNickname;
        private String receiverId;
        private String receiverNickname;

        public String getId() {
            return id;
        }

        public String getMessageType() {
            return messageType;
        }

        public String getMessageId() {
            return messageId;
        }

        /**
         * setStatus is the only setter, so status is the one entry field callers can change in
         * place. The change lives only in this object, and this class sends it nowhere.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus() {
            return status;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public String getSenderId() {
            return senderId;
        }

        public String getSenderPhoto() {
            return senderPhoto;
        }

        public String getSenderNickname() {
            return senderNickname;
        }

        public String getReceiverId() {
            return receiverId;
        }

        public String getReceiverNickname() {
            return receiverNickname;
        }
    }
}
