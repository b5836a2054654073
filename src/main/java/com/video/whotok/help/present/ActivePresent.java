/*
 * Presenter contract that loads an activity list and reports it as an ActiveListBean or an error
 * message.
 */
package com.video.whotok.help.present;

import android.content.Context;

import com.video.whotok.help.bean.ActiveListBean;

import okhttp3.RequestBody;

public interface ActivePresent {
    void loadData(RequestBody params, Context context);

    void success(ActiveListBean result);

    void error(String msg);
}
