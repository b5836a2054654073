/*
 * Presenter for the history screen. loadData and historyList each build an ApiService call against
 * Constant.baseUrl and differ only in the endpoint. Each hands its call to HttpManager with a
 * ProgressObserver tied to the caller's Context. Both requests report through the same success and
 * error methods, which forward to the HistoryView given at construction, so the view cannot tell
 * which request produced a HistoryBean.
 */
package com.video.whotok.help.impl;

import android.content.Context;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.Constant;
import com.video.whotok.help.bean.HistoryBean;
import com.video.whotok.help.present.HistoryPresent;
import com.video.whotok.help.present.HistoryView;
import com.video.whotok.http.ApiService;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class HistoryActiveImpl implements HistoryPresent {

    HistoryView view;

    public HistoryActiveImpl(HistoryView view) {
        this.view = view;
    }

    @Override
    public void loadData(RequestBody params, Context context) {
        // The base URL is chosen on the HttpManager before the service is built, so this host
        // applies to this request.
        Observable o = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class)
                .getHistoryActive(params);
        HttpManager.get().subscriber(o, new ProgressObserver<HistoryBean>(context) {
            @Override
            public void onSuccess(HistoryBean r) {
                success(r);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only the message reaches the view; the numeric code is dropped.
                error(msg);
            }
        });
    }

    @Override
    public void historyList(RequestBody params, Context context) {
        // Same flow as loadData but on the home-page history endpoint; if both run at once, the
        // view gets two success calls in whichever order the responses arrive.
        Observable o = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class)
                .getHomeHistoryActive(params);
        HttpManager.get().subscriber(o, new ProgressObserver<HistoryBean>(context) {
            @Override
            public void onSuccess(HistoryBean r) {
                success(r);
            }

            @Override
            public void onFailure(int code, String msg) {
                error(msg);
            }
        });
    }

    @Override
    public void success(HistoryBean result) {
        view.success(result);
    }

    @Override
    public void error(String msg) {
        view.error(msg);
    }
}
