/*
 * Shop profile response: a status and msg around an ObjBean with the shop's name, introduction,
 * logo, address, coordinates, video and live fields, plus a list of image URLs. Every value is
 * read-only except type, which has a setter so it can be changed after loading. The nested classes
 * are Serializable, so the profile can be serialized whole.
 */
package com.video.whotok.shoping.mode;

import java.io.Serializable;
import java.util.List;

public class ShopInfo implements Serializable {
    private String status;
    private ObjBean obj;
    private String msg;

    public String getStatus() { return status; }
    public ObjBean getObj() { return obj; }
    public String getMsg() { return msg; }

    public static class ObjBean implements Serializable {
        private List<VideoImgListBean> videoImgList;
        private String shopsName;
        private String introduction;
        /**
         * An int, so it reads as 0 when never set. It is the only field of this bean with a
         * setter.
         */
        private int type;
        /**
         * Coordinates are strings here and need parsing before any distance math.
         */
        private String longitude;
        private String latitude;
        private String shopsLogo;
        private String detailedAddress;
        private String videoAddress;
        private String liveStatus;
        private String liveUserId;

        public List<VideoImgListBean> getVideoImgList() { return videoImgList; }
        public String getShopsName() { return shopsName; }
        public String getIntroduction() { return introduction; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public String getLongitude() { return longitude; }
        public String getLatitude() { return latitude; }
        public String getShopsLogo() { return shopsLogo; }
        public String getDetailedAddress() { return detailedAddress; }
        public String getVideoAddress() { return videoAddress; }
        public String getLiveStatus() { return liveStatus; }
        public String getLiveUserId() { return liveUserId; }

        public static class VideoImgListBean implements Serializable {
            private String imgUrl;

            public String getImgUrl() { return imgUrl; }
        }
    }
}
