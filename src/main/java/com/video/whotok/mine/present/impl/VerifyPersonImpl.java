/*
 * Submits a person-verification request for a VerifyPersonView. The caller's map is posted as JSON
 * to MineServiceApi.verifyPerson through HttpManager. On success the StatusBean goes to
 * verifyPerson, and on failure the message goes to error.
 */
package com.video.whotok.mine.present.impl;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.present.ipresenter.VerifyPersonPresent;
import com.video.whotok.mine.present.ipresenter.VerifyPersonView;
import com.video.whotok.util.GsonUtil;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VerifyPersonImpl implements VerifyPersonPresent {
    /**
     * Assigned once; both callbacks use it.
     */
    VerifyPersonView verifyPersonView;
    public VerifyPersonImpl(VerifyPersonView verifyPersonView) {
        this.verifyPersonView = verifyPersonView;
    }
    @Override
    public void verifyPerson(Map map) {
        // The map goes out unchanged, so any identity fields must already be in it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(map));
        Observable<StatusBean> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .verifyPerson(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<StatusBean>() {
            @Override
            public void onSuccess(StatusBean statusBean) {
                // The status is forwarded without inspection, so the view decides how to treat a
                // rejected verification.
                verifyPersonView.verifyPerson(statusBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Only the message is passed on, and the failure code is dropped.
                verifyPersonView.error(msg);
            }
        });
    }
}
