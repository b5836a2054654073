/*
 * Presenter for inviting actors. It sends an invitation, loads the caller's published activities
 * and loads a list of recommended artists, each from a caller-supplied map. Every method
 * serializes the map with GsonUtil.mapToJson, posts it through MineServiceApi from HttpManager at
 * Constant.baseUrl and routes success to its own InviteActorView method. All three failures go to
 * the shared fail callback, which receives only the message and not which request failed.
 */
package com.video.whotok.mine.present.impl;

import android.content.Context;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.help.bean.InviteActor;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.respond.ArtistRecommendResult;
import com.video.whotok.mine.model.bean.respond.MyPublishActiveResultBean;
import com.video.whotok.mine.present.ipresenter.InviteActorPresent;
import com.video.whotok.mine.present.ipresenter.InviteActorView;
import com.video.whotok.util.GsonUtil;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InviteActorImpl implements InviteActorPresent {
    /**
     * Used by every callback without a null check, so it must be set for the lifetime of the
     * requests.
     */
    InviteActorView actorView;
    public InviteActorImpl(InviteActorView actorView) {
        this.actorView=actorView;
    }
    @Override
    public void Invitations(Map hashMap, Context context) {
        // The map keys must match what the InviteActor endpoint reads; nothing is added to the map
        // here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(hashMap));
        Observable<InviteActor> observable =  HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class)
                .InviteActor(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<InviteActor>(context){

            @Override
            public void onSuccess(InviteActor inviteActor) {
                actorView.InviteActor(inviteActor);
            }

            @Override
            public void onFailure(int code, String message) {
                actorView.fail(message);
            }
        });
    }



    @Override
    public void getActiveList(Map map, Context context) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        // The activity list comes from the getMyPublishActive endpoint and is passed unchanged to
        // getActiveList on the view.
        Observable<MyPublishActiveResultBean> observable =  HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class)
                .getMyPublishActive(requestBody);
        HttpManager.get().subscriber(observable, new ProgressObserver<MyPublishActiveResultBean>(context){

            @Override
            public void onSuccess(MyPublishActiveResultBean myPublishActiveResultBean) {
                actorView.getActiveList(myPublishActiveResultBean);
            }

            @Override
            public void onFailure(int code, String message) {
                actorView.fail(message);
            }
        });

    }

    @Override
    public void queryRecomActorList(Map hashMap, Context context) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(hashMap));
        Observable<ArtistRecommendResult> observable =  HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class)
                .queryArtistRecommendList(requestBody);
        // This call uses SimpleObserver, which takes no Context, while the other two methods use a
        // ProgressObserver bound to the caller's Context.
        HttpManager.get().subscriber(observable, new SimpleObserver<ArtistRecommendResult>(){


            @Override
            public void onSuccess(ArtistRecommendResult artistRecommendResult) {
                actorView.queryRecomAdtor(artistRecommendResult);
            }

            @Override
            public void onFailure(int code, String message) {
                actorView.fail(message);
            }
        });
    }
}
