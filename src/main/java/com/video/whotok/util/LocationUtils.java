/*
 * Reads the stored city longitude, latitude and area code from AccountUtils.
 */
package com.video.whotok.util;

/** The last location the app stored (see MainActivity's locating). */
public class LocationUtils {
    public static String getLongitude() { return AccountUtils.getCityLng(); }

    /** Latitude. */
    public static double getDimensional() {
        try {
            // A missing or non-numeric stored latitude gives 0 instead of an exception.
            return Double.parseDouble(AccountUtils.getCityLat());
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getAreaCode() { return AccountUtils.getAdCode(); }
}
