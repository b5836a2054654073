/*
 * Parsed reply of getShopInfo: a status, a message and one obj with the dealer's receipt accounts
 * and shop phone, all as strings.
 */
package com.video.whotok.usdt.bean;

/** Receipt accounts of a currency dealer. */
public class StoreReceiptInformationBean {
    private String status;
    private String msg;
    /**
     * A single object, not a list as in HistoryRecordBean, so one reply carries one set of
     * accounts; a reply without it leaves getObj null.
     */
    private ObjBean obj;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ObjBean getObj() { return obj; }

    public static class ObjBean {
        private String wechatImg;
        private String alipay;
        private String ownerOfAccount;
        private String bankName;
        private String bankCode;
        private String subbranch;
        private String shopPhone;

        public String getWechatImg() { return wechatImg; }
        public String getAlipay() { return alipay; }
        public String getOwnerOfAccount() { return ownerOfAccount; }
        public String getBankName() { return bankName; }
        public String getBankCode() { return bankCode; }
        public String getSubbranch() { return subbranch; }
        public String getShopPhone() { return shopPhone; }
    }
}
