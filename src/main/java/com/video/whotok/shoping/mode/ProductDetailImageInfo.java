/*
 * Holds a list of detail images, each with a width, height and image URL kept as strings and read
 * only through getters. Every level implements Serializable, so the whole list serializes
 * together.
 */
package com.video.whotok.shoping.mode;

import java.io.Serializable;
import java.util.List;

public class ProductDetailImageInfo implements Serializable {
    private List<ProductDetailImageInfo.ObjBean> obj;

    public List<ProductDetailImageInfo.ObjBean> getObj() { return obj; }

    public static class ObjBean implements Serializable {
        private String width;
        private String height;
        private String imgUrl;

        public String getWidth() { return width; }
        public String getHeight() { return height; }
        public String getImgUrl() { return imgUrl; }
    }
}
