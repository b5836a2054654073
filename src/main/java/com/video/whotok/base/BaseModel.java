/*
 * Holds the HTTP helper and JSON media type that models and presenters share; both fields stay
 * null until a subclass calls initData.
 */
package com.video.whotok.base;

import com.v8090.dev.http.HttpManager;
import com.video.whotok.Constant;

import okhttp3.MediaType;

/**
 * Model side of the mine screens: initData sets the request helper on the app's server and the
 * JSON media type of the request bodies.
 */
public class BaseModel {

    protected HttpManager mRequest;
    protected MediaType mJsonType;

    protected void initData() {
        mRequest = HttpManager.get().localBaseUrl(Constant.baseUrl);
        mJsonType = MediaType.parse("application/json; charset=utf-8");
    }
}
