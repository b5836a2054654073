/*
 * Reply listing the user's usdt orders: a status, a message and an obj with the isMercery flag and
 * the order rows. Each row carries ids, the seller number, and counts and amounts as strings, with
 * status codes as ints. Two fields, orderEndTime and timeFlag, have setters, so a screen can
 * change them in place on the same row after parsing.
 */
package com.video.whotok.usdt.bean;

import java.util.List;

/** Usdt orders of the user; isMercery tells whether the user is a currency dealer. */
public class PurchaseOrder {
    private String status;
    private String msg;
    private ObjBean obj;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ObjBean getObj() { return obj; }

    public static class ObjBean {
        private String isMercery;
        private List<ListBean> list;

        public String getIsMercery() { return isMercery; }
        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String id;
            private String orderNum;
            private String sellerNo;
            private long createTime;
            private int feekbackStatus;
            private int orderStatus;
            private String number;
            private String totalPrice;
            /**
             * Once setOrderEndTime runs, readers see the last value set, not the parsed one.
             */
            private long orderEndTime;
            /**
             * Starts false and changes only through parsing or setTimeFlag.
             */
            private boolean timeFlag;
            private int type;

            public String getId() { return id; }
            public String getOrderNum() { return orderNum; }
            public String getSellerNo() { return sellerNo; }
            public long getCreateTime() { return createTime; }
            public int getFeekbackStatus() { return feekbackStatus; }
            public int getOrderStatus() { return orderStatus; }
            public String getNumber() { return number; }
            public String getTotalPrice() { return totalPrice; }
            public long getOrderEndTime() { return orderEndTime; }
            public void setOrderEndTime(long orderEndTime) { this.orderEndTime = orderEndTime; }
            public boolean isTimeFlag() { return timeFlag; }
            public void setTimeFlag(boolean timeFlag) { this.timeFlag = timeFlag; }
            public int getType() { return type; }
        }
    }
}
