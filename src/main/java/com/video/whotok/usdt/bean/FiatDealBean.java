/*
 * Parsed reply of orderList: a status, a message and a list of offers. Each offer keeps every
 * value as a string. Its few setters let type, num, totalPrice, payType and cipher be changed on
 * the same object after parsing.
 */
package com.video.whotok.usdt.bean;

import java.io.Serializable;
import java.util.List;

/** Fiat trade offers; each offer is passed between screens as a Serializable. */
public class FiatDealBean {
    private String status;
    private String msg;
    private List<ObjBean> obj;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public List<ObjBean> getObj() { return obj; }

    /**
     * Serializable without a serialVersionUID, so Java derives one from the class shape; adding or
     * removing a field changes it. A serialized copy made before such a change then fails to read.
     */
    public static class ObjBean implements Serializable {
        private String id;
        private String type;
        private String price;
        private String num;
        private String userNo;
        private String shopExplain;
        private String shopStock;
        private String minMoney;
        private String maxMoney;
        private String totalPrice;
        private String payType;
        private String cipher;

        public String getId() { return id; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public String getPrice() { return price; }
        public String getNum() { return num; }
        public void setNum(String num) { this.num = num; }
        public String getUserNo() { return userNo; }
        public String getShopExplain() { return shopExplain; }
        public String getShopStock() { return shopStock; }
        public String getMinMoney() { return minMoney; }
        public String getMaxMoney() { return maxMoney; }
        public String getTotalPrice() { return totalPrice; }
        public void setTotalPrice(String totalPrice) { this.totalPrice = totalPrice; }
        /**
         * payType has a setter but no getter here, so this class only writes it.
         */
        public void setPayType(String payType) { this.payType = payType; }
        public String getCipher() { return cipher; }
        public void setCipher(String cipher) { this.cipher = cipher; }
    }
}
