/*
 * Fetches the activity list for an ActiveView. loadData turns the caller's map into a JSON request
 * body and posts it to the getActiveList endpoint at Constant.baseUrl. The reply comes back
 * through success or error, which pass it to the view held since construction.
 */
package com.video.whotok.news.impl;

import android.util.Log;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.http.ApiService;
import com.video.whotok.news.bean.Active;
import com.video.whotok.news.present.ActivePresent;
import com.video.whotok.news.present.ActiveView;
import com.video.whotok.util.GsonUtil;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ActivePresentImpl implements ActivePresent {

    /**
     * Every result goes here, and it is used in the callbacks without a null check, so the
     * constructor needs a non-null view.
     */
    ActiveView activeView;
    public ActivePresentImpl(ActiveView activeView) {
        this.activeView = activeView;

    }

    @Override
    public void loadData(Map<String, Object> map) {
        // The whole map is sent as one JSON body, so its keys and value types must be the ones the
        // endpoint reads.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),GsonUtil.mapToJson(map));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)//需要临时更变Url时，可以调用
                .getApiService(ApiService.class)
                .getActiveList(requestBody);
        // The callbacks run when the reply arrives, after loadData has returned. The numeric
        // failure code is dropped, and only the message reaches the view.
        HttpManager.get().subscriber(observable, new SimpleObserver<Active>() {
            @Override
            public void onSuccess(Active o) {
                Log.i("success",o.toString());
                success(o);
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.i("fail",msg);
                error(msg);
            }
        });
    }

    @Override
    public void success(Active news) {
        activeView.loadData(news);
    }

    @Override
    public void error(String msg) {
        activeView.onError(msg);
    }
}
