/*
 * Holds a reply of message, status and one DataBean with five strings named SecurityToken,
 * AccessKeyId, AccessKeySecret, Expiration and RequestId. Values are only stored and returned;
 * Expiration stays text and is neither parsed nor compared with the clock here.
 */
package com.video.whotok.video.bean;

public class STS {

    private DataBean data;
    private String message;
    /**
     * Kept as a String, so callers compare it as text.
     */
    private String status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Prints data through DataBean.toString; message is quoted while status is not, and a null
     * data prints as null.
     */
    @Override
    public String toString() {
        return "STS{" +
                "data=" + data +
                ", message='" + message + '\'' +
                ", status=" + status +
                '}';
    }

    /**
     * The field names start with capitals, and each setter's parameter has the same name, so this.
     * is needed to reach the field.
     */
    public static class DataBean {

        private String SecurityToken;
        private String AccessKeyId;
        private String AccessKeySecret;
        private String Expiration;
        private String RequestId;

        public String getRequestId() {
            return RequestId;
        }

        public void setRequestId(String RequestId) {
            this.RequestId = RequestId;
        }

        public String getExpiration() {
            return Expiration;
        }

        public void setExpiration(String Expiration) {
            this.Expiration = Expiration;
        }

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

        /**
         * Quotes each of the five values; a null value prints as null inside the quotes.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "SecurityToken='" + SecurityToken + '\'' +
                    ", AccessKeyId='" + AccessKeyId + '\'' +
                    ", AccessKeySecret='" + AccessKeySecret + '\'' +
                    ", Expiration='" + Expiration + '\'' +
                    ", RequestId='" + RequestId + '\'' +
                    '}';
        }
    }
}
