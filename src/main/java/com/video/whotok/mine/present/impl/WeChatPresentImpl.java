/*
 * Sends a WeChat login request and receives a WeChatLogin result. The caller's map is posted as
 * JSON to MineServiceApi.weChatLogin via HttpManager, under a ProgressObserver built from the
 * caller's Context. The view then gets either success or error.
 */
package com.video.whotok.mine.present.impl;

import android.content.Context;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.Constant;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.WeChatLogin;
import com.video.whotok.mine.present.ipresenter.WeChatPresent;
import com.video.whotok.mine.present.ipresenter.WeChatView;
import com.video.whotok.util.GsonUtil;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WeChatPresentImpl implements WeChatPresent {
    /**
     * Set once in the constructor.
     */
    WeChatView weChatView;

    public WeChatPresentImpl(WeChatView weChatView) {
        this.weChatView = weChatView;
    }

    @Override
    public void weChatLogin(Map map, Context context) {
        // Every login field comes from the caller's map, and nothing is added here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(map));
        Observable<WeChatLogin> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .weChatLogin(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<WeChatLogin>(context) {
            @Override
            public void onSuccess(WeChatLogin weChatLogin) {
                // The parsed WeChatLogin goes to the view unchanged.
                weChatView.success(weChatLogin);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only the message is passed on, and the failure code is dropped.
                weChatView.error(msg);
            }
        });
    }
}
