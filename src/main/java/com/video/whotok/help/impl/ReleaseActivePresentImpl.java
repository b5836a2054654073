/*
 * Publishes a new activity by sending the request body to ApiService.releaseActive and returns the
 * ActiveResultBean or failure message to the ReleaseActiveView. The call runs through a
 * ProgressObserver tied to the given Context. The result and error methods simply forward to the
 * view, so each observer outcome becomes one view callback.
 */
package com.video.whotok.help.impl;

import android.content.Context;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.Constant;
import com.video.whotok.help.bean.ActiveResultBean;
import com.video.whotok.help.present.ReleaseActivePresent;
import com.video.whotok.help.present.ReleaseActiveView;
import com.video.whotok.http.ApiService;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class ReleaseActivePresentImpl implements ReleaseActivePresent {
    ReleaseActiveView releaseActiveView;
    public ReleaseActivePresentImpl(ReleaseActiveView releaseActiveView) {
        this.releaseActiveView = releaseActiveView;
    }
    @Override
    public void loadData(RequestBody params, Context context) {
        // Uses the same Constant.baseUrl host as most presenters here; params is passed through
        // unchanged.
        Observable o = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class)
                .releaseActive(params);
        HttpManager.get().subscriber(o, new ProgressObserver<ActiveResultBean>(context) {
            @Override
            public void onSuccess(ActiveResultBean r) {
                success(r);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only msg survives; the code argument is ignored.
                error(msg);
            }
        });
    }

    @Override
    public void success(ActiveResultBean result) {
        releaseActiveView.success(result);
    }

    @Override
    public void error(String msg) {
        releaseActiveView.error(msg);
    }
}
