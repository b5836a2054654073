/*
 * Fetches personal profile data via MineServiceApi.getPersonalInfo and forwards the UserInfoResult
 * or failure message to the UserInfoView. It implements the same UserInfoPresent contract as
 * LiveUserInfoPresentImpl but calls a different endpoint and writes no log lines.
 */
package com.video.whotok.help.impl;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.help.present.UserInfoPresent;
import com.video.whotok.help.present.UserInfoView;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.respond.UserInfoResult;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class UserInfoPresentImpl implements UserInfoPresent {

    UserInfoView view;

    public UserInfoPresentImpl(UserInfoView view) {
        this.view = view;
    }


    @Override
    public void loadData(RequestBody params) {
        Observable o = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class)
                .getPersonalInfo(params);
        // SimpleObserver takes no Context, which matches the Context-free loadData signature.
        HttpManager.get().subscriber(o, new SimpleObserver<UserInfoResult>() {
            @Override
            public void onSuccess(UserInfoResult r) {
                success(r);
            }

            @Override
            public void onFailure(int code, String msg) {
                // The failure code is discarded; the view sees only msg.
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
