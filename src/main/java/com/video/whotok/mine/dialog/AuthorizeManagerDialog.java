/*
 * Wraps a centered Dialog asking the user to confirm an authorize action for one item. The caller
 * stores the item's index with setPosition, then showDialog sets the message and confirm text and
 * shows it. Either button passes the stored position and a flag, 0 for cancel and 1 for confirm,
 * to the callback, then dismisses; touching outside closes it without calling back.
 */
package com.video.whotok.mine.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.whotok.R;

public class AuthorizeManagerDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;
    private TextView tvOk, tv_damC_content;
    private AuthorizeManagerInterface confirmRequestInterface;
    /**
     * Stays -1 until setPosition is called and is passed unchanged to the callback.
     */
    private int position = -1;

    public AuthorizeManagerDialog(Activity activity, AuthorizeManagerInterface confirmRequestInterface) {
        this.activity = activity;
        this.confirmRequestInterface = confirmRequestInterface;
        initDialog();
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private void initDialog() {
        if (null == dialog)
            dialog = new Dialog(activity, R.style.BottomDialog);
        View confirmView = LayoutInflater.from(activity).inflate(R.layout.dialog_authorize_manager_confirm, null);
        dialog.setContentView(confirmView);
        tvOk = (TextView) confirmView.findViewById(R.id.tv_damC_ok);
        TextView tvCancel = (TextView) confirmView.findViewById(R.id.tv_damC_cancel);
        tv_damC_content = (TextView) confirmView.findViewById(R.id.tv_damC_content);
        tvOk.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // The inflated view has no parent, so its layout params exist only after setContentView
        // attaches it; this step must stay after that call. Width is 80% of the screen, e.g. 864
        // px on a 1080 px display.
        ViewGroup.LayoutParams layoutParams = confirmView.getLayoutParams();
        layoutParams.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
        confirmView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
    }

    public void showDialog(String title, String okText) {
        tv_damC_content.setText(title);
        tvOk.setText(okText);
        // Labels are updated even while showing, and show is called only when hidden, so a repeat
        // call just refreshes the text.
        if (null != dialog && !dialog.isShowing())
            dialog.show();
    }

    public boolean isShowDialog() {
        if (null != dialog)
            return dialog.isShowing();
        return false;
    }

    public void dismissDialog() {
        if (null != dialog && dialog.isShowing())
            dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Both buttons differ only in the flag; the callback runs before dismissal, and a null
        // callback only skips the notification.
        switch (v.getId()) {
            case R.id.tv_damC_cancel:
                if (null != confirmRequestInterface)
                    confirmRequestInterface.authorizeManager(position, 0);
                dismissDialog();
                break;
            case R.id.tv_damC_ok:
                if (null != confirmRequestInterface)
                    confirmRequestInterface.authorizeManager(position, 1);
                dismissDialog();
                break;
        }
    }

    public interface AuthorizeManagerInterface {
        void authorizeManager(int position, int clickFlag);
    }
}
