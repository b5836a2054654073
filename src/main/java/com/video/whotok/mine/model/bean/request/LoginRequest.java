/*
 * Builds a flat login request of six strings (account, password, loginType, deviceType, clientId
 * and imgCode), all set once in the constructor. It has no accessors, and the password is kept
 * exactly as given.
 */
package com.video.whotok.mine.model.bean.request;

import java.io.Serializable;

public class LoginRequest implements Serializable {
    private String account;
    private String password;
    private String loginType;
    private String deviceType;
    private String clientId;
    private String imgCode;

    public LoginRequest(String account, String password, String loginType, String deviceType, String clientId, String imgCode) {
        this.account = account;
        this.password = password;
        this.loginType = loginType;
        this.deviceType = deviceType;
        this.clientId = clientId;
        this.imgCode = imgCode;
    }
}
