/*
 * Submits a company examine request with a body built by the caller and reports the returned
 * CertificationInfoBean or an error message to an ExamineView. loadData calls companyExamine
 * against Constant.baseUrl and subscribes with a SimpleObserver. Each outcome is forwarded through
 * success and error.
 */
package com.video.whotok.help.impl;

import android.content.Context;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.help.present.ExaminePresent;
import com.video.whotok.help.present.ExamineView;
import com.video.whotok.http.ApiService;
import com.video.whotok.mine.model.bean.CertificationInfoBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class CompanyExaminePresentImpl implements ExaminePresent {
    /**
     * Set once in the constructor and used by success and error without a null check.
     */
    ExamineView examineView;
    public CompanyExaminePresentImpl(ExamineView examineView){
        this.examineView=examineView;
    }
    @Override
    public void loadData(RequestBody body, Context context) {
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).companyExamine(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<CertificationInfoBean>() {
            @Override
            public void onSuccess(CertificationInfoBean artistCertificationBean) {
                success(artistCertificationBean);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                // The failure code is dropped; the view only receives the message text.
                error(errorMessage);
            }
        });
    }

    @Override
    public void success(CertificationInfoBean bean) {
        examineView.success(bean);
    }

    @Override
    public void error(String msg) {
        examineView.error(msg);
    }
}
