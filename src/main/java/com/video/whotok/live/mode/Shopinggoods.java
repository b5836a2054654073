/*
 * Holds a list of goods: an int code and, in data, one DataBean per item with a name, ids,
 * picture, title, price, count, description and commission. A missing code reads as 0, and a
 * missing data list as null.
 */
package com.video.whotok.live.mode;

import java.io.Serializable;
import java.util.List;

public class Shopinggoods implements Serializable {
    private int code;
    private List<DataBean> data;
    public int getCode() { return code; }
    public List<DataBean> getData() { return data; }
    public static class DataBean implements Serializable {
        private String name;
        private String id;
        /**
         * id and goodsId are separate fields; only goodsId has a setter, so an entry's goodsId can
         * be changed without touching id.
         */
        private String goodsId;
        private String shopRoastingPic;
        private String title;
        /**
         * minPrice is a double, while goodsSum, value and commission stay text.
         */
        private double minPrice;
        private String goodsSum;
        private String value;
        private String describ;
        private String commission;
        public String getName() { return name; }
        public String getId() { return id; }
        public String getGoodsId() { return goodsId; }
        public void setGoodsId(String goodsId) { this.goodsId = goodsId; }
        public String getShopRoastingPic() { return shopRoastingPic; }
        public String getTitle() { return title; }
        public double getMinPrice() { return minPrice; }
        public String getGoodsSum() { return goodsSum; }
        public String getValue() { return value; }
        public String getDescrib() { return describ; }
        public String getCommission() { return commission; }
    }
}
