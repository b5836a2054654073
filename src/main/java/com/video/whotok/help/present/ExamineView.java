/*
 * View callbacks receiving a CertificationInfoBean or a failure message.
 */
package com.video.whotok.help.present;

import com.video.whotok.mine.model.bean.CertificationInfoBean;

public interface ExamineView {
    void success(CertificationInfoBean result);

    void error(String msg);
}
