/*
 * Loads the activity list for a body built by the caller and hands the ActiveListBean or the error
 * message to an ActiveView. The request goes through HttpManager with a ProgressObserver built
 * from the given Context. Both outcomes go through success and error, which only forward to the
 * view.
 */
package com.video.whotok.help.impl;

import android.content.Context;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.help.bean.ActiveListBean;
import com.video.whotok.help.present.ActivePresent;
import com.video.whotok.help.present.ActiveView;
import com.video.whotok.http.ApiService;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class ActivePresentImpl implements ActivePresent {
    ActiveView activeView;

    public ActivePresentImpl(ActiveView activeView) {
        this.activeView = activeView;
    }

    @Override
    public void loadData(RequestBody body, final Context context) {
        // Unlike most presenters here, this one does not call localBaseUrl(Constant.baseUrl)
        // before taking the API service from HttpManager.
        Observable observable = HttpManager.get().getApiService(ApiService.class).getActive(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<ActiveListBean>(context) {
            @Override
            public void onSuccess(ActiveListBean activeListBean) {
                success(activeListBean);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                error(errorMessage);
            }
        });
    }

    @Override
    public void success(ActiveListBean bean) {
        activeView.success(bean);
    }

    @Override
    public void error(String msg) {
        activeView.error(msg);
    }
}
