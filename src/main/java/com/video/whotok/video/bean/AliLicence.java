/*
 * Holds the response to an upload-credential request. status and msg report the outcome, and obj
 * carries the upload address, upload auth, video id and title. The class has getters only, so its
 * values come from however the object is built or deserialized, never from setters.
 */
package com.video.whotok.video.bean;

/** 视频上传凭证 */
public class AliLicence {
    private String status;
    private String msg;
    private ObjBean obj;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ObjBean getObj() {
        return obj;
    }

    /**
     * May be null when the request fails; check status before reading obj.
     */
    public static class ObjBean {
        private String uploadAddress;
        private String uploadAuth;
        private String videoId;
        private String title;

        public String getUploadAddress() {
            return uploadAddress;
        }

        public String getUploadAuth() {
            return uploadAuth;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getTitle() {
            return title;
        }
    }
}
