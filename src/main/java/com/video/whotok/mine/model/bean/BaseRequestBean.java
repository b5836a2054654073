/*
 * Both constructors read the device id and token at the moment of construction. An object built
 * before the token changes therefore keeps the old value.
 */
package com.video.whotok.mine.model.bean;

import com.video.whotok.Constant;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DeviceUtils;

/**
 * The common request envelope (device id, token, page, msg) around a request as its "obj".
 */
public class BaseRequestBean<T> {
    private String deviceId;
    private String token;
    private T obj;
    private int page;
    private String msg;

    public BaseRequestBean(T obj) {
        // Delegates so that the one-argument form always uses Constant.default_page.
        this(obj, Constant.default_page);
    }

    public BaseRequestBean(T obj, int page) {
        this.deviceId = DeviceUtils.getDeviceId();
        this.token = AccountUtils.getToken();
        this.obj = obj;
        this.page = page;
        // msg starts as an empty string rather than null.
        this.msg = "";
    }
}
