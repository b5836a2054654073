/*
 * Holds one line of a custom shopping cart for checkout: indexes into a shop list and a goods
 * list, quantity, price, seller, spec, shop and delivery details, all as plain fields with getters
 * and setters. Money and stock values are kept as strings and never parsed or checked against each
 * other here, so totalMoney is whatever the caller set, not price times number. The only logic is
 * getGoodsSpeNum, which substitutes "0" for a missing stock value. Serializable lets a whole
 * instance be written out with Java serialization.
 */
package com.video.whotok.live.mode;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 自定义购物车
 */
public class InputGoods implements Serializable {
    /**
     * Neither index is bounds-checked; both default to 0, which is also a valid first position, so
     * an unset index cannot be told apart from index 0.
     */
    private int tindex;//店铺索引位置
    private int gindex;//商品索引位置
    /**
     * Not compared with goodsSpeNum, so a quantity above the stored stock is accepted as is.
     */
    private int number; //结算商品的数量
    private String price; //结算商品的价格
    private String sellerId;//卖家的用户的id
    private String goodsSpeId; // 商品规格的id

    /**
     * May hold null or an empty string; read it through getGoodsSpeNum to get the "0" default.
     */
    private String goodsSpeNum;//结算商品的库存
    private String shopName;//店铺名字
    private String goodsName;//商品名字
    private String goodsImage;//商品图片
    private String goodsServiceStatus;//服务类型的索引
    private String deliveryWay;//快递方式
    private String goodsPostage;//邮费
    private String goodsSpecDesc;//规格描述
    private String goodsSpeName;//规格名字
    /**
     * Stored independently, so updating price or number leaves it unchanged until it is set again.
     */
    private String totalMoney;//总价
    /**
     * Separate from goodsSpeNum and returned raw, with no "0" default for empty values.
     */
    private String goodsSpecStock;

    private String shopPhone;//店铺电话
    private String shopAddress;//店铺地址
    /**
     * Kept as a string and never interpreted in this class.
     */
    private String mySelf;//是否相同店铺

    public int getTindex() {
        return tindex;
    }

    public void setTindex(int tindex) {
        this.tindex = tindex;
    }

    public int getGindex() {
        return gindex;
    }

    public void setGindex(int gindex) {
        this.gindex = gindex;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    public String getMySelf() {
        return mySelf;
    }

    public void setMySelf(String mySelf) {
        this.mySelf = mySelf;
    }


    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }


    public String getGoodsSpecStock() {
        return goodsSpecStock;
    }

    public void setGoodsSpecStock(String goodsSpecStock) {
        this.goodsSpecStock = goodsSpecStock;
    }

    public String getGoodsServiceStatus() {
        return goodsServiceStatus;
    }

    public void setGoodsServiceStatus(String goodsServiceStatus) {
        this.goodsServiceStatus = goodsServiceStatus;
    }

    public String getDeliveryWay() {
        return deliveryWay;
    }

    public void setDeliveryWay(String deliveryWay) {
        this.deliveryWay = deliveryWay;
    }

    public String getGoodsPostage() {
        return goodsPostage;
    }

    public void setGoodsPostage(String goodsPostage) {
        this.goodsPostage = goodsPostage;
    }

    public String getGoodsSpecDesc() {
        return goodsSpecDesc;
    }

    public void setGoodsSpecDesc(String goodsSpecDesc) {
        this.goodsSpecDesc = goodsSpecDesc;
    }

    public String getGoodsSpeName() {
        return goodsSpeName;
    }

    public void setGoodsSpeName(String goodsSpeName) {
        this.goodsSpeName = goodsSpeName;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getGoodsSpeId() {
        return goodsSpeId;
    }

    public void setGoodsSpeId(String goodsSpeId) {
        this.goodsSpeId = goodsSpeId;
    }

    /**
     * TextUtils.isEmpty is true for null and for "", so both cases return "0"; a stored "12" is
     * returned unchanged as "12".
     */
    public String getGoodsSpeNum() {
        if (TextUtils.isEmpty(goodsSpeNum)) {
            return "0";
        }
        return goodsSpeNum;
    }

    public void setGoodsSpeNum(String goodsSpeNum) {
        this.goodsSpeNum = goodsSpeNum;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }


    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    /**
     * Shows the raw goodsSpeNum field, so an empty value prints as '' or 'null', not the "0" the
     * getter gives; goodsSpecStock, shopPhone, shopAddress and mySelf are not included.
     */
    @Override
    public String toString() {
        return "InputGoods{" +
                "tindex=" + tindex +
                ", gindex=" + gindex +
                ", number=" + number +
                ", price='" + price + '\'' +
                ", sellerId='" + sellerId + '\'' +
                ", goodsSpeId='" + goodsSpeId + '\'' +
                ", goodsSpeNum='" + goodsSpeNum + '\'' +
                ", shopName='" + shopName + '\'' +
                ", goodsName='" + goodsName + '\'' +
                ", goodsImage='" + goodsImage + '\'' +
                ", goodsServiceStatus='" + goodsServiceStatus + '\'' +
                ", deliveryWay='" + deliveryWay + '\'' +
                ", goodsPostage='" + goodsPostage + '\'' +
                ", goodsSpecDesc='" + goodsSpecDesc + '\'' +
                ", goodsSpeName='" + goodsSpeName + '\'' +
                ", totalMoney='" + totalMoney + '\'' +
                '}';
    }
}
