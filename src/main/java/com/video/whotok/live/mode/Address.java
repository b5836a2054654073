/*
 * Holds the reply of getAddress: a status string and a list of address entries in obj. Each entry
 * carries consignee, phone, the address parts, a zip code and coordinates.
 */
package com.video.whotok.live.mode;

import java.io.Serializable;
import java.util.List;

public class Address implements Serializable {
    private String status;
    private List<ObjBean> obj;
    public String getStatus() { return status; }
    public List<ObjBean> getObj() { return obj; }
    /**
     * Nested beans are Serializable too; Java serialization of an Address would fail on any nested
     * field that was not.
     */
    public static class ObjBean implements Serializable {
        private String id;
        private String consignee;
        private String phone;
        private String town;
        private String street;
        private String zipCode;
        /**
         * state is the only int here, so a missing value reads as 0. Latitude and longitude are
         * strings and must be parsed before any arithmetic.
         */
        private int state;
        private String province;
        private String city;
        private boolean isNewRecord;
        private String detailedAddress;
        private String latitude;
        private String longitude;
        public String getId() { return id; }
        public String getConsignee() { return consignee; }
        public String getPhone() { return phone; }
        public String getTown() { return town; }
        public String getStreet() { return street; }
        public String getZipCode() { return zipCode; }
        public int getState() { return state; }
        public String getProvince() { return province; }
        public String getCity() { return city; }
        public boolean isIsNewRecord() { return isNewRecord; }
        public String getDetailedAddress() { return detailedAddress; }
        public String getLatitude() { return latitude; }
        public String getLongitude() { return longitude; }
        public static class ListBean implements Serializable {
        }
    }
}
