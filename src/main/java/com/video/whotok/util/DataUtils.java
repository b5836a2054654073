/*
 * Formats epoch-millisecond times in the default locale and time zone. A fresh SimpleDateFormat is
 * made per call, so calls never share a formatter.
 */
package com.video.whotok.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DataUtils {
    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** yyyy-MM-dd */
    public static String getTime(long millis) { return format(millis, "yyyy-MM-dd"); }

    public static String getDate(long millis) { return format(millis, "yyyy-MM-dd HH:mm:ss"); }

    /**
     * Parses the string as millis; on any failure it returns the input itself, or "" for null.
     */
    public static String getDate(String millis) {
        try {
            return getDate(Long.parseLong(millis));
        } catch (Exception e) {
            return millis == null ? "" : millis;
        }
    }

    public static String getCurrentYear(long millis) { return format(millis, "yyyy"); }

    public static String getCurrentMonth(long millis) { return format(millis, "MM"); }

    public static String getCurrentDay(long millis) { return format(millis, "dd"); }
}
