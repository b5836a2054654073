/*
 * Builds a dialog whose only content is a plain ProgressBar on a transparent window; showDialog is
 * the guarded way to display it.
 */
package com.video.whotok.video.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/** Small spinner dialog shown while a request runs. */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        // Outside touches do not dismiss the dialog; the back key still does, since it stays
        // cancelable.
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void showDialog() {
        Context context = getContext();
        // Showing a dialog on a finishing activity can fail with a window token error, so the call
        // returns instead.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Repeated calls while the dialog is visible do nothing.
        if (!isShowing()) {
            show();
        }
    }
}
