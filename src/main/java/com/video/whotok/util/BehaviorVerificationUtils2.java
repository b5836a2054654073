/*
 * Posts the user id, phone, card number, id number and real name to sendBankCardCode, then hands
 * the parsed reply to a listener. The reply arrives as a raw String and is parsed into a CodeBean,
 * whose status, msg and ref the caller reads. A network failure only shows a toast.
 */
package com.video.whotok.util;

import android.app.Activity;

import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;
import com.video.whotok.Constant;
import com.video.whotok.http.ApiService;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Asks the server to text the bank card's phone a code; the reply's ref goes with the card binding. */
public class BehaviorVerificationUtils2 {
    private final Activity activity;
    private VerificationListener listener;

    public interface VerificationListener {
        void onSuccess(CodeBean bean);
    }

    /**
     * Fields are filled only by parsing; it has no setters.
     */
    public static class CodeBean {
        private String status, msg, ref;

        public String getStatus() { return status; }

        public String getMsg() { return msg; }

        public String getRef() { return ref; }
    }

    public BehaviorVerificationUtils2(Activity activity) {
        this.activity = activity;
    }

    public void setVerificationListener(VerificationListener listener) {
        this.listener = listener;
    }

    public void customVerity(String phone, String cardNo, String idNum, String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", AccountUtils.getUerId());
        map.put("mobile", phone);
        map.put("card_no", cardNo);
        map.put("id_card", idNum);
        map.put("real_name", name);
        // The map is wrapped by RequestUtil.getRequestData with Constant.defPage before becoming
        // JSON, the same as in BehaviorVerificationUtils.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(RequestUtil.getRequestData(map, Constant.defPage)));
        HttpManager.get().subscriber(HttpManager.get().localBaseUrl(Constant.baseUrl).getApiService(ApiService.class).sendBankCardCode(body),
                new ProgressObserver<String>(activity) {
                    @Override
                    public void onSuccess(String s) {
                        CodeBean bean = GsonUtil.fromJson(s, CodeBean.class);
                        // Skips a null bean as well as a missing listener, so either case ends
                        // quietly.
                        if (bean != null && listener != null) listener.onSuccess(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
