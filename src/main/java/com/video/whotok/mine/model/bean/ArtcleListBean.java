/*
 * Wraps a status, a message and a list of article rows with a title, an author, a description, two
 * pictures, a visit link, a read time and a long update date.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;
import java.util.List;

public class ArtcleListBean implements Serializable {
    private String status;
    private List<ArtcleListBean.ObjBean> obj;
    private String msg;

    public String getStatus() {
        return status;
    }

    public List<ArtcleListBean.ObjBean> getObj() {
        return obj;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Rows are static nested and Serializable, so a list of them can serialize along with the
     * reply.
     */
    public static class ObjBean implements Serializable {
        private String title;
        /**
         * updateDate is a long while readTime is a string, so the two need different handling.
         */
        private long updateDate;
        private String author;
        private String readTime;
        /**
         * visitLink is a plain string, and nothing here checks its form.
         */
        private String visitLink;
        private String id;
        private String description;
        private String primaryPic;
        /**
         * primaryPic and adveIcon are two separate image strings, so a row can have one without
         * the other.
         */
        private String adveIcon;

        public String getTitle() {
            return title;
        }

        public long getUpdateDate() {
            return updateDate;
        }

        public String getAuthor() {
            return author;
        }

        public String getReadTime() {
            return readTime;
        }

        public String getVisitLink() {
            return visitLink;
        }

        public String getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }

        public String getPrimaryPic() {
            return primaryPic;
        }

        public String getAdveIcon() {
            return adveIcon;
        }
    }
}
