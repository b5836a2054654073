/*
 * Read-only holder for one activity: id, image URL, title, description, date and a status, all
 * kept as strings.
 */
package com.video.whotok.mine.model.bean;

import java.io.Serializable;

public class CollectionActive implements Serializable {
    private String activityId;
    private String imgUrl;
    private String activityTitle;
    private String activityDesc;
    private String activityDate;
    /**
     * The status arrives as text rather than a numeric code, and this class does no mapping on it.
     */
    private String activityStatusStr;

    public String getActivityId() {
        return activityId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public String getActivityDate() {
        return activityDate;
    }

    public String getActivityStatusStr() {
        return activityStatusStr;
    }
}
