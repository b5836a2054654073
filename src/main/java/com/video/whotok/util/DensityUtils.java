/*
 * Ignores context and delegates to ConvertUtils.dp2px, so it always uses the system density.
 */
package com.video.whotok.util;

import android.content.Context;

public class DensityUtils {
    public static int dp2px(Context context, float dp) {
        return ConvertUtils.dp2px(dp);
    }
}
