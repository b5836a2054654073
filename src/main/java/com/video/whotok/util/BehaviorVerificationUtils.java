/*
 * Runs the step before an SMS code or password login and reports the result to one listener as a
 * StatusBean. customVerity branches on type. The login type reports a fixed status right away with
 * no request. Any other type posts phone, type and area code to getPhoneCode, then passes the
 * reply on, turned into JSON and back. Set the listener before calling, because results that
 * arrive with none set are dropped.
 */
package com.video.whotok.util;

import android.app.Activity;

import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.Constant;
import com.video.whotok.http.ApiService;
import com.video.whotok.mine.model.bean.respond.GetIdentifyingCodeResultBean;
import com.video.whotok.mine.model.bean.respond.StatusBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The human check before a code is sent or a password login goes out. Type "100" (password
 * login) needs the check service, a sign-in service that can't be had here: its stand-in reports the
 * check passed (status 200 and a code), so the caller sends the password to the server, which checks
 * it. Other types ask the server to send the SMS code and report its reply.
 */
public class BehaviorVerificationUtils {
    private static final String TYPE_LOGIN = "100";
    private final Activity activity;
    /**
     * Not final and may stay null; report then drops the result.
     */
    private VerificationListener listener;

    public interface VerificationListener {
        void onSuccess(StatusBean statusBean);

        /**
         * A default no-op, so a listener implements it only when needed; nothing in this class
         * calls it.
         */
        default void loginSuccess(String response) {
        }
    }

    public BehaviorVerificationUtils(Activity activity) {
        this.activity = activity;
    }

    public void setVerificationListener(VerificationListener listener) {
        this.listener = listener;
    }

    public void customVerity(String phone, String type, String pwd, String clientId, String areaCode) {
        if (TYPE_LOGIN.equals(type)) {
            // Runs synchronously, so onSuccess fires before customVerity returns, unlike the
            // network branch.
            report("{\"status\":\"200\",\"code\":\"passed\"}");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", type);
        map.put("phoneInterCode", areaCode);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(RequestUtil.getRequestData(map, Constant.defPage)));
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).getPhoneCode(body),
                new ProgressObserver<GetIdentifyingCodeResultBean>(activity) {
                    @Override
                    public void onSuccess(GetIdentifyingCodeResultBean result) {
                        // Turning the typed reply into JSON and back into a StatusBean keeps only
                        // the fields whose JSON names both classes share.
                        report(new Gson().toJson(result));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure only shows a toast; the listener is not called.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    private void report(String json) {
        if (listener != null) listener.onSuccess(new Gson().fromJson(json, StatusBean.class));
    }
}
