package com.faceunity.beautycontrolview.util;

import android.content.Context;

import java.util.Map;

/**
 * Request envelope for the effect and group calls; it is the app's common envelope (device id,
 * token, city, language, page, with the parameters under "obj").
 */
public class RequestUtil {

    public RequestUtil(Context context) {
    }

    public Map<String, Object> getRequestData(Map<String, Object> map, int page) {
        return com.video.whotok.util.RequestUtil.getRequestData(map, page);
    }

    public Map<String, Object> getRequestData(Map<String, Object> map) {
        return com.video.whotok.util.RequestUtil.getRequestData(map);
    }

    public Map<String, Object> getRequestData(int page) {
        return com.video.whotok.util.RequestUtil.getRequestData(page);
    }
}
