/*
 * Holds one task's details along with a status string: title, description, address, coordinates,
 * sign-up end time and count, activity and enroll status, photo links and a price range. Every
 * field except the photo list is a string, read and written through plain accessors. The one
 * exception is getPriceSection, which reshapes the stored range before returning it.
 */
package com.video.whotok.mine.model.bean.respond;

import android.text.TextUtils;

import java.util.List;

public class GetMyTaskDetailsResult {

    private HelpActivityMineVoBean helpActivityMineVo;
    private String status;

    public HelpActivityMineVoBean getHelpActivityMineVo() {
        return helpActivityMineVo;
    }

    public void setHelpActivityMineVo(HelpActivityMineVoBean helpActivityMineVo) {
        this.helpActivityMineVo = helpActivityMineVo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Longitude and latitude are kept as strings, so turning them into numbers for a map is left
     * to the caller.
     */
    public static class HelpActivityMineVoBean {
        private String priceSection;
        private String longitude;
        private String latitude;
        private String activityAddess;
        private String singupEndTime;
        private String singUpCount;
        private String activityStatus;
        private List<String> activityPhotoUrl;
        private String enrollStatus;
        private String activityDesc;
        private String stateEndTime;
        private String activityTitle;

        public String getActivityTitle() {
            return activityTitle;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public String getStateEndTime() {
            return stateEndTime;
        }

        public void setStateEndTime(String stateEndTime) {
            this.stateEndTime = stateEndTime;
        }

        public String getActivityDesc() {
            return activityDesc;
        }

        public void setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
        }

        // A range "a-b" with equal bounds collapses to a single price
        public String getPriceSection() {
            // TextUtils.isEmpty treats null and "" alike, so either one skips parsing and falls to
            // the fixed "0.00" at the end.
            if (!TextUtils.isEmpty(priceSection)){
                // String.split drops trailing empty strings. So "5-" gives one piece and is
                // returned unchanged. "-5" gives "" and "5", which differ, so it is also returned
                // unchanged.
                String arr[] = priceSection.split("-");
                if (arr.length == 1){
                    return priceSection;
                }else if (arr.length == 2){
                    // Example: "10.00-10.00" splits into two equal parts and returns "10.00",
                    // while "10.00-20.00" returns the stored text. The comparison is on exact
                    // text, so "10-10.00" is not collapsed.
                    if (TextUtils.equals(arr[0],arr[1])){
                        return arr[0];
                    }else {
                        return priceSection;
                    }
                }else {
                    return priceSection;
                }
            }else {
                // The setter stores null or "" as given, and only this getter substitutes "0.00".
                // In that case the raw field and the returned value differ.
                return "0.00";
            }

        }

        public void setPriceSection(String priceSection) {
            this.priceSection = priceSection;
        }

        public String getActivityAddess() {
            return activityAddess;
        }

        public void setActivityAddess(String activityAddess) {
            this.activityAddess = activityAddess;
        }

        public String getActivityStatus() {
            return activityStatus;
        }

        public void setActivityStatus(String activityStatus) {
            this.activityStatus = activityStatus;
        }

        public String getSingUpCount() {
            return singUpCount;
        }

        public void setSingUpCount(String singUpCount) {
            this.singUpCount = singUpCount;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getEnrollStatus() {
            return enrollStatus;
        }

        public void setEnrollStatus(String enrollStatus) {
            this.enrollStatus = enrollStatus;
        }

        public String getSingupEndTime() {
            return singupEndTime;
        }

        public void setSingupEndTime(String singupEndTime) {
            this.singupEndTime = singupEndTime;
        }

        public List<String> getActivityPhotoUrl() {
            return activityPhotoUrl;
        }

        public void setActivityPhotoUrl(List<String> activityPhotoUrl) {
            this.activityPhotoUrl = activityPhotoUrl;
        }
    }
}
