/*
 * Sends a play-count report as JSON built from the caller's map and hands the StatusBean reply or
 * the failure message to VideoPlayView.
 */
package com.video.whotok.video.impl;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.http.ApiService;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.video.present.VideoPlayView;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Reports one play of a video; the reply goes to videoPlayView.videoPlayCount. */
public class VideoPlaIyImpl {
    private final VideoPlayView videoPlayView;

    public VideoPlaIyImpl(VideoPlayView videoPlayView) {
        this.videoPlayView = videoPlayView;
    }

    /**
     * Uses SimpleObserver, so it takes no Context.
     */
    public void videoPlayCount(Map map) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<StatusBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class).videoPlayCount(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<StatusBean>() {
            @Override
            public void onSuccess(StatusBean result) {
                // The StatusBean is passed on unchecked; any status test happens in the view.
                videoPlayView.videoPlayCount(result);
            }

            @Override
            public void onFailure(int status, String message) {
                // Only the message text is passed on; the status code is dropped.
                videoPlayView.fail(message);
            }
        });
    }
}
