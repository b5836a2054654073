/*
 * Requests an AliLicence from ApiService.getLicence and hands it to an STSView. loadData posts the
 * map as a UTF-8 JSON body at Constant.baseUrl. On success the result goes through success to the
 * view's loadData, and on failure the message goes through error to the view's onError. Both
 * forwarders are public through STSPresent, so a caller can also push a result to the view
 * directly.
 */
package com.video.whotok.video.impl;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.http.ApiService;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.video.bean.AliLicence;
import com.video.whotok.video.present.STSPresent;
import com.video.whotok.video.present.STSView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class STSPresentImpl implements STSPresent {
    STSView stsView;
    public STSPresentImpl(STSView stsView) {
        this.stsView = stsView;
    }

    @Override
    public void loadData(Map<String, Object> map) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<AliLicence> licenceObservable = HttpManager.get()//localBaseUrl提供切换baseUrl的接口
                .localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class)
                .getLicence(requestBody);

        HttpManager.get().subscriber(licenceObservable, new SimpleObserver<AliLicence>() {
            @Override
            public void onSuccess(AliLicence result) {
                success( result);

            }

            @Override
            public void onFailure(int status, String message) {
                error(message);
            }
        });
    }

    @Override
    public void success( AliLicence result) {
        stsView.loadData(result);
    }

    @Override
    public void error(String error) {
stsView.onError(error);
    }
}
