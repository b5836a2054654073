/*
 * Response model for qeyRecommendGoodsinfoList: a list of entries with picture URL, collect type,
 * H5 URL and id.
 */
package com.video.whotok.shoping.mode;

import java.io.Serializable;
import java.util.List;

public class HomeSlideshowInfo implements Serializable {
    private List<ObjBean> obj;

    public List<ObjBean> getObj() { return obj; }

    public static class ObjBean implements Serializable {
        /**
         * Fields and getters keep snake_case names, e.g. getPic_url.
         */
        private String pic_url;
        private String collect_type;
        private String h5_url;
        private String id;

        public String getPic_url() { return pic_url; }
        public String getCollect_type() { return collect_type; }
        public String getH5_url() { return h5_url; }
        public String getId() { return id; }
    }
}
