// Stand-in for the ad SDK's preference helper (not served).
package com.welvaria.show.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("quads_sdk", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance(Context context) {
        if (instance == null) instance = new SPUtils(context);
        return instance;
    }

    public String getValueByKey(String key) {
        return sp.getString(key, "");
    }
}
