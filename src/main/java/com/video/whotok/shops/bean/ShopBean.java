/*
 * Model for the full shop record, returned with a status and msg. It carries names, phone, address
 * fields and coordinates, bank fields, the cerImgList image list, the logo, a video id and address
 * with its image list, and auditStatus with a reason. CheckShopsStatusBean extends it without
 * adding fields, so both replies read the same object.
 */
package com.video.whotok.shops.bean;

import java.io.Serializable;
import java.util.List;

public class ShopBean implements Serializable {
    private String status;
    private ObjBean obj;
    private String msg;

    public String getStatus() { return status; }
    public ObjBean getObj() { return obj; }
    public String getMsg() { return msg; }

    public static class ObjBean implements Serializable {
        /**
         * No field in this class has a setter, so Java code can only read these values.
         */
        private String bankAddressCode;
        private String businessScope;
        private String type;
        private String detailedAddress;
        private String addressNo;
        private String bankSubName;
        private String bankAddressName;
        /**
         * The coordinates are strings and must be parsed before use as numbers.
         */
        private String longitude;
        private String latitude;
        private String name;
        private String phone;
        private String shopsName;
        private String isOff;
        private String offCut;
        private String introduction;
        /**
         * cerImgList arrives as a list of objects that each wrap one imgUrl, while cerLicense,
         * licence and otherImg are single strings.
         */
        private List<ShopBean.ObjBean.CerImgListBean> cerImgList;
        private String cerLicense;
        private String licence;
        private String otherImg;
        private String accountName;
        private String idCard;
        private String bankNo;
        private String bankName;
        private String shopsLogo;
        private String videoId;
        private String videoAddress;
        /**
         * videoImgList has the same one-field shape as cerImgList but its own class.
         */
        private List<ShopBean.ObjBean.VideoImgListBean> videoImgList;
        /**
         * auditStatus is the only int field, so it reads 0 when never set.
         */
        private int auditStatus;
        private String reason;

        public String getBusinessScope() { return businessScope; }
        public String getType() { return type; }
        public String getDetailedAddress() { return detailedAddress; }
        public String getAddressNo() { return addressNo; }
        public String getBankAddressCode() { return bankAddressCode; }
        public String getBankSubName() { return bankSubName; }
        public String getBankAddressName() { return bankAddressName; }
        public String getLongitude() { return longitude; }
        public String getLatitude() { return latitude; }
        public String getName() { return name; }
        public String getPhone() { return phone; }
        public String getShopsName() { return shopsName; }
        public String getIsOff() { return isOff; }
        public String getOffCut() { return offCut; }
        public String getIntroduction() { return introduction; }
        public List<ShopBean.ObjBean.CerImgListBean> getCerImgList() { return cerImgList; }
        public String getCerLicense() { return cerLicense; }
        public String getLicence() { return licence; }
        public String getOtherImg() { return otherImg; }
        public String getAccountName() { return accountName; }
        public String getIdCard() { return idCard; }
        public String getBankNo() { return bankNo; }
        public String getBankName() { return bankName; }
        public String getShopsLogo() { return shopsLogo; }
        public String getVideoId() { return videoId; }
        public String getVideoAddress() { return videoAddress; }
        public List<ShopBean.ObjBean.VideoImgListBean> getVideoImgList() { return videoImgList; }
        public int getAuditStatus() { return auditStatus; }
        public String getReason() { return reason; }

        public static class CerImgListBean implements Serializable {
            private String imgUrl;

            public String getImgUrl() { return imgUrl; }
        }

        public static class VideoImgListBean implements Serializable {
            private String imgUrl;

            public String getImgUrl() { return imgUrl; }
        }
    }
}
