/*
 * Reply of getSellerOrderInfo: a status and a single order. The order carries the buyer's contact
 * and address, send type and status, goods count and total price, postage and seller order number.
 * It also has creation and payment times, remarks, logistics data, a sign time, after-sales
 * markers and its goods.
 */
package com.video.whotok.shops.moudle;

import java.io.Serializable;
import java.util.List;

public class SellerOrderDetailBean implements Serializable {
    private String status;
    private SellerOrderDetailBean.OrderDetailObj obj;

    public String getStatus() { return status; }
    public SellerOrderDetailBean.OrderDetailObj getObj() { return obj; }

    public static class OrderDetailObj implements Serializable {
        private String buyerName;
        private String buyerPhone;
        private String totalAddressDetail;
        private String buyerNo;
        private String sendType;
        private String orderStatus;
        /**
         * goodsNum and totalPrice are Strings here, while SellerOrderBean holds its goods count as
         * an int.
         */
        private String goodsNum;
        private String totalPrice;
        /**
         * postage alone is a double; it reads 0.0 when never filled, which cannot be told apart
         * from zero postage.
         */
        private double postage;
        private String sellerOrderNum;
        /**
         * createTime and payTime are longs but signTime is a String, so the three times are read
         * differently.
         */
        private long createTime;
        private long payTime;
        private String remarks;
        private String logisticsNum;
        private String signTime;
        /**
         * returnAudit is an int and auditStatus a String, the same types the list reply uses for
         * these fields.
         */
        private int returnAudit;
        private String auditStatus;
        private String buyerId;
        private String buyerNikeName;
        private String logisticsName;
        private String logisticsCode;
        private List<GoodsObj> goodsList;

        public String getBuyerName() { return buyerName; }
        public String getBuyerPhone() { return buyerPhone; }
        public String getTotalAddressDetail() { return totalAddressDetail; }
        public String getBuyerNo() { return buyerNo; }
        public String getSendType() { return sendType; }
        public String getOrderStatus() { return orderStatus; }
        public String getGoodsNum() { return goodsNum; }
        public String getTotalPrice() { return totalPrice; }
        public double getPostage() { return postage; }
        public String getSellerOrderNum() { return sellerOrderNum; }
        public long getCreateTime() { return createTime; }
        public long getPayTime() { return payTime; }
        public String getRemarks() { return remarks; }
        public String getLogisticsNum() { return logisticsNum; }
        public String getSignTime() { return signTime; }
        public int getReturnAudit() { return returnAudit; }
        public String getAuditStatus() { return auditStatus; }
        public String getBuyerId() { return buyerId; }
        public String getBuyerNikeName() { return buyerNikeName; }
        public String getLogisticsName() { return logisticsName; }
        public String getLogisticsCode() { return logisticsCode; }
        public List<GoodsObj> getGoodsList() { return goodsList; }
    }
}
