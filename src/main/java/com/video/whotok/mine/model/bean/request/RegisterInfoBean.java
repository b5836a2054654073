/*
 * Builds a registration request: the common envelope around an ObjBean with phone, two password
 * fields, location strings, an identifying code, an account and a client id.
 */
package com.video.whotok.mine.model.bean.request;

import java.io.Serializable;

public class RegisterInfoBean implements Serializable {
    private String token;
    private String deviceId;
    private ObjBean obj;
    private int page;
    private String msg;

    public RegisterInfoBean(String token, String deviceId, ObjBean obj, int page, String msg) {
        this.token = token;
        this.deviceId = deviceId;
        this.obj = obj;
        this.page = page;
        this.msg = msg;
    }

    public static class ObjBean implements Serializable {
        private String phone;
        private String password;
        private String lng0;
        private String lat0;
        private String ad0;
        private String identifyingCode;
        private String account;
        private String userPassword;
        private String clientId;

        /**
         * All nine arguments are Strings, so the compiler checks none of their order. The order is
         * phone, password, lng0, lat0 and ad0, then identifyingCode, account, userPassword and
         * clientId. Both password and userPassword are stored as given, with nothing here linking
         * the two.
         */
        public ObjBean(String phone, String password, String lng0, String lat0, String ad0, String identifyingCode, String account, String userPassword, String clientId) {
            this.phone = phone;
            this.password = password;
            this.lng0 = lng0;
            this.lat0 = lat0;
            this.ad0 = ad0;
            this.identifyingCode = identifyingCode;
            this.account = account;
            this.userPassword = userPassword;
            this.clientId = clientId;
        }
    }
}
