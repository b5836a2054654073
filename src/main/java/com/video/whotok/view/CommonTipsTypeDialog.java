/*
 * A confirm/cancel dialog that shows the tips text as its title and is sized to the screen width
 * minus 100 pixels. Both buttons call the optional listener and then dismiss the dialog. Sure
 * passes back the type string given at construction, so one listener can tell which action was
 * confirmed. The two shorter constructors leave tips and type null.
 */
package com.video.whotok.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.mine.view.dialog.CustomDialog;

/**
 * Describe： 确认取消对话框
 */
public class CommonTipsTypeDialog extends CustomDialog implements View.OnClickListener {
    private String type;
    private String tips;
    private TextView tvTitle, tvCancel, tvSure;
    /**
     * A public field set directly by the caller. When it is null, both buttons just dismiss the
     * dialog.
     */
    public OnClickListener mListener;

    public CommonTipsTypeDialog(Context context, int theme) {
        super(context, theme);
        initView();
    }

    public CommonTipsTypeDialog(Context context, float dimAmount, int theme) {
        super(context, dimAmount, theme);
        initView();
    }

    /**
     * tips and type are assigned before initView, because initView writes tips into the title.
     */
    public CommonTipsTypeDialog(Context context, float dimAmount, int theme, String tips, String type) {
        super(context, dimAmount, theme);
        this.tips = tips;
        this.type = type;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_tips, null);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvSure = (TextView) view.findViewById(R.id.tv_sure);
        tvTitle.setText(tips);
        this.setContentView(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = mContext.getResources().getDisplayMetrics().widthPixels-100;
        view.setLayoutParams(params);
        setListener();
    }

    private void setListener() {
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    /**
     * The listener is called before dismiss on both paths, so it still runs while the dialog is
     * showing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (mListener != null) {
                    mListener.onCancelClick();
                }
                dismiss();
                break;
            case R.id.tv_sure:
                if (mListener != null) {
                    mListener.onSureClick(type);
                }
                dismiss();
                break;
        }
    }

    public interface OnClickListener {
        void onCancelClick();

        void onSureClick(String type);
    }
}
