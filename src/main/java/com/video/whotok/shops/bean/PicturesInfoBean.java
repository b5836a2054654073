/*
 * Picture record filled through setters with imgUrl, height, width and imgOrder, all as strings;
 * only imgUrl has a getter.
 */
package com.video.whotok.shops.bean;

import java.io.Serializable;

public class PicturesInfoBean implements Serializable {
    private String imgUrl;
    private String height;
    private String width;
    private String imgOrder;

    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public void setHeight(String height) { this.height = height; }
    public void setWidth(String width) { this.width = width; }
    public void setImgOrder(String imgOrder) { this.imgOrder = imgOrder; }
}
