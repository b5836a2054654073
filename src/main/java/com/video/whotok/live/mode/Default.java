/*
 * Holds the reply of selectdefaultAddress. Its obj is one address, not a list, with fewer fields
 * than Address.ObjBean: no zip code, detailed address, coordinates or state.
 */
package com.video.whotok.live.mode;

import java.io.Serializable;

public class Default implements Serializable {
    private String status;
    private ObjBean obj;
    public String getStatus() { return status; }
    public ObjBean getObj() { return obj; }
    /**
     * Null when the reply has no obj, so callers check it before reading fields.
     */
    public static class ObjBean implements Serializable {
        private String phone;
        private String city;
        private String id;
        private String consignee;
        private String street;
        private boolean isNewRecord;
        private String town;
        private String province;
        public String getPhone() { return phone; }
        public String getCity() { return city; }
        public String getId() { return id; }
        public String getConsignee() { return consignee; }
        public String getStreet() { return street; }
        public boolean isIsNewRecord() { return isNewRecord; }
        public String getTown() { return town; }
        public String getProvince() { return province; }
    }
}
