/*
 * Shows a dialog from dialog_baishi with an optional message and two buttons. Each constructor
 * stores its arguments and then calls initView, which inflates the layout, attaches it, sets it
 * 280 dp wide and wires both buttons to onClick. The tv_sure button notifies the registered
 * ClickSureListener, if any, before dismissing, while tv_cancel only dismisses.
 */
package com.video.whotok.im.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.mine.view.dialog.CustomDialog;
import com.video.whotok.util.DensityUtils;

public class BaishiDialog extends CustomDialog implements View.OnClickListener {
    private TextView tvCancel;
    private TextView tvSure;
    private TextView textDou;
    private BaishiDialog.ClickSureListener listener;

    private String content;

    public interface ClickSureListener {
        void onClickSure();
    }

    public BaishiDialog(Context context, int resId) {
        super(context, resId);
        initView();
    }

    public BaishiDialog(Context context) {
        super(context);
        initView();
    }

    public BaishiDialog(Context context, String content) {
        super(context);
        // Must be assigned before initView runs, because initView reads it only once; the other
        // constructors leave it null, so the layout's own text stays.
        this.content = content;
        initView();
    }

    public void setOnSureClickListener(BaishiDialog.ClickSureListener listener) {
        this.listener = listener;
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_baishi, null);
        textDou = (TextView) view.findViewById(R.id.text_dou);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvSure = (TextView) view.findViewById(R.id.tv_sure);
        setContentView(view);
        // Read after setContentView, which attaches the view to the dialog window and gives it
        // layout params; before that call getLayoutParams would return null.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = DensityUtils.dp2px(mContext, 280.0F);
        view.setLayoutParams(layoutParams);
        if (!TextUtils.isEmpty(content)) {
            textDou.setText(content);
        }
        setListener();
    }

    private void setListener() {
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // The listener is read at click time, so setOnSureClickListener can be called any
                // time before the tap; with none set the button still dismisses.
                if (listener != null) {
                    listener.onClickSure();
                }
                dismiss();
                break;
        }
    }

}
