// Stand-in for the vendor HTTP helper com.v8090.dev.http.HttpManager (not served): Retrofit 2.9 + OkHttp 3.12 + RxJava2.
package com.v8090.dev.http;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class HttpManager {
    private static final HttpManager INSTANCE = new HttpManager();
    private final Map<String, Retrofit> retrofits = new ConcurrentHashMap<>();
    private final OkHttpClient client;
    private volatile String baseUrl;
    private volatile boolean log;

    private HttpManager() {
        client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Response response = chain.proceed(request);
                    if (log) Log.d("HttpManager", request.method() + " " + request.url() + " -> " + response.code());
                    return response;
                }).build();
    }

    public static HttpManager get() {
        return INSTANCE;
    }

    /** Sets the base URL that this and later getApiService calls use. */
    public HttpManager localBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url : url + "/";
        return this;
    }

    public HttpManager enableLog(boolean enable) {
        log = enable;
        return this;
    }

    /** The service at the base URL last set, else at the app.server system property. */
    public <T> T getApiService(Class<T> service) {
        String base = baseUrl != null ? baseUrl : System.getProperty("app.server", "http://127.0.0.1:8080/");
        return retrofits.computeIfAbsent(base, url -> new Retrofit.Builder().baseUrl(url).client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()).create(service);
    }

    /** Runs the call on the io scheduler and delivers the result on the main thread. */
    public <T> void subscriber(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /** Like subscriber, but the reply is read on a fresh thread rather than the shared io pool. */
    public <T> void subscriberOther(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
