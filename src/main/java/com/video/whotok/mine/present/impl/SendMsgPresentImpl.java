/*
 * Sends one message for a SendMsgView: the caller's map becomes a JSON body posted to
 * MineServiceApi.sendMsg through HttpManager, and the outcome goes back to the view.
 */
package com.video.whotok.mine.present.impl;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.present.ipresenter.SendMsgPresent;
import com.video.whotok.mine.present.ipresenter.SendMsgView;
import com.video.whotok.util.GsonUtil;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SendMsgPresentImpl implements SendMsgPresent {
    /**
     * Set once in the constructor; both callbacks report to it.
     */
    SendMsgView sendMsgView;
    public SendMsgPresentImpl(SendMsgView sendMsgView) {
        this.sendMsgView = sendMsgView;
    }

    @Override
    public void sendMsg(Map map) {
        // Every message field comes from the caller's map, and nothing is added here.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(map));
        Observable<StatusBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .sendMsg(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<StatusBean>() {
            @Override
            public void onSuccess(StatusBean statusBean) {
                // The StatusBean is forwarded without its status being checked.
                sendMsgView.sendMsgResult(statusBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only the failure text reaches the view; the code is dropped.
                sendMsgView.failResult(msg);
            }
        });
    }
}
