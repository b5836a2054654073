/*
 * One specification of a goods item: name, description, prices, stock, an income figure, id and
 * one image, with the nested image Serializable as well. Every figure is held as a String, so any
 * number checks or arithmetic fall to the code that fills or reads it.
 */
package com.video.whotok.shops.mode;

import java.io.Serializable;

public class Guige implements Serializable {
    private String goodsSpecName;
    private String goodsSpecDesc;
    private String goodsSpecPrice;
    /**
     * Stock is a String too, so an empty or non-numeric value passes through unchanged.
     */
    private String goodsSpecStock;
    private String originalPrice;
    private GoodsSpecImageBean goodsSpecImage;
    /**
     * Has a setter but no getter, so nothing reads it back through this class.
     */
    private String goodsIncome;
    private String id;

    public String getGoodsSpecName() { return goodsSpecName; }
    public void setGoodsSpecName(String goodsSpecName) { this.goodsSpecName = goodsSpecName; }
    public String getGoodsSpecDesc() { return goodsSpecDesc; }
    public void setGoodsSpecDesc(String goodsSpecDesc) { this.goodsSpecDesc = goodsSpecDesc; }
    public String getGoodsSpecPrice() { return goodsSpecPrice; }
    public void setGoodsSpecPrice(String goodsSpecPrice) { this.goodsSpecPrice = goodsSpecPrice; }
    public String getGoodsSpecStock() { return goodsSpecStock; }
    public void setGoodsSpecStock(String goodsSpecStock) { this.goodsSpecStock = goodsSpecStock; }
    public String getOriginalPrice() { return originalPrice; }
    public void setOriginalPrice(String originalPrice) { this.originalPrice = originalPrice; }
    public GoodsSpecImageBean getGoodsSpecImage() { return goodsSpecImage; }
    public void setGoodsSpecImage(GoodsSpecImageBean goodsSpecImage) { this.goodsSpecImage = goodsSpecImage; }
    public void setGoodsIncome(String goodsIncome) { this.goodsIncome = goodsIncome; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    /**
     * Image of the specification: only its URL can be read back, while height, order and width are
     * set-only.
     */
    public static class GoodsSpecImageBean implements Serializable {
        private String height;
        private String imgOrder;
        private String imgUrl;
        private String width;

        public void setHeight(String height) { this.height = height; }
        public void setImgOrder(String imgOrder) { this.imgOrder = imgOrder; }
        public String getImgUrl() { return imgUrl; }
        public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
        public void setWidth(String width) { this.width = width; }
    }
}
