/*
 * Holds a recommended goods entry in ListBean: a picture, title, minimum price as a double, user
 * id, count text and value string. The outer class has no fields of its own, so it only groups
 * ListBean.
 */
package com.video.whotok.live.mode;

import java.io.Serializable;

public class Recommend implements Serializable {
    public static class ListBean implements Serializable {
        private String shopRoastingPic;
        private String title;
        private double minPrice;
        private String userId;
        private String goodsSum;
        private String value;
        public String getShopRoastingPic() { return shopRoastingPic; }
        public String getTitle() { return title; }
        public double getMinPrice() { return minPrice; }
        public String getUserId() { return userId; }
        public String getGoodsSum() { return goodsSum; }
        public String getValue() { return value; }
    }
}
