/*
 * View callbacks receiving CertificationBodyBean data or a failure message.
 */
package com.video.whotok.help.present;

import com.video.whotok.help.bean.CertificationBodyBean;

public interface CertificationView {
    void success(CertificationBodyBean result);

    void error(String msg);
}
