/*
 * Parses the activity list response: a state string plus a page of activity summaries. Each
 * summary has an id, a cover image URL, a title, date text, cost text, an address and artist
 * names.
 */
package com.video.whotok.help.bean;

import java.util.List;

/** Activity list response; state "200" carries a page, "204" means no more. */
public class ActiveListBean {
    private String state;
    /**
     * Null when the response lacks this key, so callers check the state and null before iterating.
     */
    private List<ActivityInfoBean> activityInfo;

    public String getState() { return state; }
    public List<ActivityInfoBean> getActivityInfo() { return activityInfo; }

    public static class ActivityInfoBean {
        private String activityId;
        private String imgUrl;
        private String activityTitle;
        private String activityDate;
        private String activityCost;
        private String address;
        /**
         * Also null when an entry carries no artist key.
         */
        private List<String> artist;

        public String getActivityId() { return activityId; }
        public String getImgUrl() { return imgUrl; }
        public String getActivityTitle() { return activityTitle; }
        public String getActivityDate() { return activityDate; }
        public String getActivityCost() { return activityCost; }
        public String getAddress() { return address; }
        public List<String> getArtist() { return artist; }
    }
}
