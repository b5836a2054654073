/*
 * Parsed reply of findUserHistory: a status, a message and a list of receipt-account records. Each
 * record holds image, account, owner and bank fields plus a creation time.
 */
package com.video.whotok.usdt.bean;

import java.util.List;

/** Receipt accounts the user used before. */
public class HistoryRecordBean {
    private String status;
    private String msg;
    private List<ObjBean> obj;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public List<ObjBean> getObj() { return obj; }

    public static class ObjBean {
        private String wechatImg;
        private String alipay;
        private String ownerOfAccount;
        private String bankName;
        private String bankCode;
        private String subbranch;
        /**
         * A long, unlike the string fields, so it can go straight into DataUtils.getDate(long); a
         * missing value stays 0.
         */
        private long createTime;

        public String getWechatImg() { return wechatImg; }
        public String getAlipay() { return alipay; }
        public String getOwnerOfAccount() { return ownerOfAccount; }
        public String getBankName() { return bankName; }
        public String getBankCode() { return bankCode; }
        public String getSubbranch() { return subbranch; }
        public long getCreateTime() { return createTime; }
    }
}
