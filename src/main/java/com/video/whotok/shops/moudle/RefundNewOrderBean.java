/*
 * Reply of afterSalesOrderList: a status plus one entry per after-sales order. Each entry holds
 * the seller order and logistics numbers, the buyer's id, name and number, the return and audit
 * statuses, the refund price and the returned quantity. It also lists the returned goods, each
 * with a name, a spec name, a spec quantity and a spec image URL.
 */
package com.video.whotok.shops.moudle;

import java.io.Serializable;
import java.util.List;

public class RefundNewOrderBean implements Serializable {
    private String status;
    private List<RefundNewOrderBean.ObjBean> obj;

    public String getStatus() { return status; }
    public List<RefundNewOrderBean.ObjBean> getObj() { return obj; }

    public static class ObjBean implements Serializable {
        private String sellerOrderNum;
        private String logisticsNum;
        private String buyerId;
        private String buyerName;
        /**
         * The getter returns this list as held, so a caller's changes to it affect this entry.
         */
        private List<OrderReturnListVosBean> orderReturnListVos;
        private String buyerNo;
        /**
         * Return and audit states are both Strings here, whereas SellerOrderBean keeps
         * returnStatus as an int, so comparing them across the two replies needs a conversion.
         */
        private String returnStatus;
        private String auditStatus;
        private String returnPrice;
        private String returnGoodNum;

        public String getSellerOrderNum() { return sellerOrderNum; }
        public String getLogisticsNum() { return logisticsNum; }
        public String getBuyerId() { return buyerId; }
        public String getBuyerName() { return buyerName; }
        public List<OrderReturnListVosBean> getOrderReturnListVos() { return orderReturnListVos; }
        public String getBuyerNo() { return buyerNo; }
        public String getReturnStatus() { return returnStatus; }
        public String getAuditStatus() { return auditStatus; }
        public String getReturnPrice() { return returnPrice; }
        public String getReturnGoodNum() { return returnGoodNum; }

        public static class OrderReturnListVosBean implements Serializable {
            private GoodsSpeImgBean goodsSpeImg;
            private String goodsSpeNum;
            private String goodsName;
            private String goodsSpeName;

            public GoodsSpeImgBean getGoodsSpeImg() { return goodsSpeImg; }
            public String getGoodsSpeNum() { return goodsSpeNum; }
            public String getGoodsName() { return goodsName; }
            public String getGoodsSpeName() { return goodsSpeName; }

            public static class GoodsSpeImgBean implements Serializable {
                private String imgUrl;

                public String getImgUrl() { return imgUrl; }
            }
        }
    }
}
