/*
 * Posts a like-or-cancel request through ApiService.likeOrCancleThumb at Constant.baseUrl, with
 * the map as a UTF-8 JSON body. success and error pass a result string or a message to the
 * ThumbView's thumb and onError, and callers can reach them through ThumbPresent.
 */
package com.video.whotok.video.impl;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.http.ApiService;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.video.present.ThumbPresent;
import com.video.whotok.video.present.ThumbView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ThumbPresentImpl implements ThumbPresent {
    ThumbView thumbView;
    public ThumbPresentImpl(ThumbView thumbView) {
        this.thumbView = thumbView;
    }

    @Override
    public void loadData(Map map) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));

        // The reply is typed as a raw String, the same type success takes.
        Observable<String> thumbObservable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class)
                .likeOrCancleThumb(requestBody);

        HttpManager.get().subscriber(thumbObservable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFailure(int status, String message) {
            }
        });
    }

    @Override
    public void success(String result) {
        thumbView.thumb(result);
    }

    @Override
    public void error(String error) {
        thumbView.onError(error);
    }
}
