/*
 * Loads and searches news for a NewsView. loadData and searchNews build the same kind of JSON body
 * from the caller's map and post it to getNewsList or searchNews. loadData observes with a
 * ProgressObserver built from a Context, while searchNews uses a SimpleObserver that needs none.
 * Both feed one success and error pair, so a list load and a search result arrive in the same
 * NewsView.loadData call and the view cannot tell them apart.
 */
package com.video.whotok.news.impl;

import android.content.Context;
import android.util.Log;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.http.ApiService;
import com.video.whotok.news.bean.News;
import com.video.whotok.news.present.NewsPresent;
import com.video.whotok.news.present.NewsView;
import com.video.whotok.util.GsonUtil;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewsPresentImpl implements NewsPresent {

    /**
     * Used in all result paths without a null check, so the constructor must get a non-null view.
     */
    NewsView newsView;

    public NewsPresentImpl(NewsView newsView) {
        this.newsView = newsView;

    }

    @Override
    public void loadData(Map<String, Object> map, Context context) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),GsonUtil.mapToJson(map));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)//需要临时更变Url时，可以调用
                .getApiService(ApiService.class)
                .getNewsList(requestBody);
        // This observer is tied to the caller's Context, unlike the one in searchNews below.
        HttpManager.get().subscriber(observable, new ProgressObserver<News>(context) {
            @Override
            public void onSuccess(News o) {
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
    /**
     * Takes no Context, so it can be started where none is at hand. Its result is handed to the
     * view exactly as a list load's would be.
     */
    @Override
    public void searchNews(Map<String, Object> map) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),GsonUtil.mapToJson(map));
        Observable observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)//需要临时更变Url时，可以调用
                .getApiService(ApiService.class)
                .searchNews(requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<News>() {
            @Override
            public void onSuccess(News o) {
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
    public void success(News news) {
        // Reached from both loadData and searchNews, so this is the only place to change how any
        // News result is delivered.
        newsView.loadData(news);
    }

    @Override
    public void error(String msg) {
        newsView.onError(msg);
    }


}
