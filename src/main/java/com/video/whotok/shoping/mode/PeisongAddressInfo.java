/*
 * Response model for qrySellerIdAddress: status plus one ObjBean with a detailed address and
 * coordinates.
 */
package com.video.whotok.shoping.mode;

import java.io.Serializable;

public class PeisongAddressInfo implements Serializable {
    private String status;
    private ObjBean obj;

    public String getStatus() { return status; }
    public ObjBean getObj() { return obj; }

    public static class ObjBean implements Serializable {
        private String detailedAddress;
        /**
         * Coordinates are strings; Double.parseDouble on a null one throws NullPointerException.
         */
        private String latitude;
        private String longitude;

        public String getDetailedAddress() { return detailedAddress; }
        public String getLatitude() { return latitude; }
        public String getLongitude() { return longitude; }
    }
}
