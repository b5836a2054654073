/*
 * One shared Gson instance converts maps and objects to JSON and reads JSON into a class. toJson,
 * objectToJson and mapToJson make the same call, and praseJsonToModel is fromJson.
 */
package com.video.whotok.util;

import com.google.gson.Gson;

import java.util.Map;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    /**
     * A null map is written as the text "null".
     */
    public static String mapToJson(Map<String, ?> map) { return GSON.toJson(map); }

    public static String toJson(Object object) { return GSON.toJson(object); }

    public static String objectToJson(Object object) { return GSON.toJson(object); }

    /** Null when the text does not parse. */
    public static <T> T fromJson(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Keeps fromJson's behaviour of returning null on bad text.
     */
    public static <T> T praseJsonToModel(String json, Class<T> cls) { return fromJson(json, cls); }
}
