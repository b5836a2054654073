/*
 * Shows a single image filling the whole screen. A plain tap closes it, and a long press first
 * calls the optional listener and then closes it. The content is sized to the display's full pixel
 * width and height after it is attached.
 */
package com.video.whotok.mine.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.video.whotok.R;

public class WXSQDialog extends CustomDialog implements View.OnLongClickListener, View.OnClickListener {
    private ImageView image;
    /**
     * Public field that callers assign directly; null means a long press only dismisses.
     */
    public OnClickListener mListener;
    private Context context;

    public WXSQDialog(@NonNull Context context,float dimAmout, int gravity) {
        super(context, dimAmout, gravity);
        this.context = context;
        initView();
    }

    public WXSQDialog(@NonNull Context context, int themeResId) {
        super(context,themeResId);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_wxsq,null);
        image = view.findViewById(R.id.image);
        setContentView(view);
        // Params exist only once setContentView has attached the inflated view.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = mContext.getResources().getDisplayMetrics().widthPixels;
        params.height = mContext.getResources().getDisplayMetrics().heightPixels;
        view.setLayoutParams(params);
        setListener();
    }

    @Override
    public boolean onLongClick(View v) {
        if (mListener!=null){
            mListener.onClick();
        }
        dismiss();
        // Returning false leaves the long press unconsumed under the View contract.
        return false;
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }

    private void setListener() {
        image.setOnLongClickListener(this);
        image.setOnClickListener(this);
    }

    public interface OnClickListener {
        void onClick();
    }
}
