/*
 * Holds a goods detail reply. It has a status and a message, and in obj the goods' id, name,
 * description, lowest price as text, one image and a list of combo groups, each with its own list
 * of priced variants. Every nested type implements Serializable because Java serialization of the
 * outer object fails on any reachable field whose object does not.
 */
package com.video.whotok.live.mode;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailBean implements Serializable {
    private String status;
    private String msg;
    private ObjBean obj;
    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ObjBean getObj() { return obj; }
    /**
     * One group of variants with a type and a size; type is the only field of this group that has
     * a setter.
     */
    public static class CommboBean implements Serializable {
        private List<CommodityComboListBean> commodityComboList;
        private int type;
        private String size;
        public List<CommodityComboListBean> getCommodityComboList() { return commodityComboList; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public String getSize() { return size; }
        /**
         * One variant, whose price and vipPrice are doubles while goodsSum is kept as a string;
         * here too type is the only settable field.
         */
        public static class CommodityComboListBean implements Serializable {
            private String attribute1;
            private int type;
            private String colour;
            private double price;
            private String goodsSum;
            private double vipPrice;
            private String id;
            public String getAttribute1() { return attribute1; }
            public int getType() { return type; }
            public void setType(int type) { this.type = type; }
            public String getColour() { return colour; }
            public double getPrice() { return price; }
            public String getGoodsSum() { return goodsSum; }
            public double getVipPrice() { return vipPrice; }
            public String getId() { return id; }
        }
    }
    public static class ObjBean implements Serializable {
        private String id;
        private String goodsName;
        private String goodsDesc;
        /**
         * Lowest price is kept as text, unlike the double prices of the variants, and nothing here
         * checks that it matches them.
         */
        private String minPrice;
        private GoodsImgBean goodsImg;
        /**
         * Null when the reply carries no combo groups, since an unset reference field defaults to
         * null, so check it before iterating.
         */
        private List<CommboBean> commbo;
        public String getId() { return id; }
        public String getGoodsName() { return goodsName; }
        public String getGoodsDesc() { return goodsDesc; }
        public String getMinPrice() { return minPrice; }
        public GoodsImgBean getGoodsImg() { return goodsImg; }
        public List<CommboBean> getCommbo() { return commbo; }
        public static class GoodsImgBean implements Serializable {
            private String imgUrl;
            public String getImgUrl() { return imgUrl; }
        }
    }
}
