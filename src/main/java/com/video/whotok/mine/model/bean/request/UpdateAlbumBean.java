/*
 * Builds an album update request: the common envelope around an ObjBean holding a userId and a
 * list of UserPhotoBean entries, each an original name and a URL.
 */
package com.video.whotok.mine.model.bean.request;

import java.io.Serializable;
import java.util.List;

public class UpdateAlbumBean implements Serializable {
    private String token;
    private String deviceId;
    private ObjBean obj;
    private int page;
    private String msg;

    public UpdateAlbumBean(String token, String deviceId, ObjBean obj, int page, String msg) {
        this.token = token;
        this.deviceId = deviceId;
        this.obj = obj;
        this.page = page;
        this.msg = msg;
    }

    public static class ObjBean implements Serializable {
        private String userId;
        private List<UserPhotoBean> photos;

        /**
         * The photo list is kept by reference, so later changes to the caller's list show up here.
         */
        public ObjBean(String userId, List<UserPhotoBean> photos) {
            this.userId = userId;
            this.photos = photos;
        }

        public static class UserPhotoBean implements Serializable {
            private String photoOldName;
            private String photoUrl;

            /**
             * Takes photoOldName before photoUrl, the reverse of
             * AuthenticationRequest.JsonPhotosBean, which takes the URL first. Both are Strings,
             * so a mix-up compiles.
             */
            public UserPhotoBean(String photoOldName, String photoUrl) {
                this.photoOldName = photoOldName;
                this.photoUrl = photoUrl;
            }
        }
    }
}
