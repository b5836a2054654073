package com.video.whotok.mine.view.iview;

import com.video.whotok.mine.model.bean.respond.RegistrationManagementBean;

public interface IRegistrationManagerView {

    void registrationResult(RegistrationManagementBean arg0);

    void fail(String arg0);
}
