/*
 * Presenter for the phone-verified password flow: requesting a verification code, checking phone
 * plus code, and submitting a new password through either the forgotten-password or the
 * change-password endpoint. Each method turns its input into a JSON RequestBody and gets
 * MineServiceApi from HttpManager pointed at Constant.baseUrl. It then hands the Observable to
 * HttpManager.subscriber with a ProgressObserver bound to the caller's Context. Successes go to a
 * per-step ChangePwdView callback, and every failure goes to changePwdView.error with its message.
 * Unlike the BasePresenter-based presenters, it keeps no state beyond the view reference.
 */
package com.video.whotok.mine.present.impl;

import android.content.Context;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.Constant;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.request.CheckNumRequest;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.present.ipresenter.ChangePwdPresent;
import com.video.whotok.mine.present.ipresenter.ChangePwdView;
import com.video.whotok.util.AccountUtils;
import com.video.whotok.util.DeviceUtils;
import com.video.whotok.util.GsonUtil;
import com.video.whotok.util.LogUtils;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChangePresentImpl implements ChangePwdPresent {

    /**
     * The view is set once in the constructor and is not null-checked in any callback.
     */
    ChangePwdView changePwdView;
    public ChangePresentImpl(ChangePwdView changePwdView) {
        this.changePwdView = changePwdView;
    }

//    获取验证码
    @Override
    public void getCode(Map map, Context context) {
        // The caller's map is serialized as-is with GsonUtil.mapToJson, so its keys must match
        // what getVerifyCode expects; nothing is added here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<StatusBean> observable =  HttpManager.get()
                .localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class)
                .getVerifyCode(requestBody);
        HttpManager.get().subscriber(observable,new ProgressObserver<StatusBean>(context){

            @Override
            public void onSuccess(StatusBean statusBean) {
                changePwdView.successCode(statusBean);
            }

            @Override
            public void onFailure(int code, String message) {
                changePwdView.error(message);
            }
        });
    }

//    验证手机号和验证码

    /**
     *
     * @param phone 手机号
     * @param identifyingCode 验证码
     * @param account 账号
     * @param context
     */
    @Override
    public void checkPhone(String phone, String identifyingCode, String account, Context context) {
        // Unlike the map-based methods, this request is built here. Phone, code and account go
        // into ObjBean, and the wrapper adds the stored token, the device id and the defaults
        // Constant.defPage and Constant.defMsg.
        CheckNumRequest.ObjBean objBean=new CheckNumRequest.ObjBean(phone,identifyingCode,account);
        CheckNumRequest checkNumRequest=new CheckNumRequest(AccountUtils.getToken(),DeviceUtils.getDeviceId(),objBean, Constant.defPage, Constant.defMsg);
        // The full request JSON is logged before it is sent.
        LogUtils.json(GsonUtil.toJson(checkNumRequest));
        // This body uses plain application/json with no charset parameter, unlike the other three
        // methods.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtil.toJson(checkNumRequest));
        Observable<StatusBean> observable =  HttpManager.get()
                .localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class)
                .identifyingResult(requestBody);
        HttpManager.get().subscriber(observable,new ProgressObserver<StatusBean>(context){

            @Override
            public void onSuccess(StatusBean statusBean) {
                changePwdView.successCheckPhone(statusBean);
            }

            @Override
            public void onFailure(int code, String message) {
                changePwdView.error(message);
            }
        });
    }

//    提交修改密码

    @Override
    public void setPwd(Map map, Context context) {
        // Posts to the forgetPwd endpoint; success is reported through commitPwd, the same
        // callback xiugai uses.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<StatusBean> observable =  HttpManager.get()
                .localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class)
                .forgetPwd(requestBody);
        HttpManager.get().subscriber(observable,new ProgressObserver<StatusBean>(context){

            @Override
            public void onSuccess(StatusBean statusBean) {
                changePwdView.commitPwd(statusBean);
            }

            @Override
            public void onFailure(int code, String message) {
                changePwdView.error(message);
            }
        });
    }

    @Override
    public void xiugai(Map map, Context context) {
        // Same flow as setPwd but posts to changePwd, so the view cannot tell the two apart from
        // the callback alone.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<StatusBean> observable =  HttpManager.get()
                .localBaseUrl(Constant.baseUrl).getApiService(MineServiceApi.class)
                .changePwd(requestBody);
        HttpManager.get().subscriber(observable,new ProgressObserver<StatusBean>(context){

            @Override
            public void onSuccess(StatusBean statusBean) {
                changePwdView.commitPwd(statusBean);
            }

            @Override
            public void onFailure(int code, String message) {
                changePwdView.error(message);
            }
        });
    }
}
