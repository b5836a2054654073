/*
 * Wraps a status and one object that describes an item with ids, several URL strings, an int
 * authorization flag, a stored size, a type and a list of rows.
 */
package com.video.whotok.mine.model;

import java.io.Serializable;
import java.util.List;

public class ShouQuan implements Serializable {
    private String status;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private String pic_url;
        private String collect_type;
        private String id;
        private String h5_url;
        private String videoImgUrl;
        private String userId;
        private String url;
        /**
         * isAuthorization is an int, so an unset value reads as 0 and any other code must be
         * compared numerically.
         */
        private int isAuthorization;
        private int size;
        private List<ListBean> list;
        private String bgImgUrl;
        private String type;

        public String getPic_url() {
            return pic_url;
        }

        public String getCollect_type() {
            return collect_type;
        }

        public String getId() {
            return id;
        }

        public String getH5_url() {
            return h5_url;
        }

        public String getVideoImgUrl() {
            return videoImgUrl;
        }

        public String getUserId() {
            return userId;
        }

        public String getUrl() {
            return url;
        }

        public int getIsAuthorization() {
            return isAuthorization;
        }

        /**
         * Returns the stored size field, not list.size(), so the two can differ; because the name
         * lacks the get prefix, bean introspection does not expose it as a property.
         */
        public int size() {
            return size;
        }

        public List<ListBean> getList() {
            return list;
        }

        public String getBgImgUrl() {
            return bgImgUrl;
        }

        public String getType() {
            return type;
        }

        /**
         * Rows declare no fields, so the list conveys only how many entries arrived.
         */
        public static class ListBean implements Serializable {
        }
    }
}
