/*
 * Static size helpers: dp conversion goes through ConvertUtils, and screen width and height come
 * from the system display metrics, which need no Context or window.
 */
package com.video.whotok.newlive.util;

import android.content.res.Resources;

import com.video.whotok.util.ConvertUtils;

/** Screen size and dp conversion from the system display metrics. */
public class LKScreenUtil {
    public static int dp2px(float dp) {
        return ConvertUtils.dp2px(dp);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
