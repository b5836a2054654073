/*
 * Image reference with a URL and a size: the URL can be read and written, while width and height
 * can only be set.
 */
package com.video.whotok.shops.mode;

import java.io.Serializable;

public class Img implements Serializable {
    private String imgUrl;
    private String width;
    private String height;

    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public void setWidth(String width) { this.width = width; }
    public void setHeight(String height) { this.height = height; }
}
