/*
 * Loads certification info for a body built by the caller and reports either a
 * CertificationBodyBean, with its status and id and name list, or an error message. loadData sends
 * getCertificationInfo against Constant.baseUrl via HttpManager. The observer forwards each
 * outcome through this class's success and error methods.
 */
package com.video.whotok.help.impl;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.help.bean.CertificationBodyBean;
import com.video.whotok.help.present.CertificationPresent;
import com.video.whotok.help.present.CertificationView;
import com.video.whotok.http.ApiService;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class CertificationPresentImpl implements CertificationPresent {
    /**
     * The field named view holds this presenter's CertificationView; success and error both report
     * through it.
     */
    CertificationView view;
    /**
     * Success and error call this view directly, so it must be non-null before a reply arrives.
     */
    public CertificationPresentImpl(CertificationView view) {
        this.view = view;
    }

    @Override
    public void loadData(RequestBody body) {
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).getCertificationInfo(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<CertificationBodyBean>() {
            @Override
            public void onSuccess(CertificationBodyBean certificationBodyBean) {
                success(certificationBodyBean);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                // Only errorMessage is passed on; the numeric code stays inside this callback.
                error(errorMessage);
            }
        });
    }

    @Override
    public void success(CertificationBodyBean bean) {
        view.success(bean);
    }

    @Override
    public void error(String msg) {
        view.error(msg);
    }
}
