/*
 * Sends three ApiService requests, getCommend, commendVideo and commentLikeOrCancle, and routes
 * each answer to a CommendView. Each request method turns its map into a JSON body, points
 * HttpManager at Constant.baseUrl and subscribes a SimpleObserver. A success goes through success,
 * writeResult or thumbResult, which call commend, writeResult or thumbOrCancel on the view. Every
 * failure, whatever the request, goes through error to the view's onError, so the view gets only
 * the message and cannot tell which request failed.
 */
package com.video.whotok.video.impl;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.http.ApiService;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.video.bean.Commend;
import com.video.whotok.video.present.CommendPresent;
import com.video.whotok.video.present.CommendView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CommendPresentImpl implements CommendPresent {
    CommendView commendView;


    public CommendPresentImpl(CommendView commendView) {
        this.commendView = commendView;
    }

    @Override
    public void loadData(Map map) {
        // GsonUtil.mapToJson turns the whole map into the request body with a UTF-8 JSON media
        // type; the other two requests build their bodies the same way.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));

        Observable<Commend> commendObservable = HttpManager.get()//localBaseUrl提供切换baseUrl的接口
                .localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class)
                .getCommend(requestBody);



        HttpManager.get().subscriber(commendObservable, new SimpleObserver<Commend>() {
            @Override
            public void onSuccess(Commend result) {

                success(result);
            }

            @Override
            public void onFailure(int status, String message) {
                error(message);
            }
        });
    }

    @Override
    public void commendStr(Map map) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));

        Observable<String> writeStrObservable = HttpManager.get()//localBaseUrl提供切换baseUrl的接口
                .localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class)
                .commendVideo(requestBody);

        // The commendVideo reply is typed as a raw String and goes to the view unparsed.
        HttpManager.get().subscriber(writeStrObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String  result) {

                writeResult(result);
            }

            @Override
            public void onFailure(int status, String message) {
                error(message);
            }
        });
    }

    @Override
    public synchronized void thumbOrCancel(Map map) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));

        Observable<StatusBean> commentLikeObservable = HttpManager.get()//localBaseUrl提供切换baseUrl的接口
                .localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class)
                .commentLikeOrCancle(requestBody);




        HttpManager.get().subscriber(commentLikeObservable, new SimpleObserver<StatusBean>() {
            @Override
            public void onSuccess(StatusBean result) {

                thumbResult(result);
            }

            @Override
            public void onFailure(int status, String message) {
                error(message);
            }
        });
    }

    /**
     * These forwarders are public through CommendPresent, so a caller can also push a result
     * straight to the view without making a request.
     */
    @Override
    public void thumbResult(StatusBean result) {
        commendView.thumbOrCancel(result);
    }

    @Override
    public void writeResult(String result) {
        commendView.writeResult(result);
    }

    @Override
    public void success(Commend result) {
        commendView.commend(result);
    }

    @Override
    public void error(String error) {
        commendView.onError(error);
    }
}
