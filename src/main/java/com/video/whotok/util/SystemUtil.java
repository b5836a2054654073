/*
 * Reads the device brand and model straight from android.os.Build.
 */
package com.video.whotok.util;

import android.os.Build;

public class SystemUtil {
    public static String getDeviceBrand() { return Build.BRAND; }

    public static String getSystemModel() { return Build.MODEL; }
}
