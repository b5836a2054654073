/*
 * Fetches the list of news types for a NewsTypeView. getNewsType serialises a raw Map to a JSON
 * body and posts it to the getNewsType endpoint, observed with a ProgressObserver built from the
 * given Context. On success or failure the callbacks call the view directly, with no success or
 * error methods on the presenter in between as the other presenters here have.
 */
package com.video.whotok.news.impl;

import android.content.Context;
import android.util.Log;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.Constant;
import com.video.whotok.http.ApiService;
import com.video.whotok.news.bean.NewsType;
import com.video.whotok.news.present.NewsTypePresent;
import com.video.whotok.news.present.NewsTypeView;
import com.video.whotok.util.GsonUtil;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewsTypePresentImpl implements NewsTypePresent {

    /**
     * Set once in the constructor and called unchecked in both callbacks, so it must be non-null.
     */
    private NewsTypeView newsTypeView;
    public NewsTypePresentImpl(NewsTypeView newsTypeView){

        this.newsTypeView=newsTypeView;
    }
    @Override
    public void getNewsType(Map map, Context context) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),GsonUtil.mapToJson(map));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)//需要临时更变Url时，可以调用
                .getApiService(ApiService.class)
                .getNewsType(requestBody);
        HttpManager.get().subscriber(observable,new ProgressObserver<NewsType>(context){

            @Override
            public void onSuccess(NewsType o) {
                Log.i("success",o.toString());
                newsTypeView.getNewsType(o);
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.i("fail",msg);
                newsTypeView.fail(msg);
            }
        });
    }
}
