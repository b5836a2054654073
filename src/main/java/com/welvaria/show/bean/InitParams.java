/*
 * Mutable holder for configuration: the main app id, name, key and merchant id, plus TT ad
 * settings and HX settings. Each String field starts as "" and the int starts at 0, so getters
 * return non-null values unless a setter was given null. Each field has a plain getter and setter
 * with no validation or copying, so whatever is set is returned as is.
 */
package com.welvaria.show.bean;

public class InitParams {

    //App ID
    private String appId = "";
    //主体名称
    private String appName = "";

    // 秘钥
    private String appKey = "";

    //商户id
    private String merchantId = "";

    //头条广告参数
    private String ttAppId = "";
    private String ttAppName = "";
    private String ttADid = "";
    private String ttuserId = "";
    /**
     * Stored as given, since the setter does no range check.
     */
    private int ttorientation = 0;
    private String ttext = "";

    //HX 参数
    private String HXCpId="";
    /**
     * Paired with HXCpId under the HX settings, and also defaults to "".
     */
    private String HXChannelId="";

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getTtAppId() {
        return ttAppId;
    }

    public void setTtAppId(String ttAppId) {
        this.ttAppId = ttAppId;
    }

    public String getTtAppName() {
        return ttAppName;
    }

    public void setTtAppName(String ttAppName) {
        this.ttAppName = ttAppName;
    }

    public String getTtADid() {
        return ttADid;
    }

    public void setTtADid(String ttADid) {
        this.ttADid = ttADid;
    }

    public String getTtuserId() {
        return ttuserId;
    }

    public void setTtuserId(String ttuserId) {
        this.ttuserId = ttuserId;
    }

    public int getTtorientation() {
        return ttorientation;
    }

    public void setTtorientation(int ttorientation) {
        this.ttorientation = ttorientation;
    }

    public String getTtext() {
        return ttext;
    }

    public void setTtext(String ttext) {
        this.ttext = ttext;
    }

    public String getHXCpId() {
        return HXCpId;
    }

    public void setHXCpId(String HXCpId) {
        this.HXCpId = HXCpId;
    }

    public String getHXChannelId() {
        return HXChannelId;
    }

    public void setHXChannelId(String HXChannelId) {
        this.HXChannelId = HXChannelId;
    }
}
