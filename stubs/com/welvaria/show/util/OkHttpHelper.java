// Stand-in for the ad SDK's HTTP helper (not served): a form POST through OkHttp; the callback runs on OkHttp's thread.
package com.welvaria.show.util;

import com.welvaria.show.callback.QDDHttpCallback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpHelper {
    private static final OkHttpHelper INSTANCE = new OkHttpHelper();
    private final OkHttpClient client = new OkHttpClient();

    public static OkHttpHelper getInstance() {
        return INSTANCE;
    }

    public void post(String url, Map<String, String> params, final QDDHttpCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        client.newCall(new Request.Builder().url(url).post(form.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError("-1", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : "";
                if (response.isSuccessful()) {
                    callback.onSuccess(body);
                } else {
                    callback.onFailed(String.valueOf(response.code()), body);
                }
            }
        });
    }
}
