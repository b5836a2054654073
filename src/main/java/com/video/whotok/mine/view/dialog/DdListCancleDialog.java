/*
 * Wraps a plain Dialog instead of subclassing one, so the caller drives it through showDialog and
 * dissMissDialog. The views are inflated once in the constructor, so the text setters work at any
 * time after construction. Both buttons report only through CancleCallBack, true for sure and
 * false for cancel, and neither closes the dialog, so the callback is expected to call
 * dissMissDialog. Each showDialog call places the window at the bottom with the slide animation
 * and lets an outside touch close it.
 */
package com.video.whotok.mine.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.video.whotok.R;

public class DdListCancleDialog {


    private Context mContext;
    /**
     * This is created in the constructor, so the null checks in showDialog and dissMissDialog pass
     * once the object exists.
     */
    private Dialog cancleDialog;
    private TextView mTvTitle;
    private TextView mTvSure;
    private TextView mTvCancel;
    private TextView mTvDescription;
    private CancleCallBack mCallBack;

    public void setCancleCallBack(CancleCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public DdListCancleDialog(Context context) {
        mContext = context;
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
        cancleDialog = new Dialog(mContext, R.style.BottomDialog);
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_ddlist_cancle, null);
        mTvTitle = mView.findViewById(R.id.tv_title);
        mTvDescription = mView.findViewById(R.id.dd_description);
        mTvSure = mView.findViewById(R.id.tv_sure);
        mTvCancel = mView.findViewById(R.id.tv_cancle);
        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    // Nothing is dismissed here, so the dialog stays up until the callback or the
                    // user closes it.
                    mCallBack.callBack(true);
                }
            }
        });

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCallBack != null) {
                    mCallBack.callBack(false);
                }
            }
        });


        cancleDialog.setContentView(mView);
        // This is read after setContentView, because only then does the view carry layout params
        // that can be changed.
        ViewGroup.LayoutParams lp = mView.getLayoutParams();
        // The dialog is stretched to the full screen width in pixels, for example 1080 on a 1080
        // px wide screen.
        lp.width = mContext.getResources().getDisplayMetrics().widthPixels;
        //设置dialog的宽度为屏幕宽度
        mView.setLayoutParams(lp);
    }


    public void showDialog() {
        if (cancleDialog != null) {
            Window window = cancleDialog.getWindow();
            // Gravity and animation are set again on every show, on the window the dialog owns.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomDialog_Animation);
            // An outside touch closes the dialog without calling mCallBack, so the caller gets
            // neither true nor false in that case.
            cancleDialog.setCanceledOnTouchOutside(true);
            cancleDialog.show();
        }
    }

    public void dissMissDialog() {
        if (cancleDialog != null) {
            cancleDialog.dismiss();
        }
    }

    public interface CancleCallBack {
        void callBack(boolean isSure);
    }
}
