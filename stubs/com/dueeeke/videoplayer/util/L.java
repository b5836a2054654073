// Stand-in for DKPlayer 2.x (com.dueeeke.videoplayer.util.L): the player's log helper.
package com.dueeeke.videoplayer.util;

import android.util.Log;

public class L {
    public static void e(String msg) {
        Log.e("VideoPlayer", msg);
    }
}
