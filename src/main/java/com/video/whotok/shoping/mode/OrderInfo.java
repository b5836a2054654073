/*
 * Order request built through setters: a seller id, a send type, remarks and a list of goods
 * entries, each with spec id, quantity and postage.
 */
package com.video.whotok.shoping.mode;

import java.io.Serializable;
import java.util.List;

public class OrderInfo implements Serializable {
    private List<SellerGoodsBean> sellerGoods;
    private String sellerId;
    /**
     * sendType and goodsSpeNum are ints that stay 0 until set.
     */
    private int sendType;
    private String remarks;

    public void setSellerGoods(List<SellerGoodsBean> sellerGoods) { this.sellerGoods = sellerGoods; }
    public void setSellerId(String sellerId) { this.sellerId = sellerId; }
    public void setSendType(int sendType) { this.sendType = sendType; }
    public void setRemarks(String remarks) { this.remarks = remarks; }

    public static class SellerGoodsBean implements Serializable {
        private String goodsSpeId;
        private int goodsSpeNum;
        private String goodsPostage;

        public void setGoodsSpeId(String goodsSpeId) { this.goodsSpeId = goodsSpeId; }
        /**
         * goodsSpeNum alone has a getter; the other fields can only be written.
         */
        public int getGoodsSpeNum() { return goodsSpeNum; }
        public void setGoodsSpeNum(int goodsSpeNum) { this.goodsSpeNum = goodsSpeNum; }
        public void setGoodsPostage(String goodsPostage) { this.goodsPostage = goodsPostage; }
    }
}
