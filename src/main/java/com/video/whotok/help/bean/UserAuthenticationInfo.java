/*
 * Parses the user's real-name verification record, which both getExamineInfo and userAuthEn
 * return. It holds a status, a message, and obj with the person's name, ID number, three ID photo
 * URLs, a cause text, the country code and name, and two flags.
 */
package com.video.whotok.help.bean;

/** Real-name verification record of the user. */
public class UserAuthenticationInfo {
    private String status;
    private String msg;
    /**
     * obj may be null when the response has none, so check it before reading the record.
     */
    private ObjBean obj;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ObjBean getObj() { return obj; }

    public static class ObjBean {
        private String id;
        private String name;
        private String idNumber;
        private String idNumberPhotoFaceUrl;
        private String idNumberPhotoBackUrl;
        private String idNumberPhotoHandUrl;
        private String cause;
        private String countryCode;
        private String countryName;
        /**
         * isEn and isAuth are strings, so compare them as text.
         */
        private String isEn;
        private String isAuth;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getIdNumber() { return idNumber; }
        public String getIdNumberPhotoFaceUrl() { return idNumberPhotoFaceUrl; }
        public String getIdNumberPhotoBackUrl() { return idNumberPhotoBackUrl; }
        public String getIdNumberPhotoHandUrl() { return idNumberPhotoHandUrl; }
        public String getCause() { return cause; }
        public String getCountryCode() { return countryCode; }
        public String getCountryName() { return countryName; }
        public String getIsEn() { return isEn; }
        public String getIsAuth() { return isAuth; }
    }
}
