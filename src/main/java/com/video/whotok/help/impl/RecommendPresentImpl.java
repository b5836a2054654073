/*
 * Loads recommended artists via ApiService.getRecommendArtist on Constant.baseUrl and forwards the
 * RecommendArtistBean or failure message to the RecommendView given at construction. It uses a
 * SimpleObserver, so loadData needs no Context. success and error are thin pass-throughs that the
 * observer calls.
 */
package com.video.whotok.help.impl;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.help.bean.RecommendArtistBean;
import com.video.whotok.help.present.RecommendPresent;
import com.video.whotok.help.present.RecommendView;
import com.video.whotok.http.ApiService;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class RecommendPresentImpl implements RecommendPresent {
    RecommendView view;

    public RecommendPresentImpl(RecommendView view) {
        this.view = view;
    }

    @Override
    public void loadData(RequestBody params) {
        Observable o = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class)
                .getRecommendArtist(params);
        // onSuccess and onFailure route through this presenter's own success and error rather than
        // calling the view directly, so changing those two methods changes both paths.
        HttpManager.get().subscriber(o, new SimpleObserver<RecommendArtistBean>() {
            @Override
            public void onSuccess(RecommendArtistBean r) {
                success(r);
            }

            @Override
            public void onFailure(int code, String msg) {
                error(msg);
            }
        });
    }

    @Override
    public void success(RecommendArtistBean result) {
        view.success(result);
    }

    @Override
    public void error(String msg) {
        view.error(msg);
    }
}
