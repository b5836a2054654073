/*
 * HTTP result listener. showAD maps onFailed to onAdFailed and onError to onAdError.
 */
package com.welvaria.show.callback;

public interface QDDHttpCallback {

    public void onSuccess(String response);
    public void onFailed(String code,String msg);
    public void onError(String code,String msg);

}
