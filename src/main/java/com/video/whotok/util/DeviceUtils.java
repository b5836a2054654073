/*
 * Reads device facts: the ANDROID_ID, empty when null; the version name, empty when the lookup
 * throws; and a manufacturer check.
 */
package com.video.whotok.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.video.whotok.APP;

public class DeviceUtils {
    @SuppressLint("HardwareIds")
    public static String getDeviceId() {
        String id = Settings.Secure.getString(APP.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Tests only Build.MANUFACTURER, ignoring case.
     */
    public static boolean isMIUI() { return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER); }
}
