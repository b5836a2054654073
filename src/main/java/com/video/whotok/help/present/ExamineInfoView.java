/*
 * View callbacks receiving UserAuthenticationInfo or a failure message.
 */
package com.video.whotok.help.present;

import com.video.whotok.help.bean.UserAuthenticationInfo;

public interface ExamineInfoView {
    void success(UserAuthenticationInfo result);

    void error(String msg);
}
