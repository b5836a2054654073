/*
 * Shows a confirm AlertDialog with the live_close_ask text. OK calls the callback's exit, and
 * Cancel only closes the dialog.
 */
package com.video.whotok.view;

import android.app.Activity;
import android.app.AlertDialog;

import com.video.whotok.R;

/** Asks the anchor to confirm ending the live; CallBack.exit() ends it. */
public class LiveCloseDialog {
    public interface CallBack {
        void exit();
    }

    private final Activity activity;
    private CallBack callBack;

    public LiveCloseDialog(Activity activity, int type, String roomId, int likeNum, String liveId) {
        this.activity = activity;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void showDialog() {
        new AlertDialog.Builder(activity).setMessage(activity.getString(R.string.live_close_ask))
                .setPositiveButton(android.R.string.ok, (d, w) -> {
                    // With no callback set, OK closes the dialog without ending anything.
                    if (callBack != null) callBack.exit();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
