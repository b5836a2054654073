/*
 * Response for registration management: a status string plus activity entries carrying title,
 * description, date, enrolled-people count and image URL.
 */
package com.video.whotok.mine.model.bean.respond;

import java.io.Serializable;
import java.util.List;

public class RegistrationManagementBean implements Serializable {
    /**
     * The nested type and this field share the name activityStatusVoList, so the qualified form
     * keeps the type reference readable.
     */
    private List<RegistrationManagementBean.activityStatusVoList> activityStatusVoList;
    private String status;

    public List<RegistrationManagementBean.activityStatusVoList> getActivityStatusVoList() {
        return activityStatusVoList;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Lower-case class name kept as is, and callers refer to it by that name.
     */
    public static class activityStatusVoList implements Serializable {
        private String activityTitle;
        private String activityDesc;
        private String activityDate;
        /**
         * The enrolment count arrives as a string and must be parsed before it can be summed or
         * compared.
         */
        private String enrollPeoNum;
        private String imgUrl;

        public String getActivityTitle() {
            return activityTitle;
        }

        public String getActivityDesc() {
            return activityDesc;
        }

        public String getActivityDate() {
            return activityDate;
        }

        public String getEnrollPeoNum() {
            return enrollPeoNum;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
