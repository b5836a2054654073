// Stand-in for the vendor HTTP helper's progress dialog com.v8090.dev.http.ProgressHelp (not served).
package com.v8090.dev.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ProgressHelp {
    private static final ProgressHelp INSTANCE = new ProgressHelp();
    private ProgressDialog dialog;

    public static ProgressHelp get() {
        return INSTANCE;
    }

    /** Shows a spinner over the given screen; a context that is no live Activity shows nothing. Called off the main thread, it shows from there. */
    public void showDialog(final Context context) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    showDialog(context);
                }
            });
            return;
        }
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) return;
        if (dialog != null && dialog.isShowing()) {
            if (dialog.getContext() == context) return;
            dismissDialog();
        }
        dialog = new ProgressDialog(context);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void dismissDialog() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                }
            });
            return;
        }
        if (dialog != null) {
            try {
                if (dialog.isShowing()) dialog.dismiss();
            } catch (RuntimeException ignored) {
                // the window's screen is already gone
            }
            dialog = null;
        }
    }
}
