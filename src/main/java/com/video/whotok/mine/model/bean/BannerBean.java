/*
 * Response holder whose payload is a list of entries, each with a URL, a name and an icon string.
 * Every field is read-only through getters.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;
import java.util.List;

public class BannerBean implements Serializable {
    private String status;
    /**
     * Null if never set. getObj returns this same list rather than a copy, so changes made through
     * it show up here.
     */
    private List<BannerBean.ObjBean> obj;

    public String getStatus() {
        return status;
    }

    public List<BannerBean.ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean implements Serializable {
        private String adveUrl;
        private String name;
        private String adveIcon;

        public String getAdveUrl() {
            return adveUrl;
        }

        public String getName() {
            return name;
        }

        public String getAdveIcon() {
            return adveIcon;
        }
    }
}
