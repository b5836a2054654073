/*
 * Shows short toasts from a string resource or from text, ignoring a null context and empty text.
 */
package com.video.whotok.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class MyToast {
    public static void show(Context context, int resId) {
        if (context != null) show(context, context.getString(resId));
    }

    public static void show(Context context, CharSequence text) {
        if (context == null || TextUtils.isEmpty(text)) return;
        // The application context is used, so the toast holds no reference to an activity.
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }
}
