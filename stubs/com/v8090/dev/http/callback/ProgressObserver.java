// Stand-in for the vendor HTTP helper's observer com.v8090.dev.http.callback.ProgressObserver (not served).
package com.v8090.dev.http.callback;

import android.content.Context;

import com.v8090.dev.http.ProgressHelp;

import io.reactivex.disposables.Disposable;

/** A SimpleObserver that shows a progress dialog over the given screen while the call runs. */
public class ProgressObserver<T> extends SimpleObserver<T> {
    private final Context context;

    public ProgressObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        ProgressHelp.get().showDialog(context);
    }

    @Override
    public void onError(Throwable e) {
        ProgressHelp.get().dismissDialog();
        super.onError(e);
    }

    @Override
    public void onComplete() {
        ProgressHelp.get().dismissDialog();
    }
}
