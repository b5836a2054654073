/*
 * Fetches the actor list for an ActorView. loadData turns the caller's map into a JSON body and
 * posts it to the getActorList endpoint at Constant.baseUrl. The outcome is routed through success
 * or error to the view given at construction, which is the only state the presenter keeps.
 */
package com.video.whotok.news.impl;

import android.util.Log;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.http.ApiService;
import com.video.whotok.news.bean.Actor;
import com.video.whotok.news.present.ActorPresent;
import com.video.whotok.news.present.ActorView;
import com.video.whotok.util.GsonUtil;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ActorPresentImpl implements ActorPresent {

    /**
     * Used in both callbacks without a null check, so the constructor must receive a non-null
     * view.
     */
    ActorView actorView;
    public ActorPresentImpl(ActorView actorView) {
        this.actorView = actorView;

    }

    @Override
    public void loadData(Map<String, Object> map) {
        // The map's entries become the fields of a single JSON body, declared as UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),GsonUtil.mapToJson(map));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)//需要临时更变Url时，可以调用
                .getApiService(ApiService.class)
                .getActorList(requestBody);
        // Replies arrive after loadData returns. On failure only the message is forwarded, not the
        // numeric code.
        HttpManager.get().subscriber(observable, new SimpleObserver<Actor>() {
            @Override
            public void onSuccess(Actor o) {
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
    public void success(Actor news) {
        actorView.loadData(news);
    }

    @Override
    public void error(String msg) {
        actorView.onError(msg);
    }
}
