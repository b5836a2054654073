/*
 * Value object for a place, with public mutable coordinates and codes, and city, district and name
 * fixed at construction. clone makes a shallow copy. Its string fields are shared, but because
 * strings are immutable, reassigning a public field on the copy leaves the original unchanged.
 */
package com.video.whotok.logical;

/** A located or found place. */
public class LocationBean implements Cloneable {
    public String cityCode;
    public String adCode;
    public double latitude;
    public double longitude;
    private String city;
    private String district;
    private String locName;

    public LocationBean(double latitude, double longitude, String city, String district, String locName) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.district = district;
        this.locName = locName;
    }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    public String getCity() { return city; }

    public String getDistrict() { return district; }

    public String getLocName() { return locName; }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since the class implements Cloneable and Object.clone only throws
            // when it does not.
            throw new AssertionError(e);
        }
    }
}
