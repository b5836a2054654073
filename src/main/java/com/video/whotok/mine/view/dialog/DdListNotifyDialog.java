/*
 * A centred confirm dialog built on a plain Dialog, with the same layout style of title,
 * description, sure and cancel texts as the cancel variant. It also carries an int, where, given
 * at construction, and passes it back with every button press, so one shared callback can tell
 * which dialog answered. Neither button closes the dialog, and the caller closes it through
 * dissMissDialog. No width is forced here, so the size comes from the layout and the BottomDialog
 * theme.
 */
package com.video.whotok.mine.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.video.whotok.R;

public class DdListNotifyDialog {


    private Context mContext;
    private Dialog notifyDialog;
    private TextView mTvTitle;
    private TextView mTvSure;
    private TextView mTvCancel;
    private TextView mTvDescription;
    private CallBack mCallBack;

    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * Set only in the constructor and never changed, then echoed unchanged as the second argument
     * of each callback.
     */
    private int where;

    public DdListNotifyDialog(Context context, int where) {
        mContext = context;
        this.where = where;
        initView();
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setSure(String title) {
        mTvSure.setText(title);
    }

    public void setCancel(String title) {
        mTvCancel.setText(title);
    }

    public void setDescription(String title) {
        mTvDescription.setText(title);
    }

    private void initView() {
        notifyDialog = new Dialog(mContext, R.style.BottomDialog);
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_ddlistnotify_sure_false, null);
        mTvTitle = mView.findViewById(R.id.tv_title);
        mTvDescription = mView.findViewById(R.id.dd_description);
        mTvSure = mView.findViewById(R.id.tv_sure);
        mTvCancel = mView.findViewById(R.id.tv_cancle);
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    // The same where value goes out for both answers, and only isSure tells sure
                    // and cancel apart.
                    mCallBack.callBack(true, where);
                }
            }
        });

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    mCallBack.callBack(false, where);
                }
            }
        });


        // Unlike the cancel variant, no layout params are changed after this, so the window keeps
        // its theme-driven size.
        notifyDialog.setContentView(mView);
    }


    public void showDialog() {
        if (notifyDialog != null) {
            Window window = notifyDialog.getWindow();
            // The window is centred even though it uses the bottom-sheet animation style.
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.BottomDialog_Animation);
            // An outside touch closes the dialog with no callback, so the caller receives no where
            // value in that case.
            notifyDialog.setCanceledOnTouchOutside(true);
            notifyDialog.show();
        }
    }

    public void dissMissDialog() {
        if (notifyDialog != null) {
            notifyDialog.dismiss();
        }
    }

    public interface CallBack {
        void callBack(boolean isSure, int where);
    }
}
