/*
 * Converts dp to pixels by the system density, rounded: 10 dp at density 1.5 gives 15.
 */
package com.video.whotok.util;

import android.content.res.Resources;

public class ConvertUtils {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
