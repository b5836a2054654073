/*
 * Follows the same presenter flow as FollowPresentImpl, without logging the outgoing map. Each
 * action serializes its map to a JSON body, sends it through HttpManager to MineServiceApi at
 * Constant.baseUrl, and reports to the FollowView passed in. Insert outcomes are routed through
 * success to the view's insertFollow, while follow checks and cancellations reach the view
 * directly. Every failure goes through error, with its code discarded.
 */
package com.video.whotok.mine.model.impl;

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

public class FollowPresentLive implements FollowPresent {
    /**
     * The single callback target; it must be set before any response arrives.
     */
    FollowView followView;
    public FollowPresentLive(FollowView followView){
        this.followView=followView;
    }

    @Override
    public void insertFollow(Map map) {
        // The map is sent exactly as given, so the caller supplies every field the endpoint needs.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        // A fresh service instance is built for each request with the base URL set explicitly.
        Observable observable=HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .insertFollow(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<StatusBean>() {
            @Override
            public void onSuccess(StatusBean result) {
                // Passes through success, which maps an insert result onto the view's
                // insertFollow.
                FollowPresentLive.this.success(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                // The numeric failure code is dropped, and only the message is forwarded.
                FollowPresentLive.this.error(msg);
            }
        });
    }

    @Override
    public void isFocus(Map map) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable observable=HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .isFocus(body);
        // The follow-check response is read as a raw String and not parsed here.
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                followView.isFocus(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                FollowPresentLive.this.error(msg);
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
                // A cancel result skips success and goes straight to the view's cancelFollow.
                followView.cancelFollow(result);
            }

            @Override
            public void onFailure(int code, String msg) {
                FollowPresentLive.this.error(msg);
            }
        });
    }

    /**
     * Within this class only insertFollow's observer calls this, so the view always receives it as
     * an insert outcome.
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
