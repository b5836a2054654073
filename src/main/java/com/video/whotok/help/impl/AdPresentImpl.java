/*
 * Requests ad data with the given body and passes the resulting Active object or the error message
 * to an AdView. loadData subscribes through HttpManager with a SimpleObserver, and success and
 * error only forward to the view.
 */
package com.video.whotok.help.impl;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.help.present.AdPresent;
import com.video.whotok.help.present.AdView;
import com.video.whotok.http.ApiService;
import com.video.whotok.news.bean.Active;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AdPresentImpl implements AdPresent {

    AdView view;

    public AdPresentImpl(AdView view) {
        this.view = view;
    }

    @Override
    public void loadData(RequestBody body) {
        // No localBaseUrl call comes before getApiService here, so the service is used as
        // HttpManager currently supplies it.
        Observable observable = HttpManager.get().getApiService(ApiService.class).getAdData(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<Active>() {
            @Override
            public void onSuccess(Active active) {
                success(active);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                error(errorMessage);
            }
        });
    }

    @Override
    public void success(Active active) {
        view.success(active);
    }

    @Override
    public void error(String msg) {
        view.error(msg);
    }
}
