/*
 * Mutable holder for a picked place.
 */
package com.video.whotok.bean;

import java.io.Serializable;

/** A place picked on the map, passed back as a result extra. */
public class LocationMessage implements Serializable {
    private String address;
    private String district_no;
    /**
     * Latitude and longitude are stored as text, so nothing here checks their format or precision;
     * readers parse them before any numeric use.
     */
    private String latitude;
    private String longitude;
    private String adCode;

    public String getAddress() { return address; }

    public void setAddress(String address) { this.address = address; }

    public void setDistrict_no(String district_no) { this.district_no = district_no; }

    public String getLatitude() { return latitude; }

    public void setLatitude(String latitude) { this.latitude = latitude; }

    public String getLongitude() { return longitude; }

    public void setLongitude(String longitude) { this.longitude = longitude; }

    public String getAdCode() { return adCode; }

    public void setAdCode(String adCode) { this.adCode = adCode; }
}
