// Stand-in for com.tencent.qcloud.uikit.common.component.video.util.LogUtil (chat UI kit)
package com.tencent.qcloud.uikit.common.component.video.util;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
