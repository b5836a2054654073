/*
 * Goods item shared by the home, collected, rush-buy, seller and keyword-search lists and bound by
 * ProductListAdapter. It combines server fields read through getters with three public fields that
 * have no getters and are set directly; nowTime alone among the private fields has a setter.
 */
package com.video.whotok.shoping.mode;

import java.io.Serializable;

public class NewProductInfo implements Serializable {
    /**
     * These public fields are read and written directly rather than through accessors; being
     * non-transient, they are serialized with the rest.
     */
    public long currentTime;
    public boolean isJuLiToSy;
    public boolean isSelect;
    private String id;
    private String goodsName;
    /**
     * Price is kept as text and shown as is; arithmetic needs parsing first.
     */
    private String goodsPrice;
    private String sellerName;
    /**
     * May be null; ProductListAdapter checks it before loading the cover.
     */
    private GoodsImgBean goodsImg;
    private String mySelf;
    private String liveStatus;
    /**
     * A double here, while the spec-level contributionValue in ProductDetailGoodsInfo is a String.
     */
    private double contributionValue;
    private String liveUserId;
    private String purchaseNum;
    private String distance;
    private String address;
    private String sellerId;
    private String latitude;
    private String longitude;
    private String sellerAddress;
    /**
     * The three times are longs; nowTime can be overwritten through its setter, while startTime
     * and endTime are read-only.
     */
    private long nowTime;
    private long startTime;
    private long endTime;
    private String goodsDesc;
    private String goodsPriceStart;
    private String goodsSpecStock;

    public String getId() { return id; }
    public String getGoodsName() { return goodsName; }
    public String getGoodsPrice() { return goodsPrice; }
    public String getSellerName() { return sellerName; }
    public GoodsImgBean getGoodsImg() { return goodsImg; }
    public String getMySelf() { return mySelf; }
    public String getLiveStatus() { return liveStatus; }
    public double getContributionValue() { return contributionValue; }
    public String getLiveUserId() { return liveUserId; }
    public String getPurchaseNum() { return purchaseNum; }
    public String getDistance() { return distance; }
    public String getAddress() { return address; }
    public String getSellerId() { return sellerId; }
    public String getLatitude() { return latitude; }
    public String getLongitude() { return longitude; }
    public String getSellerAddress() { return sellerAddress; }
    public long getNowTime() { return nowTime; }
    public void setNowTime(long nowTime) { this.nowTime = nowTime; }
    public long getStartTime() { return startTime; }
    public long getEndTime() { return endTime; }
    public String getGoodsDesc() { return goodsDesc; }
    public String getGoodsPriceStart() { return goodsPriceStart; }
    public String getGoodsSpecStock() { return goodsSpecStock; }

    public static class GoodsImgBean implements Serializable {
        private String imgUrl;

        public String getImgUrl() { return imgUrl; }
    }
}
