/*
 * Builds a request pairing a phone number with an identifying code and a client id inside the
 * common token, deviceId, page and msg envelope.
 */
package com.video.whotok.mine.model.bean.request;

import java.io.Serializable;

public class CheckNumRequest implements Serializable {
    private String token;
    private String deviceId;
    private ObjBean obj;
    private int page;
    private String msg;

    /**
     * Takes token first, then deviceId, the reverse of some sibling requests. Both are Strings, so
     * a swap still compiles.
     */
    public CheckNumRequest(String token, String deviceId, ObjBean obj, int page, String msg) {
        this.token = token;
        this.deviceId = deviceId;
        this.obj = obj;
        this.page = page;
        this.msg = msg;
    }

    public static class ObjBean implements Serializable {
        private String phoneNumber;
        private String identifyingCode;
        private String clientId;

        public ObjBean(String phoneNumber, String identifyingCode, String clientId) {
            this.phoneNumber = phoneNumber;
            this.identifyingCode = identifyingCode;
            this.clientId = clientId;
        }
    }
}
