/*
 * Reports a share to the server through ApiService.shareCount and relays the outcome to a
 * ShareView. shareCount posts the map as a UTF-8 JSON body at Constant.baseUrl. A StatusBean reply
 * goes to the view's sucsess method, and a failure message goes to its error method.
 */
package com.video.whotok.video.impl;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.http.ApiService;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.video.present.SharePresent;
import com.video.whotok.video.present.ShareView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SharePresentImpl implements SharePresent {
    ShareView shareView;
    public SharePresentImpl(ShareView shareView) {
        this.shareView = shareView;
    }

    @Override
    public void shareCount(Map map) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<StatusBean> shareCountObservable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class)
                .shareCount(requestBody);
        HttpManager.get().subscriber(shareCountObservable, new SimpleObserver<StatusBean>() {
            @Override
            public void onSuccess(StatusBean result) {

                shareView.sucsess(result);

            }

            @Override
            public void onFailure(int status, String message) {
                shareView.error(message);

            }
        });
    }
}
