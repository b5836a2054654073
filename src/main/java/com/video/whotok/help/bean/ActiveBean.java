/*
 * Models the request sent to publish an activity. An outer envelope holds device, token, paging
 * and message fields, and obj holds the activity itself. The activity carries its text, times,
 * place, contact and area, an optional pin-to-top order in layTop, the hired personnel lines and
 * the photo list. Every class here has setters only, so the values are read back only by
 * serialization, and the field names become the keys sent.
 */
package com.video.whotok.help.bean;

import java.io.Serializable;
import java.util.List;

/** Request body for publishing an activity. */
public class ActiveBean {
    private String deviceId;
    private String token;
    /**
     * page is an int, so it is sent as 0 when never set, while unset String fields stay null.
     */
    private int page;
    private String msg;
    private String row;
    private ObjBean obj;

    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public void setToken(String token) { this.token = token; }
    public void setPage(int page) { this.page = page; }
    public void setMsg(String msg) { this.msg = msg; }
    public void setRow(String row) { this.row = row; }
    public void setObj(ObjBean obj) { this.obj = obj; }

    /**
     * Times, coordinates and counts are all held as strings, so the caller must format them before
     * setting; nothing here checks their form.
     */
    public static class ObjBean {
        private String userId;
        private String mechanismType;
        private String mechanismId;
        private String title;
        private String illustrate;
        private String startTimeStr;
        private String endTimeStr;
        private String singupEndTimeStr;
        private String address;
        private String activityPhoneNum;
        private String activityRelease;
        /**
         * Latitude and longitude are plain strings too; a swapped or malformed pair is not caught
         * here.
         */
        private String latitude;
        private String longitude;
        private String areaId;
        private LayTopBean layTop;
        private String countCon;
        /**
         * This is the same element type that ActiveItemAdapter shows and deletes from. A list
         * shared between the two loses rows here as the user deletes them there.
         */
        private List<ActivityPersonnelBean> activityPersonnel;
        private List<JsonPhotosBean> jsonPhotos;

        public void setUserId(String userId) { this.userId = userId; }
        public void setMechanismType(String mechanismType) { this.mechanismType = mechanismType; }
        public void setMechanismId(String mechanismId) { this.mechanismId = mechanismId; }
        public void setTitle(String title) { this.title = title; }
        public void setIllustrate(String illustrate) { this.illustrate = illustrate; }
        public void setStartTimeStr(String startTimeStr) { this.startTimeStr = startTimeStr; }
        public void setEndTimeStr(String endTimeStr) { this.endTimeStr = endTimeStr; }
        public void setSingupEndTimeStr(String singupEndTimeStr) { this.singupEndTimeStr = singupEndTimeStr; }
        public void setAddress(String address) { this.address = address; }
        public void setActivityPhoneNum(String activityPhoneNum) { this.activityPhoneNum = activityPhoneNum; }
        public void setActivityRelease(String activityRelease) { this.activityRelease = activityRelease; }
        public void setLatitude(String latitude) { this.latitude = latitude; }
        public void setLongitude(String longitude) { this.longitude = longitude; }
        public void setAreaId(String areaId) { this.areaId = areaId; }
        public void setLayTop(LayTopBean layTop) { this.layTop = layTop; }
        public void setCountCon(String countCon) { this.countCon = countCon; }
        public void setActivityPersonnel(List<ActivityPersonnelBean> activityPersonnel) { this.activityPersonnel = activityPersonnel; }
        public void setJsonPhotos(List<JsonPhotosBean> jsonPhotos) { this.jsonPhotos = jsonPhotos; }

        /**
         * Serializable so lists of these can travel in intent extras. Price, time length and head
         * count stay strings as entered, and valuationType is compared with Constant.PEOPLE_DAY
         * when a row is shown.
         */
        public static class ActivityPersonnelBean implements Serializable {
            private String artistType;
            private String valuationType;
            private String price;
            private String timelong;
            private String peopleNumber;

            public String getArtistType() { return artistType; }
            public void setArtistType(String artistType) { this.artistType = artistType; }
            public String getValuationType() { return valuationType; }
            public void setValuationType(String valuationType) { this.valuationType = valuationType; }
            public String getPrice() { return price; }
            public void setPrice(String price) { this.price = price; }
            public String getTimelong() { return timelong; }
            public void setTimelong(String timelong) { this.timelong = timelong; }
            public String getPeopleNumber() { return peopleNumber; }
            public void setPeopleNumber(String peopleNumber) { this.peopleNumber = peopleNumber; }
        }

        /**
         * One photo of the activity: its name and its URL.
         */
        public static class JsonPhotosBean {
            private String photoName;
            private String photoUrl;

            public void setPhotoName(String photoName) { this.photoName = photoName; }
            public void setPhotoUrl(String photoUrl) { this.photoUrl = photoUrl; }
        }

        /**
         * The pin-to-top order; all three of its values are strings.
         */
        public static class LayTopBean {
            private String individual;
            private String price;
            private String topToDateStr;

            public void setIndividual(String individual) { this.individual = individual; }
            public void setPrice(String price) { this.price = price; }
            public void setTopToDateStr(String topToDateStr) { this.topToDateStr = topToDateStr; }
        }
    }
}
