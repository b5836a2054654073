/*
 * Fetches message lists, loads a conversation's messages and marks unread messages as read for a
 * single PrivateMsgView. Each method serializes the caller's map to a JSON body and sends it
 * through HttpManager against Constant.baseUrl. The parsed result goes to the matching view
 * callback, and every failure message goes to privateMsgView.fail. The only state kept is the
 * view, so the calls can run in any order and several may be in flight at once.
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
import com.video.whotok.mine.present.ipresenter.PrivateMsgPresent;
import com.video.whotok.mine.present.ipresenter.PrivateMsgView;
import com.video.whotok.util.GsonUtil;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PrivateMsgPresentImpl implements PrivateMsgPresent {

    /**
     * Set once by the constructor and used by every callback, so it must be non-null before any
     * response arrives.
     */
    PrivateMsgView privateMsgView;
    public PrivateMsgPresentImpl(PrivateMsgView privateMsgView) {
        this.privateMsgView = privateMsgView;
    }

    @Override
    public void getMsgList(Map map) {
        // The map goes to the server unchanged, so every request field must come from the caller.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(map));
        // The list comes from the getSystemMsg endpoint and is parsed into a SystemMsg.
        Observable<SystemMsg> observable = HttpManager.get()
                .localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .getSystemMsg(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<SystemMsg>() {
            @Override
            public void onSuccess(SystemMsg systemMsg) {
                privateMsgView.getMsgList(systemMsg);
            }

            @Override
            public void onFailure(int code, String msg) {
                privateMsgView.fail(msg);
            }
        });
    }

    @Override
    public void getMsgListInfo(Map map) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(map));
        // Conversation details come from the privateMsgInfo endpoint and are parsed into a
        // ChatMsg.
        Observable<ChatMsg> observable = HttpManager.get().localBaseUrl(Constant.baseUrl)
                .getApiService(MineServiceApi.class)
                .privateMsgInfo(body);
        HttpManager.get().subscriber(observable, new SimpleObserver<ChatMsg>() {
            @Override
            public void onSuccess(ChatMsg chatMsg) {
                privateMsgView.getMsgListInfo(chatMsg);
            }

            @Override
            public void onFailure(int code, String msg) {
                privateMsgView.fail(msg);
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
                // The raw StatusBean is passed on without its status being checked here.
                privateMsgView.unReadMsgChangeState(statusBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                privateMsgView.fail(msg);
            }
        });

    }
}
