/*
 * Loads the friend list. friendList turns a parameter map into a JSON body, posts it to MyFriends
 * at Constant.baseUrl through HttpManager, and routes the outcome through this class's own
 * friendResult or onFailResult. Those two methods forward to the view's friendData or error.
 */
package com.video.whotok.mine.present.impl;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.Friend;
import com.video.whotok.mine.present.ipresenter.MyFriendPresent;
import com.video.whotok.mine.present.ipresenter.MyFriendView;
import com.video.whotok.util.GsonUtil;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyFriendPresentImpl implements MyFriendPresent {

    MyFriendView myFriendView;

    public MyFriendPresentImpl(MyFriendView myFriendView) {
        this.myFriendView = myFriendView;
    }

    @Override
    public void friendList(Map map) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, GsonUtil.mapToJson(map));
        Observable<Friend> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .MyFriends(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<Friend>() {
            @Override
            public void onSuccess(Friend friend) {
                friendResult(friend);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only the message reaches the view; the numeric code is not passed on.
                onFailResult(msg);
            }
        });
    }

    @Override
    public void friendResult(Friend favoriteList) {
        myFriendView.friendData(favoriteList);
    }

    @Override
    public void onFailResult(String msg) {
        myFriendView.error(msg);
    }
}
