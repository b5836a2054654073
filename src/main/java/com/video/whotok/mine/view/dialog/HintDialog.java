/*
 * Asks the user to confirm the given title text. The close icon and cancel both just dismiss.
 * tv_ok first reports to the listener set through setClickSureListener, then dismisses.
 */
package com.video.whotok.mine.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.video.base.utils.DensityUtil;

/**
 * 提示选择
 */
public class HintDialog extends CustomDialog implements View.OnClickListener {
    private TextView tv_title;
    private TextView tv_cancel;
    private ImageView ivClose;
    private TextView tv_ok;
    private onClickSureListener listener;

    public HintDialog(Context context, String title) {
        super(context);
        initView(context,title);
    }

    private void initView(Context context,String title) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_hint, null);
        tv_title = rootView.findViewById(R.id.tv_title);
        tv_cancel = rootView.findViewById(R.id.tv_cancel);
        ivClose = rootView.findViewById(R.id.iv_close);
        tv_ok = rootView.findViewById(R.id.tv_ok);
        setContentView(rootView);
        tv_title.setText(title);
        // Sized after setContentView, because the unparented root has no layout params before
        // then. Width is the screen width minus 80dp and height a fixed 170dp, e.g. 840px wide on
        // a 1080px screen at density 3.
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(context, 80);
        layoutParams.height = DensityUtil.dip2px(context, 170);
        rootView.setLayoutParams(layoutParams);
        setListener();
    }


    private void setListener() {
        ivClose.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            // The listener is called without a null check, so it must be set before tv_ok can be
            // tapped; dismiss runs only after clickSure returns.
            case R.id.tv_ok:
                listener.clickSure();
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 添加确认监听
     *
     */
    public void setClickSureListener(onClickSureListener listener) {
        this.listener = listener;
    }

    public interface onClickSureListener {
        void clickSure();
    }

}
