/*
 * Shows a centered confirmation dialog, 70 percent of the screen wide, that cannot be closed by
 * touching outside. Its texts depend on the type passed to showDialog. Each button first dismisses
 * the dialog and then tells the PKExitConfirmInterface which choice was made. The position value
 * is only stored and returned for callers.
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
import android.widget.TextView;

import com.video.whotok.APP;
import com.video.whotok.R;


public class PKExitConfirmDialog implements View.OnClickListener {

    private Activity activity;
    private Dialog dialog;
    /**
     * Holds -1 until a caller sets it; nothing in this class reads it.
     */
    private int position = -1;
    private PKExitConfirmInterface pkExitConfirmInterface;
    /**
     * The four text views are looked up once in initDialog and rewritten by showDialog.
     */
    private TextView tv_pkExit_desc;
    private TextView tv_pkExit_otherContent;
    private TextView tvOk;
    private TextView tvCancel;

    public PKExitConfirmDialog(Activity activity, PKExitConfirmInterface pkExitConfirmInterface) {
        this.activity = activity;
        this.pkExitConfirmInterface = pkExitConfirmInterface;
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
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_pk_exit_confirm, null);
        dialog.setContentView(view);

        tvOk = view.findViewById(R.id.tv_pkExit_ok);
        tvCancel = view.findViewById(R.id.tv_pkExit_cancel);
        tv_pkExit_desc = view.findViewById(R.id.tv_pkExit_desc);
        tv_pkExit_otherContent = view.findViewById(R.id.tv_pkExit_otherContent);
        tvOk.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Example: on a 1080-pixel-wide screen the width is 756 pixels, and the cast drops any
        // fraction. Read after setContentView, because a view inflated without a parent gets
        // layout params only when attached.
        params.width = (int) (0.7 * dm.widthPixels);
        view.setLayoutParams(params);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);

        // 点击区域外，弹窗不消失
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Does nothing while the dialog is already showing, so a second call cannot change the texts
     * of a visible dialog. Types 3 and 4 share the confirm line and the ok/cancel buttons and
     * differ only in the description. Type 5 uses agree and disagree buttons. Any other type shows
     * the dialog with whatever texts it had last, or the layout's own.
     */
    public void showDialog(int type) {
        if (dialog != null) {
            if (!dialog.isShowing()) {
                switch (type) {
                    case 3:
                        tv_pkExit_desc.setText(APP.getContext().getString(R.string.str_pk_exit_desc));
                        tv_pkExit_otherContent.setText(APP.getContext().getString(R.string.str_pk_exit_confirm));
                        tvOk.setText(APP.getContext().getString(R.string.str_mga_ok));
                        tvCancel.setText(APP.getContext().getString(R.string.str_mga_cancel));
                        break;
                    case 4:
                        tv_pkExit_desc.setText(APP.getContext().getString(R.string.str_pk_exit_wait_qztc));
                        tv_pkExit_otherContent.setText(APP.getContext().getString(R.string.str_pk_exit_confirm));
                        tvOk.setText(APP.getContext().getString(R.string.str_mga_ok));
                        tvCancel.setText(APP.getContext().getString(R.string.str_mga_cancel));
                        break;
                    case 5:
                        tv_pkExit_desc.setText(APP.getContext().getString(R.string.str_pk_other_tishi));
                        tv_pkExit_otherContent.setText(APP.getContext().getString(R.string.str_pk_is_tongyi));
                        tvOk.setText(APP.getContext().getString(R.string.str_cma_agree));
                        tvCancel.setText(APP.getContext().getString(R.string.str_cma_not_agree));
                        break;
                }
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

    @Override
    public void onClick(View v) {
        // Both buttons dismiss before calling back, so the handler can show the dialog again
        // without it still being open.
        switch (v.getId()) {
            case R.id.tv_pkExit_cancel:
                dismissDialog();
                if (pkExitConfirmInterface != null) {
                    pkExitConfirmInterface.clickCancel();
                }
                break;
            case R.id.tv_pkExit_ok:
                dismissDialog();
                if (pkExitConfirmInterface != null) {
                    pkExitConfirmInterface.clickOk();
                }
                break;
        }
    }

    /**
     * Callback for the two buttons. Exactly one method runs per button press, after the dialog has
     * closed.
     */
    public interface PKExitConfirmInterface {
        void clickOk();
        void clickCancel();
    }
}
