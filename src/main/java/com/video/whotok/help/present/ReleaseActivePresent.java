/*
 * Presenter contract for publishing an activity; loadData needs a Context and yields an
 * ActiveResultBean.
 */
package com.video.whotok.help.present;

import android.content.Context;

import com.video.whotok.help.bean.ActiveResultBean;

import okhttp3.RequestBody;

public interface ReleaseActivePresent {
    void loadData(RequestBody params, Context context);

    void success(ActiveResultBean result);

    void error(String msg);
}
