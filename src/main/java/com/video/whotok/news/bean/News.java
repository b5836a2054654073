/*
 * Holds one response of news items: a state string and a list of entries, each with its text,
 * links, reading time, creation time and a list of image urls. The classes only carry data, and
 * every field is read-only except the collection flag.
 */
package com.video.whotok.news.bean;

import java.util.List;

/** One page of news. */
public class News {
    private String state;
    private List<AyNewsAdvisoryBean> ayNewsAdvisory;

    public String getState() { return state; }
    public List<AyNewsAdvisoryBean> getAyNewsAdvisory() { return ayNewsAdvisory; }

    public static class AyNewsAdvisoryBean {
        private String id;
        private String isCollection;
        private String newsType;
        private String link;
        private String title;
        private String description;
        private String visitLink;
        private String readTime;
        private long createDate;
        private String label;
        private String author;
        private String content;
        /**
         * Nothing here gives this list a default, so it is null unless filled from outside; each
         * image entry holds just a photo url.
         */
        private List<AyNewsAdvisoryImgsBean> ayNewsAdvisoryImgs;

        public String getId() { return id; }
        public String getIsCollection() { return isCollection; }
        /**
         * The only setter, so the collection flag of an entry already loaded can be changed in
         * place without fetching the list again.
         */
        public void setIsCollection(String isCollection) { this.isCollection = isCollection; }
        public String getNewsType() { return newsType; }
        public String getLink() { return link; }
        public String getTitle() { return title; }
        public String getDescription() { return description; }
        public String getVisitLink() { return visitLink; }
        public String getReadTime() { return readTime; }
        public long getCreateDate() { return createDate; }
        public String getLabel() { return label; }
        public String getAuthor() { return author; }
        public String getContent() { return content; }
        public List<AyNewsAdvisoryImgsBean> getAyNewsAdvisoryImgs() { return ayNewsAdvisoryImgs; }

        public static class AyNewsAdvisoryImgsBean {
            private String photoUrl;

            public String getPhotoUrl() { return photoUrl; }
        }
    }
}
