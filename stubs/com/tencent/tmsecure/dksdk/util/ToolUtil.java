// Stand-in for the reward-ad SDK's log helper (not served).
package com.tencent.tmsecure.dksdk.util;

import android.util.Log;

public class ToolUtil {
    public static void log(String msg) {
        Log.d("dksdk", msg);
    }
}
