package com.video.whotok.video.view;

import android.app.Activity;
import android.content.Context;

/** One shared loading dialog for the whole app; only an activity can host it. */
public class ProgressHelp {
    private static final ProgressHelp INSTANCE = new ProgressHelp();
    private LoadingDialog dialog;

    public static ProgressHelp get() {
        return INSTANCE;
    }

    public void showDialog(Context context) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        dismissDialog();
        dialog = new LoadingDialog(context);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                    // its activity is already gone
                }
            }
            dialog = null;
        }
    }
}
