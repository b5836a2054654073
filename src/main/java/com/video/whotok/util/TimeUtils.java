/*
 * Formats timestamps and second counts as text. Most helpers build a SimpleDateFormat in the
 * default locale on each call; the two overloads that take a format use the caller's instance. The
 * timeStamp2DateString helper turns bad input into an empty string instead of throwing.
 */
package com.video.whotok.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * Pattern used by the one-argument millis2String.
     */
    private static final String DEFAULT = "yyyy-MM-dd HH:mm:ss";

    public static String getNowString(SimpleDateFormat format) { return format.format(new Date()); }

    public static String longToString(long millis, String pattern) {
        // A new formatter on each call, so callers never share a SimpleDateFormat through this
        // method.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String millis2String(long millis) { return longToString(millis, DEFAULT); }

    public static String millis2String(long millis, SimpleDateFormat format) { return format.format(new Date(millis)); }

    /** A count of seconds as HH:mm:ss, with a day count in front when it runs over a day. */
    public static String longToTimeStr(long seconds) {
        // Example: 90061 s gives d = 1, h = 3661 / 3600 = 1, m = 61 / 60 = 1 and s = 1, which
        // prints as 1天01:01:01.
        long d = seconds / 86400, h = seconds % 86400 / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        String hms = String.format(Locale.getDefault(), "%02d:%02d:%02d", h, m, s);
        // Below one day only HH:mm:ss is returned, so 3661 s gives 01:01:01.
        return d > 0 ? d + "天" + hms : hms;
    }

    /** A millisecond timestamp given as text, formatted with the pattern; "" when it is not a number. */
    public static String timeStamp2DateString(String millis, String pattern) {
        try {
            return longToString(Long.parseLong(millis.trim()), pattern);
        } catch (Exception e) {
            return "";
        }
    }
}
