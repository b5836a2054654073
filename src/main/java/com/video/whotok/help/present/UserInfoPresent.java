/*
 * Presenter contract shared by UserInfoPresentImpl and LiveUserInfoPresentImpl, yielding a
 * UserInfoResult.
 */
package com.video.whotok.help.present;

import com.video.whotok.mine.model.bean.respond.UserInfoResult;

import okhttp3.RequestBody;

public interface UserInfoPresent {
    void loadData(RequestBody params);

    void success(UserInfoResult result);

    void error(String msg);
}
