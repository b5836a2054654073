/*
 * A base RxJava observer whose subclasses only supply onNext; it logs start and completion and
 * routes every error through ExceptionHandle. onError(Throwable) converts the failure into a
 * ResponseThrowable and hands it to the onError(ResponseThrowable) overload. That overload logs
 * the message by code and can be overridden to react to specific codes.
 */
package com.video.whotok.mine.http;

import com.video.whotok.util.LogUtils;

import io.reactivex.observers.DefaultObserver;

public abstract class NetCheckerObserver<T> extends DefaultObserver<T> {

    /**
     * Uses the runtime class name, so logs from a subclass carry that subclass's name.
     */
    protected String TAG = this.getClass().getName();

    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.dTag(NetCheckerObserver.class.getSimpleName(), "NetCheckerObserver.onStart()");
    }

    @Override
    public void onComplete() {
        LogUtils.iTag("tag", "MySubscriber.onComplete()");
    }

    @Override
    public void onError(Throwable throwable) {
        LogUtils.eTag(TAG, "MySubscriber.throwable =" + throwable.toString());
        LogUtils.eTag(TAG, "MySubscriber.throwable =" + throwable.getMessage());
        // 将异常转换为 ResponseThrowable 后统一处理
        if (throwable instanceof Exception) {
            // The argument's static type is ResponseThrowable, so this calls the overload below
            // instead of recursing into this method.
            onError(ExceptionHandle.handleException(throwable));
        } else {
            // Non-Exception throwables such as Errors skip the type mapping and become UNKNOWN
            // with no message set.
            onError(new ExceptionHandle.ResponseThrowable(throwable, ExceptionHandle.ERROR.UNKNOWN));
        }
    }

    public void onError(ExceptionHandle.ResponseThrowable ex) {
        LogUtils.iTag("tag", "throwable =" + ex.toString());
        // Codes with no case, such as SOCKET_TIME_OUT_ERROR, raw HTTP statuses and server codes,
        // get only the first log line.
        switch (ex.code) {
            case ExceptionHandle.ERROR.UNKNOWN:
                LogUtils.dTag(TAG, ex.message);
                break;
            case ExceptionHandle.ERROR.PARSE_ERROR:
                LogUtils.dTag(TAG, ex.message);
                break;
            case ExceptionHandle.ERROR.NETWORK_ERROR:
                LogUtils.dTag(TAG, ex.message);
                break;
            case ExceptionHandle.ERROR.HTTP_ERROR:
                LogUtils.dTag(TAG, ex.code, ex.message);
                break;
            case ExceptionHandle.ERROR.SSL_ERROR:
                LogUtils.dTag(TAG, ex.message);
                break;
        }
    }

    @Override
    public abstract void onNext(T t);

}
