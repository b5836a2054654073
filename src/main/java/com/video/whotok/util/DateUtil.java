/*
 * Formats times for display: a relative age for recent times, otherwise dates in default-locale
 * patterns.
 */
package com.video.whotok.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** How long ago the time was: just now, minutes, hours, days, else the date. */
    public static String getDifferTime(long millis) {
        // Seconds since millis: 7200 s is below 86400, so it gives 2 hours. A future time makes
        // diff negative and takes the first branch.
        long diff = (System.currentTimeMillis() - millis) / 1000;
        if (diff < 60) return "刚刚";
        if (diff < 3600) return diff / 60 + "分钟前";
        if (diff < 86400) return diff / 3600 + "小时前";
        if (diff < 30 * 86400L) return diff / 86400 + "天前";
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    public static String getNowDate(Date date) {
        return new SimpleDateFormat(PATTERN, Locale.getDefault()).format(date);
    }

    /** The date the given number of days after date. */
    public static String getOldDate(int days, Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // A negative count moves back, and months and years roll over: -1 from 1 March gives the
        // last day of February.
        c.add(Calendar.DAY_OF_MONTH, days);
        return getNowDate(c.getTime());
    }
}
