/*
 * Reads this app's versionCode from the package manager and returns -1 if the lookup throws.
 */
package com.video.whotok.util;

import com.video.whotok.APP;

public class AppUtils {
    public static int getAppVersionCode() {
        try {
            return APP.getContext().getPackageManager().getPackageInfo(APP.getContext().getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return -1;
        }
    }
}
