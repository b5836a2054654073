/*
 * Shows a tip dialog from dialog_common_tips with a message and two buttons. Constructors store
 * the optional tip text and call initView, which fills the title, attaches the view, sizes it and
 * wires both buttons. Either button first reports to the public mListener, when set, through its
 * own callback and then dismisses the dialog.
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

public class CommonTipsDialog extends CustomDialog implements View.OnClickListener {

    private TextView tvCancel;
    private TextView tvSure;
    private TextView tvTitle;
    private String tips;

    public CommonTipsDialog.OnClickListener mListener;

    public interface OnClickListener{
        void onCancelClick();
        void onSureClick();
    }

    public CommonTipsDialog(Context context, int resId) {
        super(context, resId);
        initView();
    }

    public CommonTipsDialog(Context context, float alpha, int resId) {
        super(context, alpha, resId);
        initView();
    }

    public CommonTipsDialog(Context context, float alpha, int resId, String tips) {
        super(context, alpha, resId);
        // Assigned before initView because the title is set only there; the constructors without
        // tips pass null to setText, which TextView shows as empty text.
        this.tips = tips;
        initView();
    }

    private void initView(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_common_tips,null);
        tvTitle = (TextView)view.findViewById(R.id.tv_title);
        tvCancel = (TextView)view.findViewById(R.id.tv_cancel);
        tvSure = (TextView)view.findViewById(R.id.tv_sure);

        tvTitle.setText(tips);

        setContentView(view);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Width is the screen width less 100 pixels, so a 1080 px wide screen gives 980 px; height
        // is 125 dp converted to pixels.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - 100;
        layoutParams.height = DensityUtil.dip2px(mContext,125.0F);
        view.setLayoutParams(layoutParams);

        setListener();
    }

    private void setListener(){
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two buttons fall to default and do nothing.
        switch (v.getId()){
            case R.id.tv_cancel:
                if (mListener != null){
                    mListener.onCancelClick();
                }
                dismiss();
                break;

            case R.id.tv_sure:
                if (mListener != null){
                    mListener.onSureClick();
                }
                dismiss();
                break;

            default:
                break;
        }
    }
}
