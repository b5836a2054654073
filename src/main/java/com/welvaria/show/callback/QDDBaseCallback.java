/*
 * Two-way result listener: success with response text, or failure with a code and message.
 */
package com.welvaria.show.callback;

public interface QDDBaseCallback {

    public void onSuccess(String response);
    public void onFailed(String code,String msg);

}
