/*
 * Builds the common request body map: device id, token, city and language from the account
 * helpers, the caller's parameters under "obj", and a page number. The overloads without a page
 * use Constant.default_page, and the one without parameters puts an empty string in "obj".
 */
package com.video.whotok.util;

import com.video.whotok.Constant;

import java.util.HashMap;
import java.util.Map;

public class RequestUtil {

    public static Map<String, Object> getRequestData(Map<String, ?> map, int page) {
        Map<String, Object> mhMap = new HashMap<>();
        mhMap.put("deviceId", DeviceUtils.getDeviceId());
        mhMap.put("token", AccountUtils.getToken());
        mhMap.put("cityName", AccountUtils.getcity());
        // The caller's map is put in by reference, so later changes to it show up in the request.
        mhMap.put("obj", map);
        mhMap.put("page", page);
        mhMap.put("row", "");
        mhMap.put("msg", "");
        mhMap.put("language", AccountUtils.getLanguage());
        return mhMap;
    }

    public static Map<String, Object> getRequestData(int page) {
        Map<String, Object> mhMap = new HashMap<>();
        mhMap.put("deviceId", DeviceUtils.getDeviceId());
        mhMap.put("token", AccountUtils.getToken());
        mhMap.put("cityName", AccountUtils.getcity());
        // With no parameters, "obj" holds an empty string rather than an empty map.
        mhMap.put("obj", "");
        mhMap.put("page", page);

        mhMap.put("row", "");
        mhMap.put("msg", "");
        mhMap.put("language", AccountUtils.getLanguage());
        return mhMap;
    }

    public static Map<String, Object> getRequestData(Map<String, ?> map) {
        // Delegates so both overloads build the body in one place.
        return getRequestData(map, Constant.default_page);
    }

    public static Map<String, Object> getRequestData() {
        return getRequestData(Constant.default_page);
    }

}
