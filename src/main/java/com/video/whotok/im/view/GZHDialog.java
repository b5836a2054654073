/*
 * Shows a dialog from dialog_gzh holding a text value, a tv_copy text and a close icon. Both
 * constructors call initView, which inflates and attaches the view, makes it the screen width less
 * 100 pixels wide and wires both controls to onClick. Tapping tv_copy hands the text currently
 * shown in gzh to the public mListener, when set, and dismisses; close only dismisses.
 */
package com.video.whotok.im.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.mine.view.dialog.CustomDialog;

/**
 * 公众号提示框
 */

public class GZHDialog extends CustomDialog implements View.OnClickListener {


    private TextView gzh,tv_copy;
    private ImageView close;
    private Context context;

    public GZHDialog.OnClickListener mListener;

    public interface OnClickListener{
        void onClick(String gzh);
    }

    public GZHDialog(Context context, int resId) {
        super(context, resId);
        initView();
    }

    public GZHDialog(Context context, float alpha, int resId) {
        super(context, alpha, resId);
        this.context = context;

        initView();
    }

    /**
     * The layout params are read after setContentView has attached the view, since before that
     * they would be null.
     */
    private void initView(){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gzh,null);

        close = (ImageView)view.findViewById(R.id.close);
        tv_copy = (TextView)view.findViewById(R.id.tv_copy);
        gzh = (TextView)view.findViewById(R.id.gzh);

        setContentView(view);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels - 100;
        view.setLayoutParams(layoutParams);

        setListener();
    }



    private void setListener(){
        close.setOnClickListener(this);
        tv_copy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.close){
            dismiss();
        }else if (id == R.id.tv_copy){
            if (mListener != null){
                // The text is read at tap time, so whatever the gzh view shows then is passed, not
                // a value captured at construction.
                mListener.onClick(gzh.getText().toString());
            }
            dismiss();
        }
    }

}
