/*
 * Holds a shopping-circle video list reply: status, message and ListBean items, each describing
 * one item with its video, cover, dimensions, prices and times. There are only getters, so values
 * come from reflection-based parsing. Missing numbers read as 0 and missing strings and the list
 * as null.
 */
package com.video.whotok.video.bean;

import java.util.List;

/** 商圈视频列表 */
public class ShangQuanInfoBean {
    private String status;
    private String msg;
    private List<ListBean> list;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One list entry pairs item data with the video that presents it.
     */
    public static class ListBean {
        private String goodsId;
        private String goodsTitle;
        private String describ;
        private String goodsPic;
        private String goodsType;
        private String goodsVideoUrl;
        private String goodsVideoIcon;
        /**
         * Width and height arrive as strings and must be parsed before use in layout maths, for
         * example to compute an aspect ratio.
         */
        private String goodsVideoWidth;
        private String goodsVideoHeight;
        /**
         * An int, unlike the string prices, so it can be shown or compared directly.
         */
        private int purchaseNum;
        private String minPrice;
        private String minOriginalPrice;
        /**
         * Longs default to 0 when the reply omits them, which callers cannot tell apart from an
         * actual value of 0.
         */
        private long goodsCountdownTime;
        private long goodsBeginTime;
        private long goodsEndTime;

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public String getDescrib() {
            return describ;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getGoodsVideoUrl() {
            return goodsVideoUrl;
        }

        public String getGoodsVideoIcon() {
            return goodsVideoIcon;
        }

        public String getGoodsVideoWidth() {
            return goodsVideoWidth;
        }

        public String getGoodsVideoHeight() {
            return goodsVideoHeight;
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

        public long getGoodsCountdownTime() {
            return goodsCountdownTime;
        }

        public long getGoodsBeginTime() {
            return goodsBeginTime;
        }

        public long getGoodsEndTime() {
            return goodsEndTime;
        }
    }
}
