/*
 * Presenter contract that loads an Active result from a request body.
 */
package com.video.whotok.help.present;

import com.video.whotok.news.bean.Active;

import okhttp3.RequestBody;

public interface AdPresent {
    void loadData(RequestBody params);

    void success(Active result);

    void error(String msg);
}
