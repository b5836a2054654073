package com.video.whotok.mine.present.ipresenter;

import com.video.whotok.mine.model.bean.respond.StatusBean;

public interface ChangePwdView {

    void successCode(StatusBean arg0);

    void error(String arg0);

    void successCheckPhone(StatusBean arg0);

    void commitPwd(StatusBean arg0);
}
