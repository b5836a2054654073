/*
 * Read-only login response carrying the user's profile as a UserInfo, a token, and the server's
 * status and message strings.
 */
package com.video.whotok.mine.model.bean.respond;

import java.io.Serializable;

public class LoginIfoResult implements Serializable {
    private UserInfo user;
    private String token;
    private String status;
    private String msg;

    public UserInfo getUser() {
        return user;
    }

    public String getToken() {
        return token;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
