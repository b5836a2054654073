/*
 * Presenter contract that loads VIP data from a prepared request body and reports either the
 * result or an error message.
 */
package com.video.whotok.mine.model.imodel;

import android.content.Context;

import com.video.whotok.mine.model.bean.VipBean;

import okhttp3.RequestBody;

public interface VipPresent {
    void loadData(RequestBody body, Context context);
    void success(VipBean result);
    void error(String msg);
}
