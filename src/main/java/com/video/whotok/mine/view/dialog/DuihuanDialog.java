/*
 * Shows a dialog with a single text field and passes its trimmed value to onClickSureListener when
 * the user confirms. The close icon and Cancel simply dismiss it. OK with an empty field shows a
 * toast and keeps the dialog open; otherwise it hands the value to the listener and dismisses.
 */
package com.video.whotok.mine.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.util.ToastUtils;
import com.video.whotok.video.base.utils.DensityUtil;

public class DuihuanDialog extends CustomDialog implements View.OnClickListener {

    private EditText pwd;
    private TextView tv_cancel, tv_ok;
    private ImageView ivClose;
    private onClickSureListener listener;

    public DuihuanDialog(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_duihuan, null);
        pwd = v.findViewById(R.id.ed_pwd);
        tv_cancel = v.findViewById(R.id.tv_cancel);
        ivClose= v.findViewById(R.id.iv_close);
        tv_ok = v.findViewById(R.id.tv_ok);
        setContentView(v);
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        // The width is the screen minus 80dp, e.g. a 1080px screen at density 3 gives 1080 - 240 =
        // 840px, and the height is 170dp.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(context, 80);
        layoutParams.height = DensityUtil.dip2px(context, 170);
        v.setLayoutParams(layoutParams);
        setListener();
    }

    private void setListener() {
        ivClose.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The close icon and Cancel share one path and fall through to dismiss.
            case R.id.iv_close://取消
            case R.id.tv_cancel://取消
                dismiss();
                break;
            case R.id.tv_ok://确定
                String str = pwd.getText().toString().trim();
                // Returning here keeps the dialog open so the user can fill the field in.
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_dhd_input_er_psd));
                    return;
                }
                // setClickSureListener must have been called before OK is tapped, because listener
                // is used here directly.
                listener.clickSure(str);
                dismiss();
                break;
        }
    }

    public interface onClickSureListener {
        void clickSure(String str);
    }

    public void setClickSureListener(onClickSureListener listener) {
        this.listener = listener;
    }
}
