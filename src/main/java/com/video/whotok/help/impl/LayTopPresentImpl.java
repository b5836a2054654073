/*
 * Fetches video classification data through ApiService.getVideoClassify and relays the Classify
 * result or failure message to the LayTopView passed to the constructor. It subscribes with a
 * SimpleObserver, so unlike the Context-taking presenters, loadData needs no Context.
 */
package com.video.whotok.help.impl;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.help.present.LayTopPresent;
import com.video.whotok.help.present.LayTopView;
import com.video.whotok.http.ApiService;
import com.video.whotok.video.bean.Classify;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class LayTopPresentImpl implements LayTopPresent {
    LayTopView view;

    public LayTopPresentImpl(LayTopView view) {
        this.view = view;
    }


    @Override
    public void loadData(RequestBody params) {
        Observable o = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class)
                .getVideoClassify(params);
        // Failure codes are discarded; error receives only the message text.
        HttpManager.get().subscriber(o, new SimpleObserver<Classify>() {
            @Override
            public void onSuccess(Classify r) {
                success(r);
            }

            @Override
            public void onFailure(int code, String msg) {
                error(msg);
            }
        });
    }

    /**
     * success and error are public on the interface, so a caller can also push a result to the
     * view without making a request.
     */
    @Override
    public void success(Classify result) {
        view.success(result);
    }

    @Override
    public void error(String msg) {
        view.error(msg);
    }
}
