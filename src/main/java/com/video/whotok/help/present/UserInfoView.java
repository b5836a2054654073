/*
 * View callbacks receiving a UserInfoResult or a failure message.
 */
package com.video.whotok.help.present;

import com.video.whotok.mine.model.bean.respond.UserInfoResult;

public interface UserInfoView {
    void success(UserInfoResult result);

    void error(String msg);
}
