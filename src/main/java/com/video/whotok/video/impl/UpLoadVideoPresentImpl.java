/*
 * Sends an uploaded video's details to the server as JSON built from the caller's map and passes
 * the raw string reply to the view. Either outcome ends with complete, so the view has one place
 * to end its waiting state.
 */
package com.video.whotok.video.impl;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.http.ApiService;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.video.present.UpLoadVideoView;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Publishes an uploaded video's details; the raw reply goes to success, then complete. */
public class UpLoadVideoPresentImpl {
    private final UpLoadVideoView upLoadVideoView;

    public UpLoadVideoPresentImpl(UpLoadVideoView upLoadVideoView) {
        this.upLoadVideoView = upLoadVideoView;
    }

    /**
     * The map's keys and values become the JSON body as they are; nothing is checked here.
     */
    public void loadData(Map map) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class).uploadVideo(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                // The reply is passed on as a raw String and never parsed here, so the view must
                // read any status from the text itself.
                upLoadVideoView.success(result);
                // Called after success and after error alike, so complete always follows exactly
                // one of them.
                upLoadVideoView.complete();
            }

            @Override
            public void onFailure(int status, String message) {
                upLoadVideoView.error(message);
                upLoadVideoView.complete();
            }
        });
    }
}
