/*
 * Reply for one usdt order: status, message and an obj with the order's number, amounts, parties,
 * times, state and payee account fields. type, orderStatus and payMode are ints, money values are
 * strings, and the three times are longs.
 */
package com.video.whotok.usdt.bean;

/** One usdt order. type 0: the other party sells; payMode 1 WeChat, 2 Alipay, 3 bank card. */
public class OrderDetail {
    private String status;
    private String msg;
    private ObjBean obj;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ObjBean getObj() { return obj; }

    public static class ObjBean {
        private String orderNum;
        /**
         * The times are primitive longs, so a missing key leaves 0 rather than null; a check for a
         * real time must test for 0.
         */
        private long createTime;
        private long overTime;
        private long orderEndTime;
        private String price;
        private int type;
        private String buyerNo;
        private String sellerNo;
        private String number;
        private String totalPrice;
        private String phone;
        private String name;
        /**
         * orderStatus and payMode are also primitives, so an absent value reads as 0, which is no
         * pay mode the class comment lists.
         */
        private int orderStatus;
        private int payMode;
        /**
         * Each account field is a plain string getter; which ones hold data is up to the reply.
         */
        private String wechatImg;
        private String alipay;
        private String ownerOfAccount;
        private String bankName;
        private String bankCode;

        public String getOrderNum() { return orderNum; }
        public long getCreateTime() { return createTime; }
        public long getOverTime() { return overTime; }
        public long getOrderEndTime() { return orderEndTime; }
        public String getPrice() { return price; }
        public int getType() { return type; }
        public String getBuyerNo() { return buyerNo; }
        public String getSellerNo() { return sellerNo; }
        public String getNumber() { return number; }
        public String getTotalPrice() { return totalPrice; }
        public String getPhone() { return phone; }
        public String getName() { return name; }
        public int getOrderStatus() { return orderStatus; }
        public int getPayMode() { return payMode; }
        public String getWechatImg() { return wechatImg; }
        public String getAlipay() { return alipay; }
        public String getOwnerOfAccount() { return ownerOfAccount; }
        public String getBankName() { return bankName; }
        public String getBankCode() { return bankCode; }
    }
}
