/*
 * Parses the order response used to start a payment: a status and, under data, the pay request.
 */
package com.video.whotok.help.bean;

import com.google.gson.JsonObject;

/** Alipay order response; data.appPayRequest is passed on as JSON to the pay channel. */
public class AliPayYinBean {
    private String status;
    private DataBean data;

    public String getStatus() { return status; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * Kept as a raw JsonObject so its keys pass through untouched, whatever they are.
         */
        private JsonObject appPayRequest;

        public JsonObject getAppPayRequest() { return appPayRequest; }
    }
}
