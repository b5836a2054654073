/*
 * Parses a reply of a status string and a list of activity entries, each with an image URL, a
 * title, a date and an id.
 */
package com.video.whotok.mine.model.bean.respond;

import java.io.Serializable;
import java.util.List;

public class CheckInAndSettlementResult implements Serializable {
    private String status;
    private List<ActivityStatusVoListBean> activityStatusVoList;

    public String getStatus() {
        return status;
    }

    public List<ActivityStatusVoListBean> getActivityStatusVoList() {
        return activityStatusVoList;
    }

    public static class ActivityStatusVoListBean implements Serializable {
        private String imgUrl;
        private String activityTitle;
        /**
         * activityDate is a string, not a timestamp, so any date arithmetic needs parsing first.
         * All four fields are null when absent.
         */
        private String activityDate;
        private String activityId;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public String getActivityDate() {
            return activityDate;
        }

        public String getActivityId() {
            return activityId;
        }
    }
}
