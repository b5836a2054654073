/*
 * Shows a full-screen dialog from dialog_clear_friend with two tappable texts. Both constructors
 * pass their arguments to CustomDialog and then call initView, which inflates, attaches and sizes
 * the view and routes both texts to onClick. text01 notifies the public mListener field, when set,
 * and dismisses; text02 only dismisses.
 */
package com.video.whotok.im.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.mine.view.dialog.CustomDialog;

public class ClearFriendDialog extends CustomDialog implements View.OnClickListener {

    private TextView text01;
    private TextView text02;
    /**
     * Public and read at click time, so callers assign it directly after construction; null means
     * text01 just dismisses.
     */
    public ClearFriendDialog.OnClickListener mListener;

    public ClearFriendDialog(Context context, int resId) {
        super(context, resId);
        initView();
    }

    public ClearFriendDialog(Context context, float alpha, int resId) {
        super(context, alpha, resId);
        initView();
    }

    private void initView(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_clear_friend,null);
        text01 = (TextView)view.findViewById(R.id.text01);
        text02 = (TextView)view.findViewById(R.id.text02);

        setContentView(view);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Both dimensions are set to MATCH_PARENT so the content fills the dialog window in width
        // and height.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutParams);

        setListener();
    }

    public interface OnClickListener{
        void onClick();
    }

    private void setListener(){
        text01.setOnClickListener(this);
        text02.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.text01){
            if (mListener != null){
                mListener.onClick();
            }
            dismiss();
        }
        else if (v.getId() == R.id.text02){
            dismiss();
        }
    }
}
