/*
 * Wraps one ObjBean that holds a vidroUrl string and a list of ImgListBean image URLs, all exposed
 * through getters only. Each nested level is Serializable, so the full object graph serializes as
 * a unit.
 */
package com.video.whotok.shoping.mode;

import java.io.Serializable;
import java.util.List;

public class ProductDetailLunboInfo implements Serializable {
    private ObjBean obj;

    public ObjBean getObj() { return obj; }

    public static class ObjBean implements Serializable {
        private String vidroUrl;
        private List<ImgListBean> imgList;

        public String getVidroUrl() { return vidroUrl; }
        public List<ImgListBean> getImgList() { return imgList; }

        public static class ImgListBean implements Serializable {
            private String imgUrl;

            public String getImgUrl() { return imgUrl; }
        }
    }
}
