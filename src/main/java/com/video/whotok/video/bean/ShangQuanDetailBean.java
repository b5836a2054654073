/*
 * Holds a reply describing one shopping-circle item: status and message, a GoodsBean with the
 * item's text, prices and times, and a list of CommboBean groups holding the selectable variants.
 * Every class exposes only getters, so instances are filled by reflection-based parsing and
 * read-only afterwards. Any field absent from the reply stays null for objects and lists, 0 for
 * numbers and false for booleans.
 */
package com.video.whotok.video.bean;

import java.io.Serializable;
import java.util.List;

/** 商圈商品详情与规格 */
public class ShangQuanDetailBean {
    private String status;
    private String msg;
    private GoodsBean goods;
    /**
     * May be null when the reply omits it, so callers must check before iterating.
     */
    private List<CommboBean> commbo;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public List<CommboBean> getCommbo() {
        return commbo;
    }

    /**
     * Wraps one list of variants; the extra level mirrors the reply's nesting and adds no logic.
     */
    public static class CommboBean {
        private List<CommodityComboListBean> commodityComboList;

        public List<CommodityComboListBean> getCommodityComboList() {
            return commodityComboList;
        }

        /**
         * Serializable, unlike GoodsBean, so a chosen variant can be put into an Intent or Bundle
         * as a Serializable extra.
         */
        public static class CommodityComboListBean implements Serializable {
            private String id;
            private String colour;
            private String size;
            /**
             * The variant price is a double, while the item's minPrice and minOriginalPrice are
             * strings, so comparing them needs a parse step.
             */
            private double price;
            private String attribute1;
            /**
             * Has no setter and defaults to false when missing, so a selection made in the UI has
             * to be tracked outside this object.
             */
            private boolean selected;

            public String getId() {
                return id;
            }

            public String getColour() {
                return colour;
            }

            public String getSize() {
                return size;
            }

            public double getPrice() {
                return price;
            }

            public String getAttribute1() {
                return attribute1;
            }

            public boolean getSelected() {
                return selected;
            }
        }
    }

    /**
     * Not Serializable, so unlike the variant items it cannot be passed as a Serializable extra as
     * it stands.
     */
    public static class GoodsBean {
        private String title;
        private String describ;
        private int purchaseNum;
        /**
         * Kept as text exactly as received; parse it before doing arithmetic with it.
         */
        private String minPrice;
        private String minOriginalPrice;
        private String shopRoastingPic;
        private String productIntroCn;
        private String goodsParameter;
        private String postage;
        /**
         * The three time values are longs, so large numeric values fit; their unit is not fixed by
         * this class.
         */
        private long countdownTime;
        private long beginTime;
        private long endTime;

        public String getTitle() {
            return title;
        }

        public String getDescrib() {
            return describ;
        }

        public int getPurchaseNum() {
            return purchaseNum;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getMinOriginalPrice() {
            return minOriginalPrice;
        }

        public String getShopRoastingPic() {
            return shopRoastingPic;
        }

        public String getProductIntroCn() {
            return productIntroCn;
        }

        public String getGoodsParameter() {
            return goodsParameter;
        }

        public String getPostage() {
            return postage;
        }

        public long getCountdownTime() {
            return countdownTime;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public long getEndTime() {
            return endTime;
        }
    }
}
