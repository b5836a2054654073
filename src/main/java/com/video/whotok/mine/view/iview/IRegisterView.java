/*
 * Registration screen contract: the presenter reads the entered account, password, both codes and
 * referrer from it, then hands back the registration status and the check-code reply.
 */
package com.video.whotok.mine.view.iview;

import com.video.whotok.mine.model.bean.respond.GetIdentifyingCodeResultBean;
import com.video.whotok.mine.model.bean.respond.StatusBean;

public interface IRegisterView {

    String getRegisterAccount();

    String getRegisterPassword();

    String getIdentifyingCode();

    String getPhoneCode();

    String getReferrerStr();

    void registerResult(StatusBean bean);

    void getCheckNum(GetIdentifyingCodeResultBean bean);
}
