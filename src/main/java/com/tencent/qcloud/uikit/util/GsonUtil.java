package com.tencent.qcloud.uikit.util;

import com.google.gson.Gson;

import java.util.Map;

public class GsonUtil {

    public static String mapToJson(Map<String, Object> map) {
        return new Gson().toJson(map);
    }
}
