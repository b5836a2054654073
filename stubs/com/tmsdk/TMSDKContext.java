// Stand-in for the ad/security SDK's entry point (not served): the SDK cannot start here, so init reports false.
package com.tmsdk;

import android.content.Context;

public class TMSDKContext {
    public static void setTMSDKLogEnable(boolean enable) {
    }

    public static boolean init(Context context, AbsTMSConfig config) {
        return false;
    }
}
