/*
 * Wraps a plain Dialog that shows a description with confirm and cancel buttons, and reports which
 * button was tapped through a boolean callback. Views are created in the constructor, so the text
 * setters work right away. showDialog centers and animates the window each time it is called.
 * Neither button closes the dialog, so the caller must call dissMissDialog.
 */
package com.video.whotok.mine.view.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.video.whotok.R;

public class TongYongDialog {
    private Dialog notifyDialog;
    private Context mContext;
    private TextView mTvSure, mTvCancel, mTvDescription;
    /**
     * Receives true for the confirm button and false for the cancel button; it may stay null, and
     * then taps do nothing.
     */
    private CallBack mCallBack;

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public TongYongDialog(Context context) {
        mContext = context;
        // Builds the dialog and its views immediately, so setSure, setCancel and setDescription
        // are safe to call straight after construction.
        initView();
    }

    public void setSure(String str) {
        mTvSure.setText(str);
    }

    public void setCancel(String str) {
        mTvCancel.setText(str);
    }

    public void setDescription(String str) {
        mTvDescription.setText(str);
    }

    private void initView() {
        notifyDialog = new Dialog(mContext, R.style.BottomDialog);
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tongyong_sure_false, null);
        mTvDescription = inflate.findViewById(R.id.dd_description);
        mTvSure = inflate.findViewById(R.id.tv_sure);
        mTvCancel = inflate.findViewById(R.id.tv_cancle);
        // Only reports the tap; the dialog stays open until dissMissDialog is called.
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.callBack(true);
                }
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.callBack(false);
                }
            }
        });
        notifyDialog.setContentView(inflate);
    }

    public interface CallBack {
        void callBack(boolean type);
    }

    public void showDialog() {
        if (notifyDialog != null) {
            notifyDialog.getWindow().setGravity(Gravity.CENTER);
            notifyDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
            // A tap outside the dialog closes it without invoking the callback, so the caller gets
            // neither true nor false in that case.
            notifyDialog.setCanceledOnTouchOutside(true);
            notifyDialog.show();
        }
    }

    public void dissMissDialog() {
        if (notifyDialog != null) {
            notifyDialog.dismiss();
        }
    }

}
