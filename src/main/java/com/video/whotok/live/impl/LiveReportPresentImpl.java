/*
 * Posts a live-room report and passes the result to a LivePresentView. liveReport serializes the
 * caller's map as it is into a JSON body, with no RequestUtil step unlike the option request. It
 * then subscribes with a ProgressObserver built on the given Context. Success logs the StatusBean
 * and calls reportResult; failure logs the message and calls fail.
 */
package com.video.whotok.live.impl;

import android.content.Context;
import android.util.Log;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.present.LivePresentView;
import com.video.whotok.live.present.LiveReportPresent;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.util.GsonUtil;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LiveReportPresentImpl implements LiveReportPresent {
    LivePresentView livePresentView;

    public LiveReportPresentImpl(LivePresentView livePresentView) {
        this.livePresentView = livePresentView;
    }

    @Override
    public void liveReport(Map map, Context context) {
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<StatusBean> observable= HttpManager.get().getApiService(LiveApiService.class).reportLiveRoom(requestBody);
        // The Context passed to liveReport goes straight into the ProgressObserver, so the caller
        // decides which screen it is tied to.
        HttpManager.get().subscriber(observable, new ProgressObserver<StatusBean>(context) {
            @Override
            public void onSuccess(StatusBean resultBean) {
                Log.i("resultBean", resultBean.toString());
                livePresentView.reportResult(resultBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.i("fail",msg);
                livePresentView.fail(msg);
            }
        });
    }
}
