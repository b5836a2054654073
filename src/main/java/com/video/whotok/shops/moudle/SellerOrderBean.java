/*
 * Reply of getSellerOrderList: a status and one ListBean per seller order. Each holds buyer and
 * express data, order and logistics numbers, status, send type, price, the ordered goods and
 * after-sales markers.
 */
package com.video.whotok.shops.moudle;

import java.io.Serializable;
import java.util.List;

public class SellerOrderBean implements Serializable {
    private String status;
    /**
     * getObj returns this list as held, and it is null when never filled.
     */
    private List<SellerOrderBean.ListBean> obj;

    public String getStatus() { return status; }
    public List<SellerOrderBean.ListBean> getObj() { return obj; }

    public static class ListBean implements Serializable {
        private String totalOrderNum;
        private String buyerId;
        private String buyerPhone;
        private String expressName;
        private String expressCode;
        private String expressNum;
        private String sellerOrderNum;
        private String logisticsNum;
        private String userNo;
        private String orderStatus;
        private String sendType;
        private String orderPrice;
        /**
         * GoodsObj is used without an import, so it sits in this same package, and
         * SellerOrderDetailBean uses it for its goods too.
         */
        private List<GoodsObj> goodsList;
        /**
         * goodsNum, returnAudit and returnStatus are ints and read 0 if never filled, while
         * auditStatus stays a String and reads null.
         */
        private int goodsNum;
        private int returnAudit;
        private String auditStatus;
        private int returnStatus;

        public String getTotalOrderNum() { return totalOrderNum; }
        public String getBuyerId() { return buyerId; }
        public String getBuyerPhone() { return buyerPhone; }
        public String getExpressName() { return expressName; }
        public String getExpressCode() { return expressCode; }
        public String getExpressNum() { return expressNum; }
        public String getSellerOrderNum() { return sellerOrderNum; }
        public String getLogisticsNum() { return logisticsNum; }
        public String getUserNo() { return userNo; }
        public String getOrderStatus() { return orderStatus; }
        public String getSendType() { return sendType; }
        public String getOrderPrice() { return orderPrice; }
        public List<GoodsObj> getGoodsList() { return goodsList; }
        public int getGoodsNum() { return goodsNum; }
        public int getReturnAudit() { return returnAudit; }
        public String getAuditStatus() { return auditStatus; }
        public int getReturnStatus() { return returnStatus; }
    }
}
