/*
 * Shows a centered two-button confirmation dialog whose description and button labels the caller
 * sets after construction. Both buttons report through one CallBack, passing true for sure and
 * false for cancel. Neither button closes the dialog itself, so the caller must call
 * dissMissDialog from the callback. The layout and listeners are set up once in the constructor,
 * so the same instance can be shown again and its views keep their texts.
 */
package com.video.whotok.mine.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.video.whotok.R;

public class BsTongYongDialog {

    private Context mContext;
    private Dialog notifyDialog;
    private TextView mTvDescription;
    private TextView mTvSure,mTvCancel;
    private CallBack mCallBack;

    /**
     * Called with true from the sure button and false from the cancel button. A back press or an
     * outside touch closes the dialog without calling it, because no cancel listener is
     * registered.
     */
    public  interface CallBack{
        void callBack(boolean isSure);
    }

    public void setCallBack(CallBack callBack){
        this.mCallBack=callBack;
    }

    public BsTongYongDialog(Context context){
        this.mContext=context;
        initView();
    }

    public void setSure(String str){
        mTvSure.setText(str);
    }

    public void setCancel(String str){
        mTvCancel.setText(str);
    }

    public void setDescription(String str){mTvDescription.setText(str);}



    /**
     * Gravity, animation and outside-touch cancelling are applied again on each show, so they hold
     * whichever setters ran before.
     */
    public void showDialog(){
        if (notifyDialog!=null){
            notifyDialog.getWindow().setGravity(Gravity.CENTER);
            notifyDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
            notifyDialog.setCanceledOnTouchOutside(true);
            notifyDialog.show();
        }
    }

    public void dissMissDialog(){
        if (notifyDialog!=null){
            notifyDialog.dismiss();
        }
    }


    private void initView() {
        notifyDialog = new Dialog(mContext, R.style.BottomDialog);
        View layoutView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bstongyong_sure_false, null);

        mTvDescription=(TextView)layoutView.findViewById(R.id.dd_description);
        mTvSure=(TextView)layoutView.findViewById(R.id.tv_sure);
        mTvCancel=(TextView)layoutView.findViewById(R.id.tv_cancle);



        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (mCallBack!=null){
                   mCallBack.callBack(true);
               }

            }
        });

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a callback the cancel tap does nothing, and the dialog stays visible.
                if (mCallBack!=null){
                    mCallBack.callBack(false);
                }
            }
        });




        notifyDialog.setContentView(layoutView);
    }
}
