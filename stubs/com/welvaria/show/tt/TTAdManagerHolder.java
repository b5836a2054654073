// Stand-in for the ad SDK's TT (Pangle) initialiser (not served): there is no ad network here to initialise.
package com.welvaria.show.tt;

import android.content.Context;

public class TTAdManagerHolder {
    public static void init(Context context, String appId, String appName) {
    }
}
