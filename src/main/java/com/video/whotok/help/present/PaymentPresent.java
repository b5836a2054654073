/*
 * Presenter contract whose payment request yields a plain String result or an error.
 */
package com.video.whotok.help.present;

import android.content.Context;

import okhttp3.RequestBody;

public interface PaymentPresent {
    void loadData(RequestBody params, Context context);

    void success(String result);

    void error(String msg);
}
