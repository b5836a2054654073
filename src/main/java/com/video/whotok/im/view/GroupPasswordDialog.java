/*
 * Sets a group password by asking for it twice and passes it to mListener only when both entries
 * match exactly. Cancel and a matching confirm both close the dialog, then hide the keyboard
 * through the second field. A mismatch shows a toast and keeps the dialog open.
 */
package com.video.whotok.im.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.mine.view.dialog.CustomDialog;
import com.video.whotok.util.KeyboardUtils;
import com.video.whotok.util.ToastUtils;

/**
 * 设置群密码
 */
public class GroupPasswordDialog extends CustomDialog implements View.OnClickListener {

    private TextView tvCancel;
    private TextView tvSure;
    private EditText etPsw;
    private EditText etPsw2;

    public interface OnClickListener {
        void onPasswordClick(String type);
    }

    public OnClickListener mListener;

    public GroupPasswordDialog(Context context, float ratio, int style) {
        super(context, ratio, style);
        initView();
    }

    public GroupPasswordDialog(Context context, int style) {
        super(context, style);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_group_password, null);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        etPsw = view.findViewById(R.id.et_psw);
        etPsw2 = view.findViewById(R.id.et_psw2);

        setContentView(view);
        ViewGroup.LayoutParams dialogParams = view.getLayoutParams();
        dialogParams.width = mContext.getResources().getDisplayMetrics().widthPixels - 100;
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
            KeyboardUtils.hideSoftInput(etPsw2);     //隐藏软键盘
        } else if (vId ==R.id.tv_sure) {
            // Neither entry is trimmed, so "abc " and "abc" differ and fail. Two empty fields are
            // equal and pass, giving the listener an empty string.
            String psw = etPsw.getText().toString();
            String psw2 = etPsw2.getText().toString();
            if (!psw.equals(psw2)) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_gpd_psd_no_equal));
                return;
            }

            if (mListener != null) {
                // Reads the first field again; after the equality check this is the same text as
                // psw.
                mListener.onPasswordClick(etPsw.getText().toString());
            }
            // The dialog closes before the keyboard is hidden, the same order as the cancel path.
            dismiss();
            KeyboardUtils.hideSoftInput(etPsw2);     //隐藏软键盘
        }

    }

}
