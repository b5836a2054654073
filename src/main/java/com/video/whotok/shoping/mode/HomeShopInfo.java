/*
 * Response model for recommendShops: a list of entries, each giving a video image URL and a user
 * id.
 */
package com.video.whotok.shoping.mode;

import java.io.Serializable;
import java.util.List;

public class HomeShopInfo implements Serializable {
    private List<ObjBean> obj;

    public List<ObjBean> getObj() { return obj; }

    public static class ObjBean implements Serializable {
        private String videoImgUrl;
        private String userId;

        public String getVideoImgUrl() { return videoImgUrl; }
        public String getUserId() { return userId; }
    }
}
