/*
 * Builds a request that stores profile fields (nickname, gender, birthday, height, weight,
 * occupation, coordinates, actorTypes and areaCode) inside the common envelope.
 */
package com.video.whotok.mine.model.bean.request;

import java.io.Serializable;

public class StorePersonalInfoRequest implements Serializable {
    private String token;
    private String deviceId;
    private ObjBean obj;
    private int page;
    private String msg;

    /**
     * Token comes first, then deviceId, and both are Strings.
     */
    public StorePersonalInfoRequest(String token, String deviceId, ObjBean obj, int page, String msg) {
        this.token = token;
        this.deviceId = deviceId;
        this.obj = obj;
        this.page = page;
        this.msg = msg;
    }

    public static class ObjBean implements Serializable {
        private String nickname;
        private String gender;
        private String birthday;
        private String height;
        private String weight;
        private String occupation;
        private String longitude;
        private String latitude;
        private String actorTypes;
        private String areaCode;

        /**
         * All ten arguments are Strings, numbers and dates included, so callers must format them
         * as text. The compiler cannot catch a misordered pair such as height and weight, or
         * longitude and latitude.
         */
        public ObjBean(String nickname, String gender, String birthday, String height, String weight, String occupation, String longitude, String latitude, String actorTypes, String areaCode) {
            this.nickname = nickname;
            this.gender = gender;
            this.birthday = birthday;
            this.height = height;
            this.weight = weight;
            this.occupation = occupation;
            this.longitude = longitude;
            this.latitude = latitude;
            this.actorTypes = actorTypes;
            this.areaCode = areaCode;
        }
    }
}
