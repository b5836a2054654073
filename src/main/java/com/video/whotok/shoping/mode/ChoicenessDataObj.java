/*
 * Response model for recommendShopListByType: a status string and a list of shop entries, each
 * with logo, name, introduction, address, distance, user id, coordinates and a list of picture
 * objects holding one URL each.
 */
package com.video.whotok.shoping.mode;

import java.io.Serializable;
import java.util.List;

public class ChoicenessDataObj implements Serializable {
    private String status;
    private List<ListObj> obj;

    public String getStatus() { return status; }
    public List<ListObj> getObj() { return obj; }

    /**
     * Every nested class implements Serializable so a whole response can be serialized; a
     * non-Serializable member would make that throw NotSerializableException.
     */
    public static class ListObj implements Serializable {
        private String shopsLogo;
        private String shopsName;
        private String introduction;
        private String shopsAddress;
        /**
         * Distance and coordinates are strings, so numeric use needs parsing first.
         */
        private String distance;
        private List<ChoicenessDataObj.ShopsPic> videoImgList;
        private String userId;
        private String latitude;
        private String longitude;

        public String getShopsLogo() { return shopsLogo; }
        public String getShopsName() { return shopsName; }
        public String getIntroduction() { return introduction; }
        public String getShopsAddress() { return shopsAddress; }
        public String getDistance() { return distance; }
        public List<ChoicenessDataObj.ShopsPic> getVideoImgList() { return videoImgList; }
        public String getUserId() { return userId; }
        public String getLatitude() { return latitude; }
        public String getLongitude() { return longitude; }
    }

    public static class ShopsPic implements Serializable {
        private String imgUrl;

        public String getImgUrl() { return imgUrl; }
    }
}
