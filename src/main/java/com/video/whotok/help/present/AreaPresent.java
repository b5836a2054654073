/*
 * Presenter contract that loads AreaBean data from a request body.
 */
package com.video.whotok.help.present;

import com.video.whotok.help.bean.AreaBean;

import okhttp3.RequestBody;

public interface AreaPresent {
    void loadData(RequestBody params);

    void success(AreaBean result);

    void error(String msg);
}
