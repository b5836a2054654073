/*
 * Request body for the activity list. Device, token, message and page number sit on the outside;
 * the filters sit in obj and cover a price range, an area, an artist type, and a location with a
 * range.
 */
package com.video.whotok.help.bean;

/** Request body for the activity list: paging plus the filters in obj. */
public class ActiveInfoRequestBean {
    private String deviceId;
    private String msg;
    private ObjBean obj;
    /**
     * page and the two price bounds are ints, so when unset they are sent as 0. Unset strings stay
     * null and, under Gson's defaults, are left out of the JSON.
     */
    private int page;
    private String token;

    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }
    public void setMsg(String msg) { this.msg = msg; }
    public void setObj(ObjBean obj) { this.obj = obj; }
    public void setPage(int page) { this.page = page; }
    public void setToken(String token) { this.token = token; }

    public static class ObjBean {
        private int prceEnd;
        private int prceSta;
        private String ardaId;
        private String artistType;
        private String longitude;
        private String latitude;
        private String range;

        public void setPrceEnd(int prceEnd) { this.prceEnd = prceEnd; }
        public void setPrceSta(int prceSta) { this.prceSta = prceSta; }
        public void setArdaId(String ardaId) { this.ardaId = ardaId; }
        public void setArtistType(String artistType) { this.artistType = artistType; }
        public void setLongitude(String longitude) { this.longitude = longitude; }
        public void setLatitude(String latitude) { this.latitude = latitude; }
        public void setRange(String range) { this.range = range; }
    }
}
