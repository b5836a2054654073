/*
 * Builds a centered confirmation Dialog and reports the user's choice through
 * DeleteAllMsgInterface. showDialog sets the message and shows the dialog if hidden; each button
 * passes 0 for cancel or 1 for confirm, then dismisses. Touching outside closes it without any
 * callback.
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

/**
 * 删除全部消息的确认对话框
 */
public class DelAllMessageDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;
    private TextView tv_delMsg_content;
    private DeleteAllMsgInterface deleteAllMsgInterface;
    /**
     * Kept through setPosition and getPosition only; the callback receives just the flag.
     */
    private int position = -1;

    public DelAllMessageDialog(Activity activity, DeleteAllMsgInterface deleteAllMsgInterface) {
        this.activity = activity;
        this.deleteAllMsgInterface = deleteAllMsgInterface;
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
        View confirmView = LayoutInflater.from(activity).inflate(R.layout.dialog_delete_all_msg, null);
        dialog.setContentView(confirmView);
        TextView tvOk = confirmView.findViewById(R.id.tv_delMsg_ok);
        TextView tvCancel = confirmView.findViewById(R.id.tv_delMsg_cancel);
        tv_delMsg_content = confirmView.findViewById(R.id.tv_delMsg_content);
        tvOk.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // Layout params exist only after setContentView attaches the parentless inflated view, so
        // this must follow it; width is 70% of the screen, e.g. 756 px on a 1080 px display.
        ViewGroup.LayoutParams layoutParams = confirmView.getLayoutParams();
        layoutParams.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.7);
        confirmView.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Calling again while visible only updates the message text.
     */
    public void showDialog(String title) {
        tv_delMsg_content.setText(title);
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
        // The callback runs before dismissal; a null callback is skipped and the dialog still
        // closes.
        switch (v.getId()) {
            case R.id.tv_delMsg_cancel:
                if (null != deleteAllMsgInterface)
                    deleteAllMsgInterface.delAllMsg(0);
                dismissDialog();
                break;
            case R.id.tv_delMsg_ok:
                if (null != deleteAllMsgInterface)
                    deleteAllMsgInterface.delAllMsg(1);
                dismissDialog();
                break;
        }
    }

    public interface DeleteAllMsgInterface {
        void delAllMsg(int clickFlag);
    }
}
