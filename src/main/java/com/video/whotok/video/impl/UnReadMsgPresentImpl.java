/*
 * Sends the message-list request and the mark-as-read request as JSON built from the caller's map,
 * and reports each result to the same UnReadView. Both calls use one base URL and ApiService and
 * are subscribed through HttpManager. Failures from either call go to the single fail callback,
 * with the status code dropped.
 */
package com.video.whotok.video.impl;

import android.content.Context;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.http.ApiService;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.video.bean.UnReadMsg;
import com.video.whotok.video.present.UnReadView;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The message list and marking a message read, both reported to unReadView. */
public class UnReadMsgPresentImpl {
    private final UnReadView unReadView;

    public UnReadMsgPresentImpl(UnReadView unReadView) {
        this.unReadView = unReadView;
    }

    /**
     * Turns the map into JSON with GsonUtil and labels it UTF-8 JSON; both requests share this
     * body format.
     */
    private static RequestBody body(Map map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
    }

    /**
     * Subscribes with ProgressObserver, which needs the Context, unlike the state change that
     * follows.
     */
    public void UnReadMsgList(Map map, Context context) {
        Observable<UnReadMsg> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class).getUnReadMsgList(body(map));
        HttpManager.get().subscriber(observable, new ProgressObserver<UnReadMsg>(context) {
            @Override
            public void onSuccess(UnReadMsg result) {
                unReadView.unReadMsgLsit(result);
            }

            @Override
            public void onFailure(int status, String message) {
                // Only the message reaches the view; the numeric status is discarded.
                unReadView.fail(message);
            }
        });
    }

    /**
     * Uses SimpleObserver with no Context, so it can be called where no Context is available.
     */
    public void UnReadMsgChangeState(Map map, Context context) {
        Observable<StatusBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class).changeMsgState(body(map));
        HttpManager.get().subscriber(observable, new SimpleObserver<StatusBean>() {
            @Override
            public void onSuccess(StatusBean result) {
                unReadView.unReadMsgChangeState(result);
            }

            @Override
            public void onFailure(int status, String message) {
                unReadView.fail(message);
            }
        });
    }
}
