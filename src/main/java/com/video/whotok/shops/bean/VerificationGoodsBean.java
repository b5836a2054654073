/*
 * Model for a reply about one order: a status and msg, plus an order object with its goods lines,
 * remarks, totals, buyer id and order numbers. Each goods line holds a name, a spec name, a spec
 * price, an int quantity and an image wrapper with one URL. Order-level amounts and counts are
 * strings, while the two times are longs.
 */
package com.video.whotok.shops.bean;

import java.io.Serializable;
import java.util.List;

public class VerificationGoodsBean implements Serializable {
    private String status;
    private ObjBean obj;
    private String msg;

    public String getStatus() { return status; }
    public ObjBean getObj() { return obj; }
    public String getMsg() { return msg; }

    public static class ObjBean implements Serializable {
        private List<GoodsListBean> goodsList;
        private String remarks;
        /**
         * totalPrice and goodsNum are strings and must be parsed before any arithmetic.
         */
        private String totalPrice;
        private String goodsNum;
        private String totalOrderNum;
        /**
         * createTime and payTime are longs, unlike the string times in the other beans, and they
         * read 0 when never set.
         */
        private long createTime;
        private long payTime;
        private String buyerId;
        private String sellerOrderNum;

        public List<GoodsListBean> getGoodsList() { return goodsList; }
        public String getRemarks() { return remarks; }
        public String getTotalPrice() { return totalPrice; }
        public String getGoodsNum() { return goodsNum; }
        public String getTotalOrderNum() { return totalOrderNum; }
        public long getCreateTime() { return createTime; }
        public long getPayTime() { return payTime; }
        public String getBuyerId() { return buyerId; }
        public String getSellerOrderNum() { return sellerOrderNum; }

        public static class GoodsListBean implements Serializable {
            /**
             * The image sits in its own object, so check it for null before reading imgUrl.
             */
            private GoodsSpeImgBean goodsSpeImg;
            private String goodsName;
            private String goodsSpeName;
            private String goodsSpePrice;
            /**
             * goodsSpeNum is an int count for this line and defaults to 0.
             */
            private int goodsSpeNum;

            public GoodsSpeImgBean getGoodsSpeImg() { return goodsSpeImg; }
            public String getGoodsName() { return goodsName; }
            public String getGoodsSpeName() { return goodsSpeName; }
            public String getGoodsSpePrice() { return goodsSpePrice; }
            public int getGoodsSpeNum() { return goodsSpeNum; }

            public static class GoodsSpeImgBean implements Serializable {
                private String imgUrl;

                public String getImgUrl() { return imgUrl; }
            }
        }
    }
}
