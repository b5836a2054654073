/*
 * Holds the WeChat app-pay parameters exactly as the server sends them.
 */
package com.video.whotok.help.bean;

import com.google.gson.annotations.SerializedName;

/** WeChat app-pay parameters; WXPayUtil sends them to WeChat under these JSON names. */
public class WxPayInfo {
    public static class DataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * "package" is a Java keyword, so the field takes another name and SerializedName maps it
         * back to the JSON key.
         */
        @SerializedName("package") private String packageValue;
        private String noncestr;
        private String timestamp;
        private String sign;
    }
}
