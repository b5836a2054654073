/*
 * Builds an authentication request: the shared envelope of deviceId, token, page and msg around an
 * ObjBean with name, idCard and a list of JsonPhotosBean photo entries. Values are set only
 * through constructors, and no getters or setters exist.
 */
package com.video.whotok.mine.model.bean.request;

import java.io.Serializable;
import java.util.List;

public class AuthenticationRequest implements Serializable {
    private String deviceId;
    private String token;
    private ObjBean obj;
    private int page;
    private String msg;

    /**
     * deviceId comes before token here, while several sibling requests take token first. Both are
     * Strings, so swapped arguments compile without any warning.
     */
    public AuthenticationRequest(String deviceId, String token, ObjBean obj, int page, String msg) {
        this.deviceId = deviceId;
        this.token = token;
        this.obj = obj;
        this.page = page;
        this.msg = msg;
    }

    public static class ObjBean implements Serializable {
        private String name;
        private String idCard;
        private List<JsonPhotosBean> jsonPhotoszBean;

        /**
         * The photo list is stored by reference, not copied, so later changes to the caller's list
         * show in this request.
         */
        public ObjBean(String name, String idCard, List<JsonPhotosBean> jsonPhotoszBean) {
            this.name = name;
            this.idCard = idCard;
            this.jsonPhotoszBean = jsonPhotoszBean;
        }

        public static class JsonPhotosBean implements Serializable {
            private String photoUrl;
            private String photoOldName;
            private String photoType;

            public JsonPhotosBean(String photoUrl, String photoOldName, String photoType) {
                this.photoUrl = photoUrl;
                this.photoOldName = photoOldName;
                this.photoType = photoType;
            }
        }
    }
}
