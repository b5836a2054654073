/*
 * Wraps request payloads in a common envelope of deviceId, token, obj, page, row and msg. The
 * token is read once at construction from the "account" preferences, defaulting to "". The
 * one-argument and no-argument overloads delegate with page 1. The no-obj variants put "" in place
 * of obj.
 */
package com.tencent.qcloud.uikit.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class RequestUtil {
    private Context context;
    private String token;

    public  RequestUtil(Context context){
        SharedPreferences preferences = context.getSharedPreferences("account", Context.MODE_PRIVATE);
        this.context = context;
        token = preferences.getString("token", "");


    }

    public Map<String, Object> getRequestData(Map<String, Object> obj, int page){
        Map<String, Object> m = new HashMap<>();
        m.put("deviceId", DeviceUtils.getDeviceId());
        m.put("token", token);
        // The caller's map is nested as "obj" and serialized along with the envelope.
        m.put("obj", obj);
        m.put("page",page);
        // row and msg are always sent as empty strings.
        m.put("row","");
        m.put("msg","");
        return m;
    }

    public Map<String, Object> getRequestData(int page){
        Map<String, Object> m = new HashMap<>();
        m.put("deviceId", DeviceUtils.getDeviceId());
        m.put("token", token);
        m.put("obj","");
        m.put("page",page);
        m.put("row","");
        m.put("msg","");
        return m;
    }

    public Map<String, Object> getRequestData(Map<String, Object> obj){

        return getRequestData(obj,1);
    }

    public Map<String, Object> getRequestData(){

        return getRequestData(1);
    }
}
