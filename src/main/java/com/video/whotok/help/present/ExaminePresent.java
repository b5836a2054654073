/*
 * Presenter contract implemented by PersonalExaminePresentImpl; loadData needs a Context and
 * yields a CertificationInfoBean.
 */
package com.video.whotok.help.present;

import android.content.Context;

import com.video.whotok.mine.model.bean.CertificationInfoBean;

import okhttp3.RequestBody;

public interface ExaminePresent {
    void loadData(RequestBody params, Context context);

    void success(CertificationInfoBean result);

    void error(String msg);
}
