/*
 * Starts an activity from an activity, and does nothing when the activity is null.
 */
package com.video.whotok.util;

import android.app.Activity;
import android.content.Intent;

public class JumpUtil {
    public static void startAcy(Activity activity, Intent intent) {
        if (activity != null) activity.startActivity(intent);
    }
}
