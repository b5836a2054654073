/*
 * Response holder for a list of entries, each with an integer newsType, several text fields, a
 * long createDate and two nested lists: image holders with photoUrl and video holders with
 * iconVideoUrl. The top-level flag is named state, not status.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;
import java.util.List;

public class CollectionMsg implements Serializable {
    private String state;
    private List<ListBean> list;

    public String getState() {
        return state;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String id;
        /**
         * An int, so callers branch on its numeric value. It reads 0 if never set, and this class
         * gives the values no meaning.
         */
        private int newsType;
        private String link;
        private String title;
        private String description;
        private String visitLink;
        private String readTime;
        /**
         * Either nested list may be null if never set, and the getters return the stored list
         * itself.
         */
        private List<Data> ayNewsAdvisoryImgs;
        /**
         * A long rather than a string, so it can be compared numerically.
         */
        private long createDate;
        private List<VideoBean> ayNewsAdvisoryVideos;
        private String content;

        public String getId() {
            return id;
        }

        public int getNewsType() {
            return newsType;
        }

        public String getLink() {
            return link;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getVisitLink() {
            return visitLink;
        }

        public String getReadTime() {
            return readTime;
        }

        public List<Data> getAyNewsAdvisoryImgs() {
            return ayNewsAdvisoryImgs;
        }

        public long getCreateDate() {
            return createDate;
        }

        public List<VideoBean> getAyNewsAdvisoryVideos() {
            return ayNewsAdvisoryVideos;
        }

        public String getContent() {
            return content;
        }

        /**
         * Holds one URL string. A list of these must be mapped to plain strings by the caller.
         */
        public static class VideoBean implements Serializable {
            private String iconVideoUrl;

            public String getIconVideoUrl() {
                return iconVideoUrl;
            }
        }

        /**
         * Same single-URL wrapper shape as VideoBean, but for images.
         */
        public static class Data implements Serializable {
            private String photoUrl;

            public String getPhotoUrl() {
                return photoUrl;
            }
        }
    }
}
