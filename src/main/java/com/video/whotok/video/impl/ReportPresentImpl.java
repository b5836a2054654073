/*
 * Sends reports to the server and tells a ReportView how they went. report and reportComment each
 * post the map as a UTF-8 JSON body at Constant.baseUrl, to ApiService.report and
 * ApiService.reportComment. Both send a StatusBean to the same success callback and a failure
 * message to the same fail callback, so the view cannot tell which kind of report answered. The
 * context parameter is not used in either.
 */
package com.video.whotok.video.impl;

import android.content.Context;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.http.ApiService;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.video.present.ReportPresent;
import com.video.whotok.video.present.ReportView;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReportPresentImpl implements ReportPresent {
    ReportView reportView;

    public ReportPresentImpl(ReportView reportView) {
        this.reportView = reportView;
    }

    @Override
    public void report(Map map, Context context) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        // Same body and base address as reportComment below; only the ApiService method differs.
        Observable<StatusBean> reportObservable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class)
                .report(requestBody);

        HttpManager.get().subscriber(reportObservable, new SimpleObserver<StatusBean>() {
            @Override
            public void onSuccess(StatusBean result) {

                reportView.success(result);

            }

            @Override
            public void onFailure(int status, String message) {
                reportView.fail(message);
            }
        });
    }

    @Override
    public void reportComment(Map map, Context context) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<StatusBean> reportCommentObservable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(ApiService.class)
                .reportComment(requestBody);

        HttpManager.get().subscriber(reportCommentObservable, new SimpleObserver<StatusBean>() {
            @Override
            public void onSuccess(StatusBean result) {

                reportView.success(result);

            }

            @Override
            public void onFailure(int status, String message) {
                reportView.fail(message);
            }
        });
    }
}
