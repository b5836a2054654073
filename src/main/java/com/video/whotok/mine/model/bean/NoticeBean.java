/*
 * Response holder with an integer status and a single data object holding a title, author,
 * content, id and a long createDate. The payload field is named data, not obj as in most holders
 * here.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;

public class NoticeBean implements Serializable {
    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String title;
        private String author;
        /**
         * A long, so it can go straight to numeric time handling without parsing.
         */
        private long createDate;
        private String content;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }
    }
}
