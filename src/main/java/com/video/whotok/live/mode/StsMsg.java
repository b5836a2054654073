/*
 * Carries a response object whose nested ObjBean holds a security token, an access key id and
 * secret, and an expiration value, all as strings. Both classes only store and return these
 * values. The outer accessors are named getObjBean and setObjBean while the field is named obj.
 */
package com.video.whotok.live.mode;

import java.io.Serializable;

public class StsMsg extends BaseData {
    private ObjBean obj;

    /**
     * Returns the stored reference, which stays null until setObjBean is called.
     */
    public ObjBean getObjBean() {
        return obj;
    }

    public void setObjBean(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean implements Serializable {

        private String SecurityToken;
        private String AccessKeyId;
        private String AccessKeySecret;
        /**
         * Stored as text only; nothing here parses it or checks whether the credentials have
         * expired.
         */
        private String Expiration;

        public String getSecurityToken() {
            return SecurityToken;
        }

        public void setSecurityToken(String SecurityToken) {
            this.SecurityToken = SecurityToken;
        }

        public String getAccessKeyId() {
            return AccessKeyId;
        }

        public void setAccessKeyId(String AccessKeyId) {
            this.AccessKeyId = AccessKeyId;
        }

        public String getAccessKeySecret() {
            return AccessKeySecret;
        }

        public void setAccessKeySecret(String AccessKeySecret) {
            this.AccessKeySecret = AccessKeySecret;
        }

        public String getExpiration() {
            return Expiration;
        }

        public void setExpiration(String Expiration) {
            this.Expiration = Expiration;
        }
    }
}
