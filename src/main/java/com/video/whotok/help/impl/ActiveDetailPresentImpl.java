/*
 * Runs the activity-detail requests and routes each reply to one ActiveDetailView. loadData
 * fetches the ActiveInfoBean, joinActive sends a join request, and collectActive and
 * cancelCollectActive add or remove the collected mark. Each request is built against
 * Constant.baseUrl and subscribed through HttpManager, and its success goes to a matching view
 * method. Every failure, whichever request it came from, goes to the single error callback. The
 * view is set once in the constructor and shared by all replies.
 */
package com.video.whotok.help.impl;

import android.content.Context;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.help.bean.ActiveInfoBean;
import com.video.whotok.help.present.ActiveDetailPresent;
import com.video.whotok.help.present.ActiveDetailView;
import com.video.whotok.http.ApiService;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.util.GsonUtil;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ActiveDetailPresentImpl implements ActiveDetailPresent {
    ActiveDetailView activeDetailView;

    public ActiveDetailPresentImpl(ActiveDetailView detailView) {
        this.activeDetailView = detailView;
    }

    @Override
    public void loadData(RequestBody body) {
        // Takes an already encoded body, unlike the three Map-based calls below, which build their
        // own JSON body.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).getDetailActive(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<ActiveInfoBean>() {
            @Override
            public void onSuccess(ActiveInfoBean activeInfoBean) {
                success(activeInfoBean);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                error(errorMessage);
            }
        });
    }

    @Override
    public void joinActive(Map map) {
        // Serialises the map with GsonUtil.mapToJson and sends it as UTF-8 JSON, so the caller's
        // map keys become the JSON field names.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).joinActive(requestBody);
        // Join uses SimpleObserver with no Context, while the collect calls below use
        // ProgressObserver built from the caller's Context.
        HttpManager.get().subscriber(observable, new SimpleObserver<StatusBean>() {
            @Override
            public void onSuccess(StatusBean joinBean) {
                joinActiveResult(joinBean);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                // Failures here reach the same error method as detail-load failures, so the view
                // cannot tell from the callback which request failed; the code is discarded.
                error(errorMessage);
            }
        });
    }

    @Override
    public void collectActive(Map params, Context context) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(params));
        Observable statusBeanObservable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).collectActive(requestBody);
        // ProgressObserver is built from the caller's Context, which is why collect and cancel
        // take one and the other two calls do not.
        HttpManager.get().subscriber(statusBeanObservable, new ProgressObserver<StatusBean>(context) {
            @Override
            public void onSuccess(StatusBean statusBean) {
                collectResult(statusBean);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                error(errorMessage);
            }
        });
    }

    @Override
    public void cancelCollectActive(Map params, Context context) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(params));
        // Same body encoding as collectActive; only the ApiService call and the success callback
        // differ, so the two must change together if the body format changes.
        Observable statusBeanObservable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).cancelCollectActive(requestBody);
        HttpManager.get().subscriber(statusBeanObservable, new ProgressObserver<StatusBean>(context) {
            @Override
            public void onSuccess(StatusBean statusBean) {
                cancelCollectResult(statusBean);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                error(errorMessage);
            }
        });
    }

    @Override
    public void joinActiveResult(StatusBean bean) {
        activeDetailView.joinActive(bean);
    }

    @Override
    public void collectResult(StatusBean statusBean) {
        activeDetailView.collectResult(statusBean);
    }

    @Override
    public void cancelCollectResult(StatusBean statusBean) {
        activeDetailView.cancelCollectResult(statusBean);
    }

    @Override
    public void success(ActiveInfoBean bean) {
        activeDetailView.success(bean);
    }

    @Override
    public void error(String msg) {
        activeDetailView.error(msg);
    }
}
