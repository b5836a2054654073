/*
 * Fetches category data, a state plus a SysDictBean list, with a body built by the caller and
 * passes it to a CategoryView. loadData targets Constant.baseUrl through HttpManager. The observer
 * logs each outcome under the tag success or fail before forwarding it through this class's
 * success and error methods to the view.
 */
package com.video.whotok.help.impl;

import android.util.Log;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.help.bean.CategoryBean;
import com.video.whotok.help.present.CategoryPresent;
import com.video.whotok.help.present.CategoryView;
import com.video.whotok.http.ApiService;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class CategoryPresentImpl implements CategoryPresent {
    CategoryView view;

    public CategoryPresentImpl(CategoryView categoryView) {
        this.view = categoryView;
    }

    @Override
    public void loadData(RequestBody body) {
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).getCategory(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<CategoryBean>() {
            @Override
            public void onSuccess(CategoryBean categoryBean) {
                // CategoryBean does not override toString, so this log shows the default class
                // name and hash rather than field values.
                Log.i("success", categoryBean.toString());
                success(categoryBean);
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                Log.i("fail", errorMessage);
                error(errorMessage);
            }
        });
    }

    @Override
    public void success(CategoryBean bean) {
        view.success(bean);
    }

    @Override
    public void error(String msg) {
        view.error(msg);
    }
}
