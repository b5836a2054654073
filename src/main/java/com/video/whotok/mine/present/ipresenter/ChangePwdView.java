/*
 * Password-flow callbacks; each step's success delivers a StatusBean, and any failure delivers a
 * message string.
 */
package com.video.whotok.mine.present.ipresenter;

import com.video.whotok.mine.model.bean.respond.StatusBean;

public interface ChangePwdView {

    void successCode(StatusBean bean);

    void error(String msg);

    void successCheckPhone(StatusBean bean);

    void commitPwd(StatusBean bean);
}
