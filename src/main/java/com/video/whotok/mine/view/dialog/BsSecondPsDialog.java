/*
 * Shows a centered modal dialog with a text field and two buttons. The dialog is built once in the
 * constructor, so the setters can relabel it before showDialog is called. The sure button hands
 * the field's trimmed text to the registered CallBack but leaves the dialog open, so the caller
 * decides when to call dissMissDialog. The cancel button only dismisses the dialog and never
 * reaches the callback.
 */
package com.video.whotok.mine.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.video.whotok.R;

public class BsSecondPsDialog {

    private Context mContext;
    private Dialog notifyDialog;
    private TextView tvFbnotice;
    private TextView mTvSure,mTvCancel;
    private CallBack mCallBack;
    private EditText mEdEjmm;

    /**
     * Receives the trimmed contents of the text field each time the sure button is pressed, which
     * is an empty string if nothing was typed.
     */
    public  interface CallBack{
        void callBack(String str);
    }

    public void setCallBack(CallBack callBack){
        this.mCallBack=callBack;
    }

    public BsSecondPsDialog(Context context){
        this.mContext=context;
        initView();
    }

    /**
     * The setters work right after construction because initView has already bound every view they
     * touch.
     */
    public void setSure(String str){
        mTvSure.setText(str);
    }

    public void setCancel(String str){
        mTvCancel.setText(str);
    }


    /**
     * Takes a View visibility constant such as View.GONE and applies it to the notice line of the
     * layout.
     */
    public void setNoticeVisiable(int visiable){
        tvFbnotice.setVisibility(visiable);
    }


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
        View layoutView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bs_secondps, null);
        tvFbnotice=(TextView)layoutView.findViewById(R.id.tv_fbnotice);
        mEdEjmm=(EditText)layoutView.findViewById(R.id.ed_ejmm);
        mTvSure=(TextView)layoutView.findViewById(R.id.tv_sure);
        mTvCancel=(TextView)layoutView.findViewById(R.id.tv_cancle);



        mTvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // With no callback set, the tap does nothing and the dialog stays open.
               if (mCallBack!=null){
                   mCallBack.callBack(mEdEjmm.getText().toString().trim());
               }

            }
        });

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissMissDialog();
            }
        });




        notifyDialog.setContentView(layoutView);
    }
}
