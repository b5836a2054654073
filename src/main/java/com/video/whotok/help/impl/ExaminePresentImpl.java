/*
 * Loads examine information, typed as UserAuthenticationInfo, for a body built by the caller and
 * passes it or an error message to an ExamineInfoView. loadData calls getExamineInfo against
 * Constant.baseUrl. The observer logs each outcome under the tag success or fail, then forwards it
 * through this class's success and error methods.
 */
package com.video.whotok.help.impl;

import android.util.Log;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.help.bean.UserAuthenticationInfo;
import com.video.whotok.help.present.ExamineInfoPresent;
import com.video.whotok.help.present.ExamineInfoView;
import com.video.whotok.http.ApiService;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class ExaminePresentImpl implements ExamineInfoPresent {
    ExamineInfoView view;

    public ExaminePresentImpl(ExamineInfoView view) {
        this.view = view;
    }

    @Override
    public void loadData(RequestBody body) {
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).getExamineInfo(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<UserAuthenticationInfo>() {
            @Override
            public void onSuccess(UserAuthenticationInfo userAuthenticationInfo) {
                Log.i("success", userAuthenticationInfo.toString());
                success(userAuthenticationInfo);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                // Logs the message under the fail tag, then forwards only the message; the numeric
                // code is neither logged nor passed on.
                Log.i("fail", errorMessage);
                error(errorMessage);
            }
        });
    }

    @Override
    public void success(UserAuthenticationInfo userAuthenticationInfo) {
        view.success(userAuthenticationInfo);
    }

    @Override
    public void error(String msg) {
        view.error(msg);
    }
}
