/*
 * Plain reply with a status and a list of entries, each carrying a name, an icon string and a
 * target URL string. It is not Serializable, so an entry can't be put into an Intent extra as it
 * is.
 */
package com.video.whotok.news.bean;

import java.util.List;

/** Ad list: icon and link of each ad, or a name for news tabs. */
public class Active {
    private String status;
    private List<ListBean> list;

    public String getStatus() { return status; }
    public List<ListBean> getList() { return list; }

    public static class ListBean {
        private String name;
        private String adveIcon;
        private String adveUrl;

        public String getName() { return name; }
        public String getAdveIcon() { return adveIcon; }
        public String getAdveUrl() { return adveUrl; }
    }
}
