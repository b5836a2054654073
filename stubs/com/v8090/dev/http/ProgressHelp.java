// Stand-in for the vendor HTTP helper's progress dialog com.v8090.dev.http.ProgressHelp (not served).
package com.v8090.dev.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public class ProgressHelp {
    private static final ProgressHelp INSTANCE = new ProgressHelp();
    private ProgressDialog dialog;

    public static ProgressHelp get() {
        return INSTANCE;
    }

    /** Shows a spinner over the given screen; a context that is no live Activity shows nothing. */
    public void showDialog(Context context) {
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
