/*
 * Holds a gift payment order result: status and msg report the outcome, and pay holds the payment
 * parameters as one string that the caller parses.
 */
package com.video.whotok.video.bean;

/** 礼物支付下单结果；pay 为支付参数 JSON */
public class GiftPayInfo {
    private String status;
    private String msg;
    private String pay;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getPay() {
        return pay;
    }
}
