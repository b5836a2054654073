/*
 * Order variant of a push message that types obj as OrderOtherDetail instead of a plain Object.
 */
package com.video.whotok.bean;

/** An order push message, whose obj carries the order's keys. */
public class GTMessageOrder {
    private OrderOtherDetail obj;

    public OrderOtherDetail getObj() { return obj; }

    /**
     * Keys of the order, seller order, total order, logistics record, shop and buyer that an order
     * push refers to, plus the return audit and status, all kept as strings.
     */
    public static class OrderOtherDetail {
        private String orderNum;
        private String sellerOrderNum;
        private String totalOrderNum;
        private String logisticsNum;
        private String shopId;
        private String buyerId;
        private String returnAudit;
        private String returnStatus;

        public String getOrderNum() { return orderNum; }

        public String getSellerOrderNum() { return sellerOrderNum; }

        public String getTotalOrderNum() { return totalOrderNum; }

        public String getLogisticsNum() { return logisticsNum; }

        public String getShopId() { return shopId; }

        public String getBuyerId() { return buyerId; }

        public String getReturnAudit() { return returnAudit; }

        public String getReturnStatus() { return returnStatus; }
    }
}
