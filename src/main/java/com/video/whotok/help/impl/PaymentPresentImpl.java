/*
 * Submits an activity payment request through ApiService.activePayment and passes the String reply
 * or failure message to the PaymentView. It is the only presenter here that targets
 * Constant.baseUrlP instead of Constant.baseUrl. It uses a ProgressObserver bound to the caller's
 * Context.
 */
package com.video.whotok.help.impl;

import android.content.Context;
import android.util.Log;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.Constant;
import com.video.whotok.help.present.PaymentPresent;
import com.video.whotok.help.present.PaymentView;
import com.video.whotok.http.ApiService;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class PaymentPresentImpl implements PaymentPresent {
    PaymentView paymentView;

    public PaymentPresentImpl(PaymentView paymentView) {
        this.paymentView = paymentView;
    }


    @Override
    public void loadData(RequestBody params, Context context) {
        // The host differs from the other presenters, so changing Constant.baseUrlP moves only
        // this request.
        Observable o = HttpManager.get().localBaseUrl(Constant.baseUrlP).getApiService(ApiService.class)
                .activePayment(params);
        // The observer is typed String, so no bean is built and the view receives the reply as
        // text.
        HttpManager.get().subscriber(o, new ProgressObserver<String>(context) {
            @Override
            public void onSuccess(String r) {
                // Both outcomes are logged at error level before being forwarded.
                Log.e("success", r.toString());
                success(r);
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.e("fail", msg);
                error(msg);
            }
        });
    }

    @Override
    public void success(String result) {
        paymentView.success(result);
    }

    @Override
    public void error(String msg) {
        paymentView.error(msg);
    }
}
