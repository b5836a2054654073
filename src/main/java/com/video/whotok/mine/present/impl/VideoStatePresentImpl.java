/*
 * Changes a video's state on the server for a VideoStateView, posting the caller's map as JSON to
 * ApiService.modifyVideoState through HttpManager. The request runs under a ProgressObserver built
 * from the caller's Context, and the result or the failure message goes back to the view.
 */
package com.video.whotok.mine.present.impl;

import android.content.Context;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.Constant;
import com.video.whotok.http.ApiService;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.present.ipresenter.VideoStatePresent;
import com.video.whotok.mine.present.ipresenter.VideoStateView;
import com.video.whotok.util.GsonUtil;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VideoStatePresentImpl implements VideoStatePresent {
    /**
     * Only set in the constructor.
     */
    private VideoStateView view;

    public VideoStatePresentImpl(VideoStateView view) {
        this.view = view;
    }

    @Override
    public void modifyVideoState(Map map, Context context) {
        // All request fields come from the caller's map, and nothing is added here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(map));
        Observable<StatusBean> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class)
                .modifyVideoState(body);
        // Unlike the SimpleObserver calls in the other presenters, this observer takes the
        // Context, so a valid one must be passed in.
        HttpManager.get().subscriber(observable, new ProgressObserver<StatusBean>(context) {
            @Override
            public void onSuccess(StatusBean statusBean) {
                view.modifyResult(statusBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only the message reaches the view; the code is dropped.
                view.fail(msg);
            }
        });
    }
}
