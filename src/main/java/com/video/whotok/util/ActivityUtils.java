/*
 * Starts an activity from the application context and adds FLAG_ACTIVITY_NEW_TASK, which a
 * non-activity context needs.
 */
package com.video.whotok.util;

import android.content.Intent;

import com.video.whotok.APP;

public class ActivityUtils {
    public static void startActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        APP.getContext().startActivity(intent);
    }
}
