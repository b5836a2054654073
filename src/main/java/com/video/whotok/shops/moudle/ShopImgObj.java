/*
 * Holds a single shop image URL as a string behind a getter and setter.
 */
package com.video.whotok.shops.moudle;

import com.video.whotok.newlive.module.BaseEntityObj;

public class ShopImgObj extends BaseEntityObj {
    private String shopImgUrl;

    public String getShopImgUrl() {
        return shopImgUrl;
    }

    public void setShopImgUrl(String shopImgUrl) {
        this.shopImgUrl = shopImgUrl;
    }
}
