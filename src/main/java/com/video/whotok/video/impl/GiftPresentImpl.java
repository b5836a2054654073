/*
 * Fetches the gift list and gives it to a GiftView. getGiftList posts the map as a UTF-8 JSON body
 * to ApiService.getGiftList at Constant.baseUrl. A Gift result goes to giftList and a failure
 * message goes to error. The context parameter is not used.
 */
package com.video.whotok.video.impl;

import android.content.Context;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.http.ApiService;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.video.bean.Gift;
import com.video.whotok.video.present.GiftPresent;
import com.video.whotok.video.present.GiftView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GiftPresentImpl implements GiftPresent {
    GiftView giftView;

    public GiftPresentImpl(GiftView giftView) {
        this.giftView = giftView;
    }

    @Override
    public void getGiftList(Map<String, Object> map, Context context) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<Gift> giftListObservable = HttpManager.get()//localBaseUrl提供切换baseUrl的接口
                .localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class)
                .getGiftList(requestBody);

        // The observer calls straight into the view without checking whether the view is still
        // showing.
        HttpManager.get().subscriber(giftListObservable, new SimpleObserver<Gift>() {
            @Override
            public void onSuccess(Gift result) {
                giftView.giftList(result);
            }

            @Override
            public void onFailure(int status, String message) {
                giftView.error(message);
            }
        });
    }
}
