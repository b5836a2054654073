/*
 * Formats millisecond times as text and parses text back to milliseconds, always with the device's
 * default locale.
 */
package com.video.whotok.shops.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date formatting helpers. */
public class LKTimeUtil {
    private static final LKTimeUtil INSTANCE = new LKTimeUtil();

    public static LKTimeUtil getInstance() {
        return INSTANCE;
    }

    public String formatTime(String pattern, long time) {
        // A new SimpleDateFormat is built on every call, so no formatter instance is ever shared
        // between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** Milliseconds of a date string in the pattern, 0 when it does not parse. */
    public long getLongTime(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (Exception e) {
            // Any failure ends here, including a null date or text that does not match the
            // pattern.
            return 0;
        }
    }

    public String formatTimeB(long time) {
        return formatTime("yyyy-MM-dd HH:mm", time);
    }
}
