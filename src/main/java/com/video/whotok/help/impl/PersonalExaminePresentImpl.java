/*
 * Requests certification examine data through ApiService.examine and relays the
 * CertificationInfoBean or failure message to the ExamineView. Building the request and
 * subscribing are wrapped in a try block. An exception thrown there is logged and swallowed, so in
 * that case the view receives neither success nor error. Failures delivered to the observer still
 * reach error.
 */
package com.video.whotok.help.impl;

import android.content.Context;
import android.util.Log;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.Constant;
import com.video.whotok.help.present.ExaminePresent;
import com.video.whotok.help.present.ExamineView;
import com.video.whotok.http.ApiService;
import com.video.whotok.mine.model.bean.CertificationInfoBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class PersonalExaminePresentImpl implements ExaminePresent {
    /**
     * View set once in the constructor; every outcome is forwarded to it.
     */
    ExamineView examineView;

    public PersonalExaminePresentImpl(ExamineView examineView) {
        this.examineView = examineView;
    }


    @Override
    public void loadData(RequestBody params, Context context) {
        try {
            Observable o = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class)
                    .examine(params);
            HttpManager.get().subscriber(o, new ProgressObserver<CertificationInfoBean>(context) {
                @Override
                public void onSuccess(CertificationInfoBean r) {
                    success(r);
                }

                @Override
                public void onFailure(int code, String msg) {
                    // Only the message goes to the view; the failure code is dropped.
                    error(msg);
                }
            });
        } catch (Exception e) {
            // A caught exception is only logged; nothing is reported to examineView.
            Log.e("asdsad", e.toString());
        }
    }

    @Override
    public void success(CertificationInfoBean result) {
        examineView.success(result);
    }

    @Override
    public void error(String msg) {
        examineView.error(msg);
    }
}
