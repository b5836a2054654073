/*
 * Adds or removes a collection entry on the server for a CollectView. collect and cancle each
 * serialise the caller's map to a JSON body and post it to insertCollect or cancleCollect, and
 * both expect a plain String reply. A successful collect reaches the view through loadData and a
 * successful cancle through cancel. A failure from either request goes to onError, so the view
 * cannot tell which request failed.
 */
package com.video.whotok.news.impl;

import android.content.Context;
import android.util.Log;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.Constant;
import com.video.whotok.http.ApiService;
import com.video.whotok.news.present.CollectPresent;
import com.video.whotok.news.present.CollectView;
import com.video.whotok.util.GsonUtil;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CollectPresentImpl implements CollectPresent {

    /**
     * Used by every callback without a null check, so it must not be null.
     */
    CollectView collectView;

    public CollectPresentImpl(CollectView collectView) {
        this.collectView = collectView;

    }

    @Override
    public void collect(Map<String, Object> map, Context context) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)//需要临时更变Url时，可以调用
                .getApiService(ApiService.class)
                .insertCollect(requestBody);
        // Unlike SimpleObserver, this observer is built from the caller's Context, so collect
        // cannot be called without one.
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(context) {
            @Override
            public void onSuccess(String str) {
                Log.i("success",str.toString());
                success(str);
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.i("fail",msg);
                error(msg);
            }
        });
    }

    @Override
    public void cancle(Map<String, Object> map, Context context) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)//需要临时更变Url时，可以调用
                .getApiService(ApiService.class)
                .cancleCollect(requestBody);
        // Same request shape as collect. Only the endpoint and the success route differ, and that
        // difference is what lets the view tell a removal from an add.
        HttpManager.get().subscriber(observable, new ProgressObserver<String>(context) {
            @Override
            public void onSuccess(String str) {
                Log.i("success",str.toString());
                cancleResult(str);
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.i("fail",msg);
                error(msg);
            }
        });
    }

    /**
     * Reached only from a successful cancle, never from collect.
     */
    @Override
    public void cancleResult(String msg) {
        collectView.cancel(msg);
    }

    @Override
    public void success(String news) {
        collectView.loadData(news);
    }

    @Override
    public void error(String msg) {
        // Shared by both requests, and the server's numeric failure code is not passed on.
        collectView.onError(msg);
    }
}
