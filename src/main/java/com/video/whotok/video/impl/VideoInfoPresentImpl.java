/*
 * Asks the server for one video's details with a JSON body built from the caller's map, then hands
 * the Video reply or the failure message to VideoInfoView.
 */
package com.video.whotok.video.impl;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.http.ApiService;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.video.bean.Video;
import com.video.whotok.video.present.VideoInfoView;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Loads one video's details for videoInfoView. */
public class VideoInfoPresentImpl {
    private final VideoInfoView videoInfoView;

    public VideoInfoPresentImpl(VideoInfoView videoInfoView) {
        this.videoInfoView = videoInfoView;
    }

    /**
     * Uses SimpleObserver, so it takes no Context.
     */
    public void videoInfo(Map map) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<Video> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class).getVideoInfo(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<Video>() {
            @Override
            public void onSuccess(Video result) {
                // The reply is passed on unchanged; its status and a null obj are not checked
                // here, so the view must handle them.
                videoInfoView.videoInfo(result);
            }

            @Override
            public void onFailure(int status, String message) {
                // Only the message text reaches the view; the status code is dropped.
                videoInfoView.fail(message);
            }
        });
    }
}
