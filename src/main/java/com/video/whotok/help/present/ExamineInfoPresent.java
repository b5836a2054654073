/*
 * Presenter contract that loads UserAuthenticationInfo from a request body and reports success or
 * error.
 */
package com.video.whotok.help.present;

import com.video.whotok.help.bean.UserAuthenticationInfo;

import okhttp3.RequestBody;

public interface ExamineInfoPresent {
    void loadData(RequestBody params);

    void success(UserAuthenticationInfo result);

    void error(String msg);
}
