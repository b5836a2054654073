/*
 * Turns follow actions into JSON request bodies, sends them through the shared HttpManager against
 * Constant.baseUrl, and hands results to the FollowView given at construction. Insert results take
 * a detour through success, which forwards them to the view's insertFollow. Check and cancel
 * results go straight to the view. Every failure passes through error to the view's error, and the
 * numeric failure code is dropped on the way.
 */
package com.video.whotok.mine.model.impl;

import android.util.Log;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.model.imodel.FollowPresent;
import com.video.whotok.mine.model.imodel.FollowView;
import com.video.whotok.util.GsonUtil;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FollowPresentImpl  implements FollowPresent {
    /**
     * The only state; every callback goes to it, so it must be non-null by the time a request
     * completes.
     */
    FollowView followView;
    public FollowPresentImpl(FollowView followView){
        this.followView=followView;
    }

    @Override
    public void insertFollow(Map map) {
        // Logs the outgoing map as JSON before it is sent.
        Log.e("xx",GsonUtil.mapToJson(map));
        // The map is serialized as-is, so its keys must already match the fields the endpoint
        // reads.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        // The service is obtained afresh on each call, with the base URL set explicitly to
        // Constant.baseUrl.
        Observable observable=HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .insertFollow(body);
        // Subscription is left to HttpManager, and results come back through the observer below.
        HttpManager.get().subscriber(observable, new SimpleObserver<StatusBean>() {
            @Override
            public void onSuccess(StatusBean result) {
                // Routed through success rather than straight to the view, so success is where a
                // StatusBean becomes an insertFollow callback.
                FollowPresentImpl.this.success(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only the message reaches the view; the code is discarded.
                FollowPresentImpl.this.error(msg);
            }
        });
    }

    @Override
    public void isFocus(Map map) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable observable=HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .isFocus(body);
        // The check answer is typed as a plain String and passed to the view unparsed.
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                followView.isFocus(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                FollowPresentImpl.this.error(msg);
            }
        });
    }

    @Override
    public void cancelFollow(Map map) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable observable=HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .cancelFollow(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<StatusBean>() {
            @Override
            public void onSuccess(StatusBean result) {
                followView.cancelFollow(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                FollowPresentImpl.this.error(msg);
            }
        });
    }

    /**
     * Within this class only insertFollow's observer calls this, so the result is always forwarded
     * as an insert outcome.
     */
    @Override
    public void success(StatusBean result) {
        followView.insertFollow(result);
    }

    @Override
    public void error(String msg) {
        followView.error(msg);
    }
}
