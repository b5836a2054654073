/*
 * Presenter contract that loads CertificationBodyBean data from a request body, without a Context.
 */
package com.video.whotok.help.present;

import com.video.whotok.help.bean.CertificationBodyBean;

import okhttp3.RequestBody;

public interface CertificationPresent {
    void loadData(RequestBody params);

    void success(CertificationBodyBean result);

    void error(String msg);
}
