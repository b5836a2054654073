/*
 * Shows a two-option dialog whose clicks are bound by ButterKnife: each action text reports 0 or 1
 * to the registered onClickSureListener and dismisses the dialog, while the close icon only
 * dismisses it.
 */
package com.video.whotok.mine.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.video.whotok.R;
import com.video.whotok.video.base.utils.DensityUtil;

public class PwdAndRenzhengDialog extends CustomDialog {

    /**
     * Must be set through setClickSureListener before either action is tapped, or the call on it
     * throws NullPointerException.
     */
    private onClickSureListener listener;

    public PwdAndRenzhengDialog(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pwdandrenz, null);
        // Binding happens on the inflated view before it becomes the content.
        ButterKnife.bind(this, view);
        setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The width is the screen width less 80 dp and the height is fixed at 215 dp; at density 3
        // that is 240 pixels narrower and 645 pixels tall.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(context, 80);
        layoutParams.height = DensityUtil.dip2px(context, 215);
        view.setLayoutParams(layoutParams);
    }

    @OnClick({R.id.tv_set_pwd, R.id.tv_set, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_set_pwd:// 设置密码
                listener.clickSure(0);
                dismiss();
                break;
            case R.id.tv_set:// 去设置
                listener.clickSure(1);
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;

        }
    }


    public interface onClickSureListener {
        void clickSure(int flag);
    }

    public void setClickSureListener(onClickSureListener listener) {
        this.listener = listener;
    }
}
