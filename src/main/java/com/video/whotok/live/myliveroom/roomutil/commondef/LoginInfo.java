/*
 * Plain serializable holder of an app ID plus a user's ID, signature, name and avatar.
 */
package com.video.whotok.live.myliveroom.roomutil.commondef;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    public long sdkAppID;
    public String userID;
    public String userSig;
    public String userName;
    public String userAvatar;
}
