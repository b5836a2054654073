/*
 * Caches one wrapper per preferences file name, so repeated lookups share one SharedPreferences.
 * Writes go through apply. The short read overloads supply the defaults "", -1 or false.
 */
package com.video.whotok.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.video.whotok.APP;

import java.util.HashMap;
import java.util.Map;

/** One SharedPreferences file per name. */
public class SPUtils {
    /**
     * Accessed only inside the synchronized getInstance. Entries stay for the life of the process.
     */
    private static final Map<String, SPUtils> CACHE = new HashMap<>();
    private final SharedPreferences sp;

    private SPUtils(String name) {
        sp = APP.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance(String name) {
        SPUtils u = CACHE.get(name);
        // The first call for a name creates and stores the wrapper; later calls with that name
        // return the same instance.
        if (u == null) CACHE.put(name, u = new SPUtils(name));
        return u;
    }

    /**
     * Each put makes its own edit and writes it in the background through apply.
     */
    public void put(String key, String value) { sp.edit().putString(key, value).apply(); }

    public void put(String key, int value) { sp.edit().putInt(key, value).apply(); }

    public void put(String key, boolean value) { sp.edit().putBoolean(key, value).apply(); }

    public String getString(String key) { return getString(key, ""); }

    public String getString(String key, String def) { return sp.getString(key, def); }

    /**
     * A missing key reads as -1, the same as a stored -1.
     */
    public int getInt(String key) { return getInt(key, -1); }

    public int getInt(String key, int def) { return sp.getInt(key, def); }

    public boolean getBoolean(String key) { return getBoolean(key, false); }

    public boolean getBoolean(String key, boolean def) { return sp.getBoolean(key, def); }
}
