/*
 * Loads the system message list and a message's details, and marks unread messages as read, for
 * one SystemMsgView. It calls the same three endpoints as PrivateMsgPresentImpl (getSystemMsg,
 * privateMsgInfo and changeMsgState), with the caller's map serialized to JSON. It differs only in
 * which view methods receive the results. Every failure message goes to systemMsgView.fail, and
 * nothing is cached between calls.
 */
package com.video.whotok.mine.present.impl;

import android.content.Context;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;
import com.video.whotok.Constant;
import com.video.whotok.http.ApiService;
import com.video.whotok.mine.http.MineServiceApi;
import com.video.whotok.mine.model.bean.ChatMsg;
import com.video.whotok.mine.model.bean.SystemMsg;
import com.video.whotok.mine.model.bean.respond.StatusBean;
import com.video.whotok.mine.present.ipresenter.SystemMsgPresent;
import com.video.whotok.mine.present.ipresenter.SystemMsgView;
import com.video.whotok.util.GsonUtil;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SystemMsgPresentImpl implements SystemMsgPresent {
    /**
     * Assigned once; all success and failure callbacks report to it.
     */
    SystemMsgView systemMsgView;

    public SystemMsgPresentImpl(SystemMsgView systemMsgView) {
        this.systemMsgView = systemMsgView;
    }

    @Override
    public void systemMsgList(Map map) {
        // The endpoint is shared with the private-message list, so the only difference between the
        // two requests is the contents of the caller's map.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(map));
        Observable<SystemMsg> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .getSystemMsg(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<SystemMsg>() {
            @Override
            public void onSuccess(SystemMsg systemMsg) {
                systemMsgView.systemMsgList(systemMsg);
            }

            @Override
            public void onFailure(int code, String msg) {
                systemMsgView.fail(msg);
            }
        });
    }

    @Override
    public void systemMsgListInfo(Map map) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(map));
        // Details use the privateMsgInfo endpoint and are parsed into a ChatMsg.
        Observable<ChatMsg> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .privateMsgInfo(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<ChatMsg>() {
            @Override
            public void onSuccess(ChatMsg chatMsg) {
                systemMsgView.systemMsgInfo(chatMsg);
            }

            @Override
            public void onFailure(int code, String msg) {
                systemMsgView.fail(msg);
            }
        });
    }

    @Override
    public void UnReadMsgChangeState(Map map, Context context) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(map));
        // This call goes through ApiService rather than MineServiceApi.
        Observable<StatusBean> observable =
                HttpManager.get().localBaseUrl(Constant.baseUrl)
                        .getApiService(ApiService.class)
                        .changeMsgState(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<StatusBean>() {
            @Override
            public void onSuccess(StatusBean statusBean) {
                // The StatusBean is forwarded without its status being checked.
                systemMsgView.unReadMsgChangeState(statusBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                systemMsgView.fail(msg);
            }
        });
    }
}
