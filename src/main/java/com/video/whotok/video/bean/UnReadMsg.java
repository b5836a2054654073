/*
 * Holds a message-list reply: a status and a list of ListBean messages, each with ids, types,
 * content, sender details, creation time and its own status. Unlike the other replies it has no
 * msg field, so there is no server text to show on failure.
 */
package com.video.whotok.video.bean;

import java.util.List;

/** 消息列表 */
public class UnReadMsg {
    private String status;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One message; its status field is per message and separate from the reply's top-level status.
     */
    public static class ListBean {
        private String id;
        private String type;
        private String messageType;
        private String messageId;
        private String content;
        private String senderNickname;
        private String senderPhoto;
        /**
         * A long defaulting to 0 when missing; its unit is not set here.
         */
        private long createTime;
        private String status;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getMessageType() {
            return messageType;
        }

        public String getMessageId() {
            return messageId;
        }

        public String getContent() {
            return content;
        }

        public String getSenderNickname() {
            return senderNickname;
        }

        /**
         * The only setter in this class, so sender nickname is the one field callers can overwrite
         * after parsing.
         */
        public void setSenderNickname(String senderNickname) {
            this.senderNickname = senderNickname;
        }

        public String getSenderPhoto() {
            return senderPhoto;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getStatus() {
            return status;
        }
    }
}
