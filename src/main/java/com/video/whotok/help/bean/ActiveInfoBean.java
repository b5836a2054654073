/*
 * Holds the activity-detail payload that ActiveDetailPresentImpl receives from getDetailActive and
 * passes to its view. The payload is a status string plus one nested ActivityReleaseVoBean, which
 * carries the activity's text, place, dates, organiser fields, photo URLs and a list of
 * ArtistCostsBean cost lines. Every value is kept as a String except the two booleans, so numbers
 * and coordinates arrive unparsed and callers must convert them. All state sits behind plain
 * getters and setters with no checks. The only derived value is getCountCost, which normalises the
 * stored cost text before returning it.
 */
package com.video.whotok.help.bean;

import android.text.TextUtils;

import java.util.List;

public class ActiveInfoBean {

    private ActivityReleaseVoBean activityReleaseVo;
    /**
     * Top-level status string sent with the activity; it is stored and returned as given, with no
     * parsing here.
     */
    private String status;
    public ActivityReleaseVoBean getActivityReleaseVo() {
        return activityReleaseVo;
    }

    public void setActivityReleaseVo(ActivityReleaseVoBean activityReleaseVo) {
        this.activityReleaseVo = activityReleaseVo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Record for one activity; ActiveInfoBean owns a single instance, which stays null until
     * setActivityReleaseVo or the response mapping fills it.
     */
    public static class ActivityReleaseVoBean {

        private String activityId;
        private String activityTitle;
        private String activityDesc;
        private String nikeName;
        private String headImg;
        private String mechanismName;
        private String activityDate;
        private String issuerId;
        private String activityEnrollEndDate;
        private String address;
        private String countCost;
        private String activityEnrollStatus;
        /**
         * Collect flag kept as text and separate from the boolean isCollection below; neither
         * setter updates the other, so code reading one will not see changes made through the
         * other.
         */
        private String isActivityCollect;
        private String areaId;
        private String peopleNumber;
        private String longitude;
        private String latitude;
        private String mechanismType;
        private String mechanismId;
        /**
         * getArtistCosts and getPhotoUrls return these list references directly, so a caller's
         * changes to a returned list show up in this bean; either list is null if never set.
         */
        private List<ArtistCostsBean> artistCosts;
        private List<String> photoUrls;
        private boolean isCollection;

        public boolean getIsCollection() {
            return isCollection;
        }

        public void setIsCollection(boolean collection) {
            isCollection = collection;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public void setActivityTitle(String activityTitle) {
            this.activityTitle = activityTitle;
        }

        public String getActivityDesc() {
            return activityDesc;
        }

        public void setActivityDesc(String activityDesc) {
            this.activityDesc = activityDesc;
        }

        public String getNikeName() {
            return nikeName;
        }

        public void setNikeName(String nikeName) {
            this.nikeName = nikeName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getMechanismName() {
            return mechanismName;
        }

        public void setMechanismName(String mechanismName) {
            this.mechanismName = mechanismName;
        }

        public String getActivityDate() {
            return activityDate;
        }

        public void setActivityDate(String activityDate) {
            this.activityDate = activityDate;
        }

        public String getIssuerId() {
            return issuerId;
        }

        public void setIssuerId(String issuerId) {
            this.issuerId = issuerId;
        }

        public String getActivityEnrollEndDate() {
            return activityEnrollEndDate;
        }

        public void setActivityEnrollEndDate(String activityEnrollEndDate) {
            this.activityEnrollEndDate = activityEnrollEndDate;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Returns a display form of the cost text instead of the raw field: null or empty becomes
         * a fixed zero amount, a two-part range whose ends are equal collapses to one value, and
         * anything else passes through unchanged.
         */
        public String getCountCost() {
            // TextUtils.isEmpty treats both null and "" as empty, so an unset cost reads as "0.00"
            // and the split below never sees null.
            if (TextUtils.isEmpty(countCost)) return "0.00";
            // String.split drops trailing empty pieces, so "50-" yields ["50"] and comes back
            // unchanged as "50-" from the single-piece branch, while "-50" yields ["", "50"].
            String[] acs = countCost.split("-");
            // One piece means no inner dash, e.g. "100" returns "100"; the original string is
            // returned, not the piece.
            if (acs.length==1)return countCost;
            else if (acs.length==2){
                // The two pieces compare as text: "50-50" returns "50", but "50-50.00" differs and
                // comes back whole; three or more pieces, such as "1-2-3", also come back whole.
                if (TextUtils.equals(acs[0],acs[1])) return acs[0];
                else return countCost;
            }else return countCost;
        }

        public void setCountCost(String countCost) {
            this.countCost = countCost;
        }

        public String getActivityEnrollStatus() {
            return activityEnrollStatus;
        }

        public void setActivityEnrollStatus(String activityEnrollStatus) {
            this.activityEnrollStatus = activityEnrollStatus;
        }

        public String getIsActivityCollect() {
            return isActivityCollect;
        }

        public void setIsActivityCollect(String isActivityCollect) {
            this.isActivityCollect = isActivityCollect;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getPeopleNumber() {
            return peopleNumber;
        }

        public void setPeopleNumber(String peopleNumber) {
            this.peopleNumber = peopleNumber;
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

        public String getMechanismType() {
            return mechanismType;
        }

        public void setMechanismType(String mechanismType) {
            this.mechanismType = mechanismType;
        }

        public String getMechanismId() {
            return mechanismId;
        }

        public void setMechanismId(String mechanismId) {
            this.mechanismId = mechanismId;
        }

        public List<ArtistCostsBean> getArtistCosts() {
            return artistCosts;
        }

        public void setArtistCosts(List<ArtistCostsBean> artistCosts) {
            this.artistCosts = artistCosts;
        }

        public List<String> getPhotoUrls() {
            return photoUrls;
        }

        public void setPhotoUrls(List<String> photoUrls) {
            this.photoUrls = photoUrls;
        }
        
        /**
         * One cost line of an activity, held in ActivityReleaseVoBean.artistCosts; besides server
         * values it carries a local selection flag that callers toggle through setSelect.
         */
        public static class ArtistCostsBean {
            private String artistId;
            private String artistType;
            private String artistTypeName;
            private String reckonMes;
            /**
             * Starts false on construction, so each cost line is unselected until setSelect(true)
             * is called.
             */
            private boolean isSelect=false;
            /**
             * Per-line count and cost, distinct from the activity-wide peopleNumber and countCost;
             * these getters apply no formatting, unlike getCountCost.
             */
            private String peopleNumber;
            private String artistCountCost;
            private String timeLong;

            /**
             * Repeats the activity id at line level; nothing here keeps it equal to the enclosing
             * activityId.
             */
            private String activityId;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public String getTimeLong() {
                return timeLong;
            }

            public void setTimeLong(String timeLong) {
                this.timeLong = timeLong;
            }

            public String getPeopleNumber() {
                return peopleNumber;
            }

            public void setPeopleNumber(String peopleNumber) {
                this.peopleNumber = peopleNumber;
            }

            public String getArtistCountCost() {
                return artistCountCost;
            }

            public void setArtistCountCost(String artistCountCost) {
                this.artistCountCost = artistCountCost;
            }

            public String getArtistId() {
                return artistId;
            }

            public void setArtistId(String artistId) {
                this.artistId = artistId;
            }

            public String getArtistType() {
                return artistType;
            }

            public void setArtistType(String artistType) {
                this.artistType = artistType;
            }

            public String getArtistTypeName() {
                return artistTypeName;
            }

            public void setArtistTypeName(String artistTypeName) {
                this.artistTypeName = artistTypeName;
            }

            public String getReckonMes() {
                return reckonMes;
            }

            public void setReckonMes(String reckonMes) {
                this.reckonMes = reckonMes;
            }
        }
    }
}
