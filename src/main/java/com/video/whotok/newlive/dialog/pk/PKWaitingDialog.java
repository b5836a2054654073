/*
 * Shows a small dialog, centred on the screen, for the PK waiting state. It holds no data and
 * sends no requests; the constructor builds it, and showDialog and dismissDialog only toggle its
 * visibility.
 */
package com.video.whotok.newlive.dialog.pk;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.video.whotok.R;
import com.video.whotok.newlive.util.LKScreenUtil;

/**
 * PK等待
 */
public class PKWaitingDialog {

    private Activity activity;
    private Dialog dialog;

    public PKWaitingDialog(Activity activity) {
        this.activity = activity;
        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_living_pk_wating, null);
        // This class declares no bound fields or click handlers.
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);

        // The dialog is a fixed 195 by 132 dp box, centred rather than bottom-anchored, but it
        // still uses the bottom-sheet animation style.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = LKScreenUtil.dp2px(195f);
        layoutParams.height = LKScreenUtil.dp2px(132f);
        contentView.setLayoutParams(layoutParams);

        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 展示弹窗
     */
    public void showDialog() {
        // The constructor always sets the dialog, so the show branch is the one taken.
        if (dialog != null) {
            dialog.show();
        } else {
            initDialog();
        }
    }

    /**
     * 隐藏弹窗
     */
    public void dismissDialog() {
        // Does nothing when the dialog is not showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
