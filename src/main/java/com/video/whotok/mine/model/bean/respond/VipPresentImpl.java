/*
 * Fetches the VIP list for a view. loadData posts the request body to the VIP list endpoint at
 * Constant.baseUrl and subscribes with a ProgressObserver bound to the context. The observer's
 * success and failure callbacks pass through this presenter's success and error methods to the
 * VipView given at construction.
 */
package com.video.whotok.mine.model.bean.respond;

import android.content.Context;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.Constant;
import com.video.whotok.http.ApiService;
import com.video.whotok.mine.model.bean.VipBean;
import com.video.whotok.mine.model.imodel.VipPresent;
import com.video.whotok.mine.model.imodel.VipView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class VipPresentImpl implements VipPresent {
    /**
     * Set once in the constructor; success and error call it without a null check.
     */
    VipView vipView;

    public VipPresentImpl(VipView vipView) {
        this.vipView = vipView;
    }

    @Override
    public void loadData(RequestBody body, Context context) {
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).getVipList(body);
        HttpManager.get().subscriber(observable, new ProgressObserver<VipBean>(context) {
            @Override
            public void onSuccess(VipBean result) {
                VipPresentImpl.this.success(result);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                // Only the message reaches the view; the error code is dropped here.
                VipPresentImpl.this.error(message);
            }
        });
    }

    @Override
    public void success(VipBean result) {
        vipView.success(result);
    }

    @Override
    public void error(String error) {
        vipView.error(error);
    }
}
