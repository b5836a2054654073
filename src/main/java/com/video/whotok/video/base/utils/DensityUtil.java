/*
 * Converts dp to pixels by delegating to ConvertUtils.dp2px behind a dip2px(Context, float)
 * signature.
 */
package com.video.whotok.video.base.utils;

import android.content.Context;

import com.video.whotok.util.ConvertUtils;

public class DensityUtil {
    public static int dip2px(Context context, float dpValue) {
        return ConvertUtils.dp2px(dpValue);
    }
}
