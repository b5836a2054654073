/*
 * Receives a registration management result, or a message string when the request fails.
 */
package com.video.whotok.mine.view.iview;

import com.video.whotok.mine.model.bean.respond.RegistrationManagementBean;

public interface IRegistrationManagerView {

    void registrationResult(RegistrationManagementBean bean);

    void fail(String msg);
}
