// Stand-in for the short-video demo module's loading dialog (not served): a spinner and a message, built in code.
package com.tencent.liteav.demo.common.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class CustomProgressDialog {
    private Dialog dialog;
    private TextView message;

    public void createLoadingDialog(Context context, String msg) {
        LinearLayout layout = new LinearLayout(context);
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(context));
        message = new TextView(context);
        message.setText(msg);
        layout.addView(message);
        dialog = new Dialog(context);
        dialog.setContentView(layout);
    }

    public void setCancelable(boolean cancelable) { dialog.setCancelable(cancelable); }
    public void setCanceledOnTouchOutside(boolean cancel) { dialog.setCanceledOnTouchOutside(cancel); }
    public void setMsg(String msg) { message.setText(msg); }
    public void show() { dialog.show(); }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
