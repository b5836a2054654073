/*
 * Declares a static nested ListBean for one cart line: its ids, names, commbo fields, photo, price
 * and postage. The outer class has no members of its own and only groups ListBean under its name.
 * Quantity and the choose flag are the only values that can be written after loading.
 */
package com.video.whotok.shoping.mode;

import java.io.Serializable;

public class ShopcartBean implements Serializable {

    public static class ListBean implements Serializable {
        private String id;
        private int goodsNum;
        private boolean choose;
        private String goodsName;
        private String commboName;
        private String specification;
        private String commboId;
        private String photo;
        /**
         * Price is a double while postage stays a string, so a total that mixes them needs a
         * parse. Example: price 9.9 plus postage "5" gives 14.9 only after parsing.
         */
        private double price;
        private String goodsId;
        private String postage;

        public String getId() { return id; }
        public int getGoodsNum() { return goodsNum; }
        public void setGoodsNum(int goodsNum) { this.goodsNum = goodsNum; }
        public boolean isChoose() { return choose; }
        public void setChoose(boolean choose) { this.choose = choose; }
        public String getGoodsName() { return goodsName; }
        public String getCommboName() { return commboName; }
        public String getSpecification() { return specification; }
        public String getCommboId() { return commboId; }
        public String getPhoto() { return photo; }
        public double getPrice() { return price; }
        public String getGoodsId() { return goodsId; }
        public String getPostage() { return postage; }
    }
}
