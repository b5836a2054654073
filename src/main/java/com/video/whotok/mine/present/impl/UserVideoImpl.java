/*
 * Loads a user's video list for a UserVideoView. The caller's map is posted as JSON to
 * ApiService.getPersonVideoList, and the outcome is routed through this class's own onSuccessStr
 * and onErrorStr, which forward it to the view.
 */
package com.video.whotok.mine.present.impl;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.http.ApiService;
import com.video.whotok.mine.model.bean.UserVideo;
import com.video.whotok.mine.present.ipresenter.UserVideoPresent;
import com.video.whotok.mine.present.ipresenter.UserVideoView;
import com.video.whotok.util.GsonUtil;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserVideoImpl implements UserVideoPresent {
    /**
     * Set once by the constructor; both result methods write to it.
     */
    UserVideoView userVideoView;
    public UserVideoImpl(UserVideoView userVideoView) {
        this.userVideoView = userVideoView;
    }

    @Override
    public void userVideoList(Map map) {
        // The map is serialized unchanged, so every request field comes from the caller.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(map));
        Observable<UserVideo> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class)
                .getPersonVideoList(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<UserVideo>() {
            @Override
            public void onSuccess(UserVideo userVideo) {
                // Goes through onSuccessStr rather than calling the view directly; because that
                // method is public, any other caller of it reaches the view the same way.
                onSuccessStr(userVideo);
            }
            @Override
            public void onFailure(int code, String msg) {
                onErrorStr(msg);
            }
        });
    }

    @Override
    public void onSuccessStr(UserVideo userVideo) {
        userVideoView.UserVideo(userVideo);
    }

    @Override
    public void onErrorStr(String s) {
        userVideoView.error(s);
    }
}
