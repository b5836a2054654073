/*
 * Presenter contract that loads Classify data without needing a Context.
 */
package com.video.whotok.help.present;

import com.video.whotok.video.bean.Classify;

import okhttp3.RequestBody;

public interface LayTopPresent {
    void loadData(RequestBody params);

    void success(Classify result);

    void error(String msg);
}
