package com.video.whotok.mine.model;

import java.io.Serializable;

public class InformationBean implements Serializable {

    public static class ObjBean implements Serializable {
        private String isTopping;
        private String type;
        private String title;
        private long createDate;
        private String id;

        public String getIsTopping() {
            return isTopping;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public long getCreateDate() {
            return createDate;
        }

        public String getId() {
            return id;
        }
    }
}
