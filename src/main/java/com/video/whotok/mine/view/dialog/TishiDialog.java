/*
 * Shows a prompt dialog with a title, a message, confirm and cancel buttons and a close icon. Both
 * constructors build the content through initView, and the five-argument one can replace the
 * default button labels. A tap on confirm calls the optional sure listener, and a tap on cancel or
 * the close icon calls the optional cancel listener. The dialog then dismisses itself in every
 * case.
 */
package com.video.whotok.mine.view.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.video.base.utils.DensityUtil;

public class TishiDialog extends CustomDialog implements View.OnClickListener{


    private TextView tv_ok;
    private TextView tv_cancel;
    private TextView tv_content;
    private TextView tv_title;
    private ImageView ivClose;
    /**
     * Optional button labels; when null or empty, the text from the layout stays.
     */
    private String suretext;
    private String canceltext;

    public TishiDialog(@NonNull Context context, String title, String content){
        super(context);
        initView(context,title,content);
    }

    public TishiDialog(@NonNull Context context, String title, String content,String surestr,String cancelstr){
        super(context);
        // These are assigned before initView runs because initView reads them to decide whether to
        // replace the button text.
        this.suretext = surestr;
        this.canceltext = cancelstr;
        initView(context,title,content);
    }

    private void initView(Context context, String title, String content) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tishi,null);
        tv_title = view.findViewById(R.id.tv_title);
        tv_content = view.findViewById(R.id.tv_content);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        ivClose = view.findViewById(R.id.iv_close);
        tv_ok = view.findViewById(R.id.tv_ok);

        if (!TextUtils.isEmpty(suretext)){
            tv_ok.setText(suretext);
        }
        if (!TextUtils.isEmpty(canceltext)){
            tv_cancel.setText(canceltext);
        }

        setContentView(view);
        tv_title.setText(title);
        tv_content.setText(content);
        // Layout params are read only after setContentView, since a view inflated with a null
        // parent has none until it is attached.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Width is the screen width less the pixel size DensityUtil returns for 80dp, and height
        // is a fixed 170dp, so long content is constrained to that box.
        params.width = mContext.getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(context, 80);
        params.height = DensityUtil.dip2px(context,170);
        view.setLayoutParams(params);
        setListener();
    }

    private void setListener(){
        ivClose.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close icon and the cancel button share one path; the cancel listener runs before
        // dismiss, while the dialog is still showing.
        if (id == R.id.iv_close || id == R.id.tv_cancel) {
            if (cancelListener!=null){
                cancelListener.clickCancel();
            }
            dismiss();
        } else if (id == R.id.tv_ok) {
            if (listener!=null){
                listener.clickSure();
            }
            dismiss();
        }
    }



    public interface onClickSureListener{
        void clickSure();
    }
    /**
     * Optional; with no listener set, confirm only dismisses the dialog.
     */
    private onClickSureListener listener;
    public void setClickSureListener(onClickSureListener listener){
        this.listener =listener;
    }


    public interface onClickCancelListener{
        void clickCancel();
    }
    private onClickCancelListener cancelListener;
    public void setCancelListener(onClickCancelListener cancelListener){
        this.cancelListener = cancelListener;
    }
}
