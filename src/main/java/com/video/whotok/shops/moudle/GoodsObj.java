/*
 * Data holder for one goods entry in an order: name, spec name, price, quantity and order number
 * as strings, plus an image, a logistics number and return information. Every field is private and
 * is reached only through its getter and setter pair, with no validation, so a null or empty value
 * passes through unchanged. The image data lives in the nested GoodsSpeImage type and is attached
 * through setGoodsSpeImg.
 */
package com.video.whotok.shops.moudle;

import com.video.whotok.newlive.module.BaseEntityObj;

public class GoodsObj extends BaseEntityObj {
    private String goodsName;
    private String goodsSpeName;
    /**
     * Price and quantity are kept as text, so any arithmetic needs parsing by the caller.
     */
    private String goodsSpePrice;
    private String goodsSpeNum;
    private String goodsOrderNum;
    private GoodsSpeImage goodsSpeImg;

    private String logisticsNum;//物流单号
    private String returnStatus;//退货状态
    /**
     * An int, so it reads as 0 until set; RefundOrderBean.RefundList holds a field of the same
     * name as a String.
     */
    private int returnAudit;

    public String getLogisticsNum() {
        return logisticsNum;
    }

    public void setLogisticsNum(String logisticsNum) {
        this.logisticsNum = logisticsNum;
    }

    public GoodsSpeImage getGoodsSpeImg() {
        return goodsSpeImg;
    }

    public void setGoodsSpeImg(GoodsSpeImage goodsSpeImg) {
        this.goodsSpeImg = goodsSpeImg;
    }

    public String getGoodsOrderNum() {
        return goodsOrderNum;
    }

    public void setGoodsOrderNum(String goodsOrderNum) {
        this.goodsOrderNum = goodsOrderNum;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsSpeName() {
        return goodsSpeName;
    }

    public void setGoodsSpeName(String goodsSpeName) {
        this.goodsSpeName = goodsSpeName;
    }

    public String getGoodsSpePrice() {
        return goodsSpePrice;
    }

    public void setGoodsSpePrice(String goodsSpePrice) {
        this.goodsSpePrice = goodsSpePrice;
    }

    public String getGoodsSpeNum() {
        return goodsSpeNum;
    }

    public void setGoodsSpeNum(String goodsSpeNum) {
        this.goodsSpeNum = goodsSpeNum;
    }

    public String getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(String returnStatus) {
        this.returnStatus = returnStatus;
    }

    public int getReturnAudit() {
        return returnAudit;
    }

    public void setReturnAudit(int returnAudit) {
        this.returnAudit = returnAudit;
    }

    /**
     * Non-static inner class, so creating one from Java code needs an enclosing GoodsObj instance,
     * written as outer.new GoodsSpeImage().
     */
    public class GoodsSpeImage extends BaseEntityObj {
        private String imgOrder;
        private String imgUrl;
        /**
         * Width and height are strings, not numbers, so sizing code must parse them.
         */
        private String width;
        private String height;

        public String getImgOrder() {
            return imgOrder;
        }

        public void setImgOrder(String imgOrder) {
            this.imgOrder = imgOrder;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }
    }
}
