// Stand-in for the ad SDK's system info helper (not served): the device serial as the platform reports it.
package com.welvaria.show.util;

import android.content.Context;
import android.os.Build;

public class SystemUtils {
    public static String getSerialNumber(Context context) {
        try {
            return Build.getSerial();
        } catch (SecurityException e) {
            return Build.UNKNOWN;
        }
    }
}
