/*
 * Carries a response of news categories: a state string and a list of entries, each an id with a
 * display name, all read-only.
 */
package com.video.whotok.news.bean;

import java.util.List;

/** News categories. */
public class NewsType {
    private String state;
    private List<CmsCategoryBean> cmsCategory;

    public String getState() { return state; }
    public List<CmsCategoryBean> getCmsCategory() { return cmsCategory; }

    public static class CmsCategoryBean {
        private String id;
        private String name;

        public String getId() { return id; }
        public String getName() { return name; }
    }
}
