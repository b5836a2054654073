/*
 * Collects a red-packet amount for a group and passes it to mListener as an int. Cancel hides the
 * keyboard and closes the dialog. Confirm rejects empty text with a prompt toast, then parses the
 * trimmed text if a listener is set. It hands the number to that listener, hides the keyboard and
 * closes the dialog.
 */
package com.video.whotok.im.view;

import android.content.Context;
import android.text.TextUtils;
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
 * 群红包金额dailog
 */
public class GroupMoneyDialog extends CustomDialog implements View.OnClickListener{

    private TextView tvCancel;
    private TextView tvSure;
    private EditText etMoney;

    public interface OnClickListener {
        void onMoneyClick(int type);
    }

    /**
     * Public and assigned by the caller after construction; while it stays null, confirm just
     * closes the dialog once the text is non-empty.
     */
    public OnClickListener mListener;

    public GroupMoneyDialog(Context context, float ratio, int style) {
        super(context, ratio, style);
        initView();
    }

    public GroupMoneyDialog(Context context, int style) {
        super(context, style);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_group_money, null);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        etMoney = view.findViewById(R.id.et_money);

        setContentView(view);
        ViewGroup.LayoutParams dialogParams = view.getLayoutParams();
        // Screen width minus 100 pixels; this needs the layout params that setContentView has
        // given the view.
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
            KeyboardUtils.hideSoftInput(etMoney);     //隐藏软键盘
            dismiss();
        } else if (vId ==R.id.tv_sure) {
            // Trimmed so that input of only spaces counts as empty, e.g. "  " becomes "" and shows
            // the prompt.
            String money = etMoney.getText().toString().trim();
            if (TextUtils.isEmpty(money)) {
                ToastUtils.showShort(APP.getContext().getString(R.string.str_gmd_input_hd_money));
                return;
            }

            // Parsing happens only when a listener exists; without one, even "abc" closes the
            // dialog.
            if (mListener != null) {
                // The text is converted with Integer.parseInt, so the listener gets a whole
                // number. Text that is not an int shows the input prompt instead of calling the
                // listener.
                int amount;
                try {
                    amount = Integer.parseInt(money);
                } catch (NumberFormatException e) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_gmd_input_hd_money));
                    return;
                }
                mListener.onMoneyClick(amount);
            }
            // Reached after a successful callback or when no listener is set; the early returns
            // above keep the dialog and keyboard open.
            KeyboardUtils.hideSoftInput(etMoney);
            dismiss();
        }

    }

}
