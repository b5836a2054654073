/*
 * Shows a single text field and passes its raw content to mListener on confirm. Both buttons close
 * the dialog and then hide the keyboard. The text is neither trimmed nor checked, so an empty
 * field still reaches the listener as "".
 */
package com.video.whotok.im.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.mine.view.dialog.CustomDialog;
import com.video.whotok.util.KeyboardUtils;

public class MemberDialog extends CustomDialog implements View.OnClickListener{

    private TextView tvCancel;
    private TextView tvSure;
    private EditText etMoney;

    public interface OnClickListener {
        void onMoneyClick(String type);
    }

    public MemberDialog.OnClickListener mListener;

    public MemberDialog(Context context, float ratio, int style) {
        super(context, ratio, style);
        initView();
    }

    public MemberDialog(Context context, int style) {
        super(context, style);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_menber, null);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        etMoney = view.findViewById(R.id.et_money);

        setContentView(view);
        ViewGroup.LayoutParams dialogParams = view.getLayoutParams();
        // Screen width minus 100 pixels, e.g. 720 becomes 620 px, applied after setContentView.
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
            KeyboardUtils.hideSoftInput(etMoney);
        } else if (vId ==R.id.tv_sure) {
            if (mListener != null) {
                // The listener receives the untrimmed text; with no listener set, confirm only
                // closes the dialog.
                mListener.onMoneyClick(etMoney.getText().toString());
            }
            dismiss();
            KeyboardUtils.hideSoftInput(etMoney);
        }

    }

}
