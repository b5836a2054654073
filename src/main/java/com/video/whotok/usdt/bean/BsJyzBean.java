/*
 * Holds the parsed reply of getSellerOrderList: a status, then an obj with the isMercery flag and
 * the list of order rows. Every field is read-only through getters, so an instance only carries
 * what the reply held.
 */
package com.video.whotok.usdt.bean;

import java.util.List;

/** Currency dealer orders in progress. */
public class BsJyzBean {
    private String status;
    private ObjBean obj;

    public String getStatus() { return status; }
    public ObjBean getObj() { return obj; }

    public static class ObjBean {
        private String isMercery;
        private List<ListBean> list;

        public String getIsMercery() { return isMercery; }
        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private String id;
            private String orderNum;
            private String buyerNo;
            private long createTime;
            /**
             * number and totalPrice arrive as strings, so a caller must parse them before any
             * arithmetic.
             */
            private String number;
            private String totalPrice;
            /**
             * type, orderStatus and feekbackStatus are ints, so a missing value reads as 0 rather
             * than null.
             */
            private int type;
            private int orderStatus;
            private int feekbackStatus;

            public String getId() { return id; }
            public String getOrderNum() { return orderNum; }
            public String getBuyerNo() { return buyerNo; }
            public long getCreateTime() { return createTime; }
            public String getNumber() { return number; }
            public String getTotalPrice() { return totalPrice; }
            public int getType() { return type; }
            public int getOrderStatus() { return orderStatus; }
            public int getFeekbackStatus() { return feekbackStatus; }
        }
    }
}
