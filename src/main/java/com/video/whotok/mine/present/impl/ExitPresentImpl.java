/*
 * Sends a sign-out request built from a caller-supplied map and reports the outcome to an
 * ExitView. It uses HttpManager with Constant.baseUrl and a SimpleObserver, so no Context is
 * needed. Every callback checks that the view is set before using it.
 */
package com.video.whotok.mine.present.impl;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.present.ipresenter.ExitPresent;
import com.video.whotok.mine.present.ipresenter.ExitView;
import com.video.whotok.util.GsonUtil;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ExitPresentImpl implements ExitPresent {
    ExitView exitView;
    public ExitPresentImpl(ExitView exitView) {
        this.exitView = exitView;
    }

    @Override
    public void exit(Map map) {
        // The map is serialized as-is, so its keys must match what the exit endpoint reads.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<StatusBean> observable =  HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class)
                .exit(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<StatusBean>(){
            @Override
            public void onFailure(int code, String message) {
                // Each callback skips the view when exitView is null, so the request can finish
                // without a view and without a crash.
                if (exitView!=null){
                    exitView.fail(message);
                }
            }

            @Override
            public void onSuccess(StatusBean statusBean) {
                if (exitView!=null){
                    exitView.success(statusBean);
                }

            }

            @Override
            public void onComplete() {
                // The base class's onComplete runs before the view's complete is called.
                super.onComplete();
                if (exitView!=null){
                    exitView.complete();
                }
            }
        });
    }

}
