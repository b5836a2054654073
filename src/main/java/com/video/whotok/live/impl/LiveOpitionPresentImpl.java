/*
 * Sends one live-room option request and reports the outcome to its LiveOpitionView. liveOption
 * packs its four string arguments into a map, runs the map through RequestUtil.getRequestData,
 * serializes it as a JSON request body and subscribes through HttpManager. Success hands the
 * StatusBean to opitionResult; failure logs the message and calls fail.
 */
package com.video.whotok.live.impl;

import android.util.Log;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.present.LiveOpitionPresent;
import com.video.whotok.live.present.LiveOpitionView;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.RequestUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LiveOpitionPresentImpl  implements LiveOpitionPresent{
    private LiveOpitionView view;

    public LiveOpitionPresentImpl(LiveOpitionView view) {
        this.view=view;
    }

    @Override
    public void liveOption(String roomId, String viewerId, String liveRecId, String type) {
        Map<String,Object> map=new HashMap<>();
        map.put("roomId",roomId);
        map.put("viewerId",viewerId);
        map.put("liveRecId",liveRecId);
        map.put("type",type);
        // The map is replaced by whatever getRequestData returns, so only that result is
        // serialized.
        map= RequestUtil.getRequestData(map);
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),GsonUtil.mapToJson(map));
        Observable<StatusBean> observable= HttpManager.get().getApiService(LiveApiService.class).LiveOpition(requestBody);
        // SimpleObserver takes no Context, unlike the ProgressObserver used for reports.
        HttpManager.get().subscriber(observable, new SimpleObserver<StatusBean>() {
            @Override
            public void onSuccess(StatusBean resultBean) {
                view.opitionResult(resultBean);
            }
            @Override
            public void onFailure(int code, String msg) {
                Log.i("fail",msg);
                view.fail(msg);
            }
        });
    }
}
