/*
 * Search result response: a status, msg and a list of ObjBean shops, each with its ids, names,
 * introduction, image list, distance, two address fields and coordinates. All values are strings
 * read through getters, so distance and coordinates need parsing before any calculation. The
 * nested classes are Serializable, so the whole result list can be serialized.
 */
package com.video.whotok.shoping.mode;

import java.io.Serializable;
import java.util.List;

public class ShopsSearchResultBean implements Serializable {
    private String status;
    /**
     * Has no initialiser, so it stays null until filled and is not an empty list.
     */
    private List<ObjBean> obj;
    private String msg;

    public String getStatus() { return status; }
    public List<ObjBean> getObj() { return obj; }
    public String getMsg() { return msg; }

    public static class ObjBean implements Serializable {
        private String userId;
        private String shopsLogo;
        private String shopsName;
        private String introduction;
        private List<VideoImgListBean> videoImgList;
        /**
         * Distance is kept as text exactly as received, with no unit or number type attached.
         */
        private String distance;
        private String address;
        private String shopsAddress;
        private String latitude;
        private String longitude;

        public String getUserId() { return userId; }
        public String getShopsLogo() { return shopsLogo; }
        public String getShopsName() { return shopsName; }
        public String getIntroduction() { return introduction; }
        public List<VideoImgListBean> getVideoImgList() { return videoImgList; }
        public String getDistance() { return distance; }
        public String getAddress() { return address; }
        public String getShopsAddress() { return shopsAddress; }
        public String getLatitude() { return latitude; }
        public String getLongitude() { return longitude; }

        public static class VideoImgListBean implements Serializable {
            private String imgUrl;

            public String getImgUrl() { return imgUrl; }
        }
    }
}
