/*
 * Confirms joining a group either by payment or with a password, chosen by the constructor's type.
 * initView shows the price row for type 1 and the password field for any other type. On confirm,
 * mListener gets onPayClick, or onPwdClick after an empty password is rejected.
 */
package com.video.whotok.im.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.mine.view.dialog.CustomDialog;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.base.utils.DensityUtil;

/**
 * 入群弹窗（付费或密码）
 */
public class JoinGroupDialog extends CustomDialog implements View.OnClickListener {


    private TextView tv_title;
    private TextView tvCancel;
    private TextView tvSure;
    private EditText etPssword;
    private RelativeLayout rel_dou;
    private TextView textDou;



    /**
     * Shown as plain text in the price row only when type is 1, e.g. 50 becomes "50".
     */
    private int price;
    /**
     * 1 means paid entry; every other value, such as 2 or 0, means password entry.
     */
    private int type;

    public interface OnPayClickListener {
        void onPayClick();
        void onPwdClick(String pwd);
    }

    public OnPayClickListener mListener;

    /**
     * Both values must be stored before initView, which reads them.
     */
    public JoinGroupDialog(Context context,int price,int type) {
        super(context);
        this.price=price;
        this.type=type;
        initView();
    }



    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_join_group, null);
        textDou = view.findViewById(R.id.text_dou);
        tv_title = view.findViewById(R.id.tv_title);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        etPssword = view.findViewById(R.id.et_password);
        rel_dou = view.findViewById(R.id.rel_dou);
        if(type==1){
            etPssword.setVisibility(View.GONE);
            rel_dou.setVisibility(View.VISIBLE);
            tv_title.setText(APP.getContext().getString(R.string.ffq_im));
            textDou.setText(price+"");
        }else{
            etPssword.setVisibility(View.VISIBLE);
            rel_dou.setVisibility(View.GONE);
            tv_title.setText(APP.getContext().getString(R.string.mmq_im));
        }




        setContentView(view);
        ViewGroup.LayoutParams dialogParams=view.getLayoutParams();
        // Width is the screen width minus 80dp and height is fixed at 183dp, both converted to
        // pixels. E.g. on a 1080 px screen at density 3, width is 1080 − 240 = 840 px and height
        // 549 px.
        dialogParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(mContext, 80);
        dialogParams.height=DensityUtil.dip2px(mContext, 183);
        view.setLayoutParams(dialogParams);

        setListener();
    }

    private void setListener() {
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId ==R.id.tv_cancel) {
            dismiss();
        } else if (vId ==R.id.tv_sure) {
            // Without a listener, confirm closes the dialog with no password check.
            if (mListener != null) {
                if(type==1){
                    mListener.onPayClick();
                }else{
                    // Trimmed, so a password of only spaces counts as empty and keeps the dialog
                    // open with a prompt.
                    String pwd=etPssword.getText().toString().trim();
                    if(TextUtils.isEmpty(pwd)){
                        ToastUtils.showShort(APP.getContext().getString(R.string.srjqmm_im));
                        return;
                    }
                    mListener.onPwdClick(pwd);
                }
            }
            dismiss();
        }

    }

}
