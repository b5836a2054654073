/*
 * Loads live-profile data via MineServiceApi.livePersonal on Constant.baseUrl and forwards the
 * UserInfoResult or failure message to the UserInfoView. It shares the UserInfoPresent contract
 * with UserInfoPresentImpl, so callers can swap the two. The only differences are the endpoint and
 * the log lines written before each callback.
 */
package com.video.whotok.help.impl;

import android.util.Log;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.help.present.UserInfoPresent;
import com.video.whotok.help.present.UserInfoView;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.respond.UserInfoResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class LiveUserInfoPresentImpl implements UserInfoPresent {

    UserInfoView view;

    public LiveUserInfoPresentImpl(UserInfoView view) {
        this.view = view;
    }


    @Override
    public void loadData(RequestBody params) {
        Observable o = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class)
                .livePersonal(params);
        HttpManager.get().subscriber(o, new SimpleObserver<UserInfoResult>() {
            @Override
            public void onSuccess(UserInfoResult r) {
                // Logs the result's toString at info level, then forwards it to the view.
                Log.i("success",r.toString());
                success(r);
            }

            @Override
            public void onFailure(int code, String msg) {
                // The code is dropped; only msg is logged and passed on.
                Log.i("fail",msg);
                error(msg);
            }
        });
    }

    @Override
    public void success(UserInfoResult result) {
        view.success(result);
    }

    @Override
    public void error(String msg) {
        view.error(msg);
    }
}
