/*
 * Logcat wrappers that join any number of arguments into one space-separated message. The message
 * is logged under a fixed tag or under the caller's tag.
 */
package com.video.whotok.util;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";

    /**
     * Example: d("id", 5, null) logs "id 5 null" under the tag LogUtils.
     */
    public static void d(Object... contents) { Log.d(TAG, join(contents)); }

    public static void e(Object... contents) { Log.e(TAG, join(contents)); }

    public static void dTag(String tag, Object... contents) { Log.d(tag, join(contents)); }

    public static void eTag(String tag, Object... contents) { Log.e(tag, join(contents)); }

    public static void iTag(String tag, Object... contents) { Log.i(tag, join(contents)); }

    /**
     * The text is logged as given, without reformatting; null logs "null".
     */
    public static void json(String json) { Log.d(TAG, String.valueOf(json)); }

    private static String join(Object... contents) {
        String[] s = new String[contents.length];
        // String.valueOf turns null elements into "null", so the join never sees a null.
        for (int i = 0; i < s.length; i++) s[i] = String.valueOf(contents[i]);
        return TextUtils.join(" ", s);
    }
}
