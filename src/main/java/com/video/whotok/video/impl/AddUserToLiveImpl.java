/*
 * Asks the server whether a user is blocked and reports the answer to an AddUserToLiveView.
 * AddUserToLive passes the map through RequestUtil.getRequestData with the given id and posts the
 * result as a UTF-8 JSON body to LiveApiService.findJudgeBlocked. A JudgeBlocked result goes to
 * addUserToLive and a failure message goes to error.
 */
package com.video.whotok.video.impl;

import android.content.Context;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.live.http.LiveApiService;
import com.video.whotok.live.mode.JudgeBlocked;
import com.video.whotok.util.FireGsonUtil;
import com.video.whotok.util.RequestUtil;
import com.video.whotok.video.present.AddUserToLivePresent;
import com.video.whotok.video.present.AddUserToLiveView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddUserToLiveImpl implements AddUserToLivePresent {
    AddUserToLiveView mUserToLiveView;
    public AddUserToLiveImpl( AddUserToLiveView userToLiveView) {
        this.mUserToLiveView = userToLiveView;
    }
    @Override
    public void AddUserToLive(Map map, int id, Context context) {
       // The map sent is whatever RequestUtil.getRequestData returns for this id, not necessarily
       // the map the caller passed in.
       map= RequestUtil.getRequestData(map,id);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), FireGsonUtil.mapToJson(map));

        Observable<JudgeBlocked> judgeBlockedObservable = HttpManager.get()
                .getApiService(LiveApiService.class).findJudgeBlocked(requestBody);
        // Unlike the other presenters in this package, this uses a ProgressObserver built from the
        // context and sets no base address through localBaseUrl.
        HttpManager.get().subscriber(judgeBlockedObservable, new ProgressObserver<JudgeBlocked>(context) {
            @Override
            public void onSuccess(JudgeBlocked result) {
                mUserToLiveView.addUserToLive(result);
            }
            @Override
            public void onFailure(int code, String msg) {
                mUserToLiveView.error(msg);

            }
        });
    }
}
