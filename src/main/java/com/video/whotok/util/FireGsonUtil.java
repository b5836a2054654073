/*
 * Gson bridge. Map-to-JSON delegates to GsonUtil. A JSON array string is parsed once, and each
 * element is then read separately into the given class, so the list holds real instances of that
 * class.
 */
package com.video.whotok.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FireGsonUtil {
    private static final Gson GSON = new Gson();

    public static String mapToJson(Map<String, ?> map) { return GsonUtil.mapToJson(map); }

    public static <T> List<T> praseJsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        // Text that is not a JSON array makes getAsJsonArray throw. Nothing here catches it,
        // unlike GsonUtil.fromJson.
        for (JsonElement e : new JsonParser().parse(json).getAsJsonArray()) list.add(GSON.fromJson(e, cls));
        return list;
    }
}
