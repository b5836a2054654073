/*
 * Fetches area data for a request body built by the caller and reports it to an AreaView. loadData
 * posts through the ApiService getArea call against Constant.baseUrl. The observer logs the
 * outcome, then forwards it through success or error. Both callbacks use the view supplied in the
 * constructor without a null check.
 */
package com.video.whotok.help.impl;

import android.util.Log;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.help.bean.AreaBean;
import com.video.whotok.help.present.AreaPresent;
import com.video.whotok.help.present.AreaView;
import com.video.whotok.http.ApiService;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class ActiveAreaPresentImpl implements AreaPresent {
    AreaView areaView;
    public ActiveAreaPresentImpl(AreaView areaView){
        this.areaView=areaView;
    }
    @Override
    public void loadData(RequestBody body) {
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).getArea(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<AreaBean>() {
            @Override
            public void onSuccess(AreaBean areaBean) {

                Log.i("success", areaBean.toString());
                success(areaBean);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                // Only the message reaches the view; the numeric code is neither logged nor passed
                // on.
                Log.i("fail", errorMessage);
                error(errorMessage);
            }
        });
    }

    @Override
    public void success(AreaBean bean) {
        areaView.success(bean);
    }

    @Override
    public void error(String msg) {
        areaView.error(msg);
    }
}
