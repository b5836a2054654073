/*
 * Verification callbacks: a StatusBean on success, or an error message string.
 */
package com.video.whotok.mine.present.ipresenter;

import com.video.whotok.mine.model.bean.respond.StatusBean;

public interface VerifyPersonView {

    void verifyPerson(StatusBean bean);

    void error(String msg);
}
