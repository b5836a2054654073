/*
 * Response model for selectGoodsInfoById, holding status, msg and obj with the full product. obj
 * carries the product-level text fields, a main image, a goodsExplain block of attribute strings
 * and storeGoodsSpecInfos, a list of groups each holding goodsList, the purchasable spec entries
 * with their own id, price, original price, stock, contribution value and optional image. A spec
 * choice is therefore found by walking group, then entry. Nearly every value, prices and stock
 * included, is a String, and all nested classes are Serializable so obj can be serialized whole.
 */
package com.video.whotok.shoping.mode;

import java.io.Serializable;
import java.util.List;

public class ProductDetailGoodsInfo implements Serializable {
    private ObjBean obj;
    private String status;
    private String msg;

    public ObjBean getObj() { return obj; }
    public String getStatus() { return status; }
    public String getMsg() { return msg; }

    public static class ObjBean implements Serializable {
        /**
         * isFollow is a public int read and written directly, with no accessor; it is 0 when
         * absent from the response.
         */
        public int isFollow;
        private String goodsName;
        private String goodsTotalSales;
        /**
         * Stays null when the response omits it, so iterate only after a null check.
         */
        private List<StoreGoodsSpecInfosBean> storeGoodsSpecInfos;
        private String goodsServiceStatus;
        private String goodsPostage;
        private String deliveryWay;
        private String sellerPhone;
        private String sellerAddress;
        private String mySelf;
        /**
         * goodsSpecOne and goodsSpecTwo are separate strings alongside the spec groups; nothing
         * here ties them to storeGoodsSpecInfos.
         */
        private String goodsSpecOne;
        private String goodsSpecTwo;
        private GoodsImgBean goodsImg;
        private String sellerId;
        private GoodsExplainBean goodsExplain;
        private String goodsDesc;
        private String address;
        private String purchaseNum;
        /**
         * priceBlock and originalPriceBlock are product-level strings, separate from each spec
         * entry's goodsSpecPrice and originalPrice.
         */
        private String priceBlock;
        private String originalPriceBlock;
        private String goodsType;
        private String longitude;
        private String latitude;
        /**
         * startTimes and endTimes are strings here, whereas NewProductInfo keeps startTime and
         * endTime as longs, so moving values between them needs conversion.
         */
        private String startTimes;
        private String endTimes;
        /**
         * goodsStock is a string; compare it numerically only after parsing, since "9" sorts after
         * "10" as text.
         */
        private String goodsStock;
        private String id;

        public String getGoodsName() { return goodsName; }
        public String getGoodsTotalSales() { return goodsTotalSales; }
        public List<StoreGoodsSpecInfosBean> getStoreGoodsSpecInfos() { return storeGoodsSpecInfos; }
        public String getGoodsServiceStatus() { return goodsServiceStatus; }
        public String getGoodsPostage() { return goodsPostage; }
        public String getDeliveryWay() { return deliveryWay; }
        public String getSellerPhone() { return sellerPhone; }
        public String getSellerAddress() { return sellerAddress; }
        public String getMySelf() { return mySelf; }
        public String getGoodsSpecOne() { return goodsSpecOne; }
        public String getGoodsSpecTwo() { return goodsSpecTwo; }
        public GoodsImgBean getGoodsImg() { return goodsImg; }
        public String getSellerId() { return sellerId; }
        public GoodsExplainBean getGoodsExplain() { return goodsExplain; }
        public String getGoodsDesc() { return goodsDesc; }
        public String getAddress() { return address; }
        public String getPurchaseNum() { return purchaseNum; }
        public String getPriceBlock() { return priceBlock; }
        public String getOriginalPriceBlock() { return originalPriceBlock; }
        public String getGoodsType() { return goodsType; }
        public String getLongitude() { return longitude; }
        public String getLatitude() { return latitude; }
        public String getStartTimes() { return startTimes; }
        public String getEndTimes() { return endTimes; }
        public String getGoodsStock() { return goodsStock; }
        public String getId() { return id; }

        /**
         * Each attribute is an independent string that may be null when the response leaves it
         * out.
         */
        public static class GoodsExplainBean implements Serializable {
            private String goodscolor;
            private String goodssizema;
            private String goodscomponent;
            private String goodstypeofmoney;
            private String goodstime;
            private String goodsseason;
            private String goodsconfigure;
            private String goodskg;
            private String goodssize;
            private String goodspower;
            private String goodsspecial;

            public String getGoodscolor() { return goodscolor; }
            public String getGoodssizema() { return goodssizema; }
            public String getGoodscomponent() { return goodscomponent; }
            public String getGoodstypeofmoney() { return goodstypeofmoney; }
            public String getGoodstime() { return goodstime; }
            public String getGoodsseason() { return goodsseason; }
            public String getGoodsconfigure() { return goodsconfigure; }
            public String getGoodskg() { return goodskg; }
            public String getGoodssize() { return goodssize; }
            public String getGoodspower() { return goodspower; }
            public String getGoodsspecial() { return goodsspecial; }
        }

        /**
         * A spec group: goodsName labels the group and goodsList holds its entries.
         */
        public static class StoreGoodsSpecInfosBean implements Serializable {
            private List<GoodsListBean> goodsList;
            private String goodsName;

            public List<GoodsListBean> getGoodsList() { return goodsList; }
            public String getGoodsName() { return goodsName; }

            /**
             * One purchasable spec; its id, price and stock are all strings, e.g. a goodsSpecStock
             * of "0" must be parsed before a stock check.
             */
            public static class GoodsListBean implements Serializable {
                private GoodsSpecImageBean goodsSpecImage;
                /**
                 * A String here though NewProductInfo stores contributionValue as a double.
                 */
                private String contributionValue;
                private String goodsSpecPrice;
                private String originalPrice;
                private String goodsSpecName;
                private String goodsSpecDesc;
                private String goodsSpecStock;
                private String id;
                private String sellerId;

                public GoodsSpecImageBean getGoodsSpecImage() { return goodsSpecImage; }
                public String getContributionValue() { return contributionValue; }
                public String getGoodsSpecPrice() { return goodsSpecPrice; }
                public String getOriginalPrice() { return originalPrice; }
                public String getGoodsSpecName() { return goodsSpecName; }
                public String getGoodsSpecDesc() { return goodsSpecDesc; }
                public String getGoodsSpecStock() { return goodsSpecStock; }
                public String getId() { return id; }
                public String getSellerId() { return sellerId; }

                /**
                 * GoodsSpecImageBean and GoodsImgBean below have the same single imgUrl field but
                 * are distinct types, and neither can stand in for NewProductInfo.GoodsImgBean.
                 */
                public static class GoodsSpecImageBean implements Serializable {
                    private String imgUrl;

                    public String getImgUrl() { return imgUrl; }
                }
            }
        }

        /**
         * May be null; check it before reading imgUrl.
         */
        public static class GoodsImgBean implements Serializable {
            private String imgUrl;

            public String getImgUrl() { return imgUrl; }
        }
    }
}
