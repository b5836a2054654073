// Stand-in for com.tencent.imsdk.TIMUserProfile (IM SDK): a user's profile as the in-memory IM cloud keeps it
package com.tencent.imsdk;

import java.io.Serializable;

public class TIMUserProfile implements Serializable {
    private String identifier;
    String nickName = "", faceUrl = "", allowType = "AllowType_Type_NeedConfirm";

    public TIMUserProfile(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
