// Stand-in for the map SDK's location fix (not served): what the stand-in LocationClient reports.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeServerError = 167;

    int locType = TypeServerError;
    /**
     * These stay 0.0 when there is no fix, while the SDK reports 4.9E-324 there.
     */
    double latitude, longitude;
    String city, province, cityCode, adCode, addrStr;

    public int getLocType() { return locType; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public String getCity() { return city; }
    public String getProvince() { return province; }
    public String getCityCode() { return cityCode; }
    public String getAdCode() { return adCode; }
    public String getAddrStr() { return addrStr; }
}
