/*
 * Presenter contract that loads CategoryBean data and reports success or an error.
 */
package com.video.whotok.help.present;

import com.video.whotok.help.bean.CategoryBean;

import okhttp3.RequestBody;

public interface CategoryPresent {
    void loadData(RequestBody params);

    void success(CategoryBean result);

    void error(String msg);
}
