/*
 * Shows a fixed-size prompt with a close icon and an OK button, whose content, hint and OK texts
 * come from the constructor. ButterKnife binds the fields and click handlers to the inflated
 * layout. OK calls the registered onClickSureListener and then dismisses, while close only
 * dismisses.
 */
package com.video.whotok.mine.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.video.whotok.R;
import com.video.whotok.video.base.utils.DensityUtil;

public class PwdDialog extends CustomDialog implements View.OnClickListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.tv_ok)
    TextView mTvOk;

    public PwdDialog(Context context, String content, String hint, String ok) {
        super(context);
        initView(context, content, hint, ok);
    }

    private void initView(Context context, String content, String hint, String ok) {

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pwdorrenz, null);

        // Binding has to come before the setText calls below, since the annotated fields stay null
        // until ButterKnife fills them from this view.
        ButterKnife.bind(this, contentView);

        setContentView(contentView);
        mTvContent.setText(content);
        mTvHint.setText(hint);
        mTvOk.setText(ok);
        // Read after setContentView, because a view inflated with a null parent has no layout
        // params until the dialog adds it to its window.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Width is the screen width less DensityUtil.dip2px(context, 80), and height is the fixed
        // DensityUtil.dip2px(context, 165), so the three texts share that box.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels- DensityUtil.dip2px(context, 80.0F);

        layoutParams.height = DensityUtil.dip2px(context, 165.0F);
        contentView.setLayoutParams(layoutParams);
    }

    @Override
    @OnClick({R.id.iv_close, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
               dismiss();
                break;
            case R.id.tv_ok:
                // The listener is called without a null check, so setClickSureListener must be
                // called before the user can tap OK. It runs before dismiss.
                listener.clickSure();
                dismiss();

                break;
        }
    }

    private onClickSureListener listener;

    public interface onClickSureListener {
        void clickSure();
    }

    public void setClickSureListener(onClickSureListener listener) {
        this.listener = listener;
    }
}
