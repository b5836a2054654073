/*
 * Response for a user's published activities: a status string plus a list of entries, each holding
 * an activity's title, description, date, image URL, id and status as strings. No class here has
 * setters, so the lists and fields are filled from outside, typically by deserialization.
 */
package com.video.whotok.mine.model.bean.respond;

import java.io.Serializable;
import java.util.List;

public class MyPublishActiveResultBean implements Serializable {
    private String status;
    private List<ActivityStatusVoListBean> activityStatusVoList;

    public String getStatus() {
        return status;
    }

    public List<ActivityStatusVoListBean> getActivityStatusVoList() {
        return activityStatusVoList;
    }

    /**
     * One activity in the list. The date and status stay raw strings, so any parsing or mapping of
     * them happens in the code that displays them.
     */
    public static class ActivityStatusVoListBean implements Serializable {
        private String activityTitle;
        private String activityDesc;
        private String activityDate;
        private String imgUrl;
        private String activityId;
        private String activityStatus;

        public String getActivityTitle() {
            return activityTitle;
        }

        public String getActivityDesc() {
            return activityDesc;
        }

        public String getActivityDate() {
            return activityDate;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getActivityStatus() {
            return activityStatus;
        }
    }
}
