/*
 * Shows a centered message dialog, 70 percent of the screen wide, that closes when the user
 * touches outside and has no buttons of its own. showDialog sets the main text and, for type 1,
 * also shows an extra row with the min text. Callers close it with dismissDialog, or the user taps
 * outside.
 */
package com.video.whotok.newlive.dialog.pk;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.whotok.R;


public class PKExitWaitingDialog {

    private Activity activity;
    private Dialog dialog;
    /**
     * Holds -1 until a caller sets it; nothing in this class reads it.
     */
    private int position = -1;
    private TextView tv_pkExit_one;
    private LinearLayout ll_pkExit_qz;
    private TextView tv_pkExit_min;

    public PKExitWaitingDialog(Activity activity) {
        this.activity = activity;
        initDialog();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_pk_exit_waiting, null);
        dialog.setContentView(view);

        tv_pkExit_one = view.findViewById(R.id.tv_pkExit_one);
        ll_pkExit_qz = view.findViewById(R.id.ll_pkExit_qz);
        tv_pkExit_min = view.findViewById(R.id.tv_pkExit_min);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Same width rule as the confirm dialog: 0.7 times the screen width, truncated, giving 504
        // pixels on a 720-pixel screen.
        params.width = (int) (0.7 * dm.widthPixels);
        view.setLayoutParams(params);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);

        // 设置点击区域外，弹窗消失
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Texts are written before the showing check, so calling this again on a visible dialog
     * updates it in place. Any type other than 1 hides the extra row and ignores min.
     */
    public void showDialog(String one, String min, int type) {
        if (type == 1) {
            ll_pkExit_qz.setVisibility(View.VISIBLE);
            tv_pkExit_min.setText(min);
        } else {
            ll_pkExit_qz.setVisibility(View.GONE);
        }

        tv_pkExit_one.setText(one);

        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    public boolean isShowDialog() {
        if (dialog != null) {
            return dialog.isShowing();
        } else {
            return false;
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
