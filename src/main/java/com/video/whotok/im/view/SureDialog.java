/*
 * A confirm-or-cancel dialog that inflates a tips layout, shows the given text as its title and
 * fixes the content size from the screen width. Each tap on the cancel or sure button is passed to
 * an optional listener, and then the dialog dismisses itself. The title text is set only during
 * construction, while the listener can be set at any time before a tap.
 */
package com.video.whotok.im.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.mine.view.dialog.CustomDialog;
import com.video.whotok.video.base.utils.DensityUtil;

public class SureDialog extends CustomDialog implements View.OnClickListener {
    private TextView tvTitle, tvCancel, tvSure;

    /**
     * Stays null until setClickListener is called; taps still dismiss the dialog without it.
     */
    private OnClickListener listener;

    private String tips;

    /**
     * This constructor and the next leave tips null, so the title is given null text.
     */
    public SureDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public SureDialog(Context context, float dimAmount, int themeResId) {
        super(context, dimAmount, themeResId);
        initView();
    }

    public SureDialog(Context context, float dimAmount, int themeResId, String tips) {
        super(context, dimAmount, themeResId);
        // Must be assigned before initView, which copies tips into the title.
        this.tips = tips;
        initView();
    }

    private void initView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_tips, null);
        tvTitle = inflate.findViewById(R.id.tv_title);
        tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvSure = inflate.findViewById(R.id.tv_sure);

        tvTitle.setText(tips);

        setContentView(inflate);
        //调整dialog背景大小
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels -
                DensityUtil.dip2px(mContext, 100);
        layoutParams.height = DensityUtil.dip2px(mContext, 125);
        inflate.setLayoutParams(layoutParams);
        setListener();
    }

    public void setClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    private void setListener() {
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the two button ids are handled, and each branch notifies the listener before
        // dismissing.
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onCancelClick();
                }
                dismiss();
                break;
            case R.id.tv_sure:
                if (listener != null) {
                    listener.onSureClick();
                }
                dismiss();
                break;
        }
    }

    /**
     * Callbacks are invoked while the dialog is still showing, just before it dismisses.
     */
    public interface OnClickListener {
        void onCancelClick();
        void onSureClick();
    }

}
