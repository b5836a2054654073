// Stand-in for the reward-ad SDK's ad record (not served): the columns AdInfoDao stores.
package com.tencent.tmsecure.dksdk.Bean;

public class TxAdInfo {
    private String ADname, adPackageName, appPackName, productId, adType, coinNum, channelId, orderId;

    public String getADname() { return ADname; }
    public String getAdPackageName() { return adPackageName; }
    public String getAppPackName() { return appPackName; }
    public String getProductId() { return productId; }
    public String getAdType() { return adType; }
    public String getCoinNum() { return coinNum; }
    public String getChannelId() { return channelId; }
    public String getOrderId() { return orderId; }
}
