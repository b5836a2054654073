/*
 * Parses the list of activities a user published; both getHistoryActive and getHomeHistoryActive
 * return it. Each entry carries an id, a cover URL, a title, a description, date and cost text, an
 * address, status text and artist names.
 */
package com.video.whotok.help.bean;

import java.util.List;

/** Activities the user published before. */
public class HistoryBean {
    /**
     * Null when the key is absent, so callers check before iterating.
     */
    private List<ActivityStatusVoListBean> activityStatusVoList;

    public List<ActivityStatusVoListBean> getActivityStatusVoList() { return activityStatusVoList; }

    public static class ActivityStatusVoListBean {
        private String activityId;
        private String imgUrl;
        private String activityTitle;
        private String activityDesc;
        private String activityDate;
        private String activityCost;
        private String address;
        /**
         * The status arrives as a string, so compare it as text, not as a number.
         */
        private String activityStatus;
        private List<String> artistName;

        public String getActivityId() { return activityId; }
        public String getImgUrl() { return imgUrl; }
        public String getActivityTitle() { return activityTitle; }
        public String getActivityDesc() { return activityDesc; }
        public String getActivityDate() { return activityDate; }
        public String getActivityCost() { return activityCost; }
        public String getAddress() { return address; }
        public String getActivityStatus() { return activityStatus; }
        public List<String> getArtistName() { return artistName; }
    }
}
