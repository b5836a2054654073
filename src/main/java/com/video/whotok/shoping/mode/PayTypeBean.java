/*
 * Response model with a status string and, under obj, one int per payment option field:
 * unionWechatPay, aliPay, unionAliPay, cloudPay, restMoneyPay and usdtPay.
 */
package com.video.whotok.shoping.mode;

import java.io.Serializable;

public class PayTypeBean implements Serializable {
    private String status;
    private PayTypeBean.PayTypeBen obj;

    public String getStatus() { return status; }
    public PayTypeBean.PayTypeBen getObj() { return obj; }

    public static class PayTypeBen implements Serializable {
        /**
         * Each int reads 0 when its key is missing from the response, which cannot be told apart
         * from an explicit 0.
         */
        private int unionWechatPay;
        private int aliPay;
        private int unionAliPay;
        private int cloudPay;
        private int restMoneyPay;
        private int usdtPay;

        public int getUnionWechatPay() { return unionWechatPay; }
        public int getAliPay() { return aliPay; }
        public int getUnionAliPay() { return unionAliPay; }
        public int getCloudPay() { return cloudPay; }
        public int getRestMoneyPay() { return restMoneyPay; }
        public int getUsdtPay() { return usdtPay; }
    }
}
