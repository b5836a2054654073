// Stand-in for the short-video demo module's message dialog helper (not served).
package com.tencent.liteav.demo.videoediter.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class DialogUtil {
    public static void showDialog(Context context, String title, String msg, final View.OnClickListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) listener.onClick(null);
                    }
                }).show();
    }
}
