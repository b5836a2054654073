/*
 * Reads and writes one private preferences file, "lk_pref", fetched on each call through the
 * application context. Objects are stored as Gson JSON strings. They are read back into the class
 * of the caller's default value, so the default decides the type.
 */
package com.video.whotok.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.video.whotok.APP;

/** Preference store for flags and Gson-serialised objects. */
public class LKPrefUtil {
    private static SharedPreferences sp() {
        return APP.getContext().getSharedPreferences("lk_pref", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) { return sp().getBoolean(key, def); }

    /**
     * apply writes to disk in the background; reads through the same SharedPreferences already see
     * the new value.
     */
    public static void putBoolean(String key, boolean value) { sp().edit().putBoolean(key, value).apply(); }

    public static void putInt(String key, int value) { sp().edit().putInt(key, value).apply(); }

    public static void putObject(String key, Object value) {
        sp().edit().putString(key, new Gson().toJson(value)).apply();
    }

    /** Returns the stored object of def's class, or def when nothing is stored. */
    @SuppressWarnings("unchecked")
    public static <T> T getObject(String key, T def) {
        // The missing-key check comes before def's class is used.
        String json = sp().getString(key, null);
        if (json == null) return def;
        try {
            // Stored JSON that does not fit the class falls back to def, and so does JSON that
            // parses to null.
            T t = (T) new Gson().fromJson(json, def.getClass());
            return t == null ? def : t;
        } catch (Exception e) {
            return def;
        }
    }
}
