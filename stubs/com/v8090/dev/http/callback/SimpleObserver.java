// Stand-in for the vendor HTTP helper's observer com.v8090.dev.http.callback.SimpleObserver (not served).
package com.v8090.dev.http.callback;

import android.util.Log;

import com.google.gson.JsonParseException;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/** Hands the parsed reply to onSuccess; an HTTP, network or parse failure goes to onFailure(code, message). */
public class SimpleObserver<T> implements Observer<T> {
    public static final int ERROR_UNKNOWN = 1000, ERROR_PARSE = 1001, ERROR_NETWORK = 1002;

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("SimpleObserver", "request failed", e);
        if (e instanceof HttpException) {
            onFailure(((HttpException) e).code(), e.getMessage());
        } else if (e instanceof JsonParseException || e instanceof IllegalStateException) {
            onFailure(ERROR_PARSE, "parse error: " + e.getMessage());
        } else if (e instanceof IOException) {
            onFailure(ERROR_NETWORK, "network error: " + e.getMessage());
        } else {
            onFailure(ERROR_UNKNOWN, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onComplete() {
    }

    public void onSuccess(T t) {
    }

    public void onFailure(int code, String msg) {
    }
}
