/*
 * Parsed reply of getShopGoodInfo: each published offer has its id, type, price, stock, note,
 * money range, and two int switches, isup and isopen.
 */
package com.video.whotok.usdt.bean;

import java.util.List;

/** Offers the currency dealer published. */
public class ShopSaleOutOrderBean {
    private String status;
    private List<ObjBean> obj;

    public String getStatus() { return status; }
    public List<ObjBean> getObj() { return obj; }

    public static class ObjBean {
        private String id;
        private String messType;
        private String price;
        private String shopStock;
        private String shopExplain;
        /**
         * minMoney and maxMoney are strings, so a range check must parse both first.
         */
        private String minMoney;
        private String maxMoney;
        /**
         * Primitive ints, so an absent value reads as 0.
         */
        private int isup;
        private int isopen;

        public String getId() { return id; }
        public String getMessType() { return messType; }
        public String getPrice() { return price; }
        public String getShopStock() { return shopStock; }
        public String getShopExplain() { return shopExplain; }
        public String getMinMoney() { return minMoney; }
        public String getMaxMoney() { return maxMoney; }
        public int getIsup() { return isup; }
        public int getIsopen() { return isopen; }
    }
}
