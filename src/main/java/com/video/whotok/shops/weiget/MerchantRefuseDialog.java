/*
 * Builds a centered dialog where the merchant types a refusal reason, and reports the outcome to a
 * caller-supplied Handler as message codes. The constructor inflates the layout, sizes it to the
 * screen width minus 60 dp, and wires a text watcher that keeps a length counter current.
 * Confirming with a reason that is empty after trimming shows a toast and leaves the dialog open.
 * Otherwise the reason goes out as message 100 and the dialog closes. Cancel sends 110, and every
 * dismissal, whatever its cause, also sends 50 from the dismiss listener.
 */
package com.video.whotok.shops.weiget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.newlive.util.LKScreenUtil;
import com.video.whotok.util.ToastUtils;

/**
 * 商户拒绝 理由
 */
public class MerchantRefuseDialog implements View.OnClickListener {

    private Activity activity;
    private Dialog dialog;
    /**
     * Target for every result message this dialog sends: 100 with the reason, 110 on cancel and 50
     * on any dismissal.
     */
    private Handler mHandler;

    /**
     * Kept as fields because the click handler reads the reason and the text watcher updates the
     * counter after initDialog returns.
     */
    private EditText et_dsmR_inputReason;
    private TextView tv_dsmR_syNum;

    public MerchantRefuseDialog(Activity activity, Handler mHandler){
        this.activity  = activity;
        this.mHandler  = mHandler;
        initDialog();
    }

    private void initDialog() {
        if(dialog == null){
            dialog = new Dialog(activity, com.video.whotok.R.style.BottomDialog);
        }

        // Inflated with a null parent, so the root's own layout params come from the dialog window
        // once setContentView attaches it.
        final View view = LayoutInflater.from(activity).inflate(com.video.whotok.R.layout.dialog_shop_merchant_refuse, null);
        dialog.setContentView(view);

        TextView tv_dsmR_ok     = view.findViewById(com.video.whotok.R.id.tv_dsmR_ok);
        TextView tv_dsmR_cancel = view.findViewById(com.video.whotok.R.id.tv_dsmR_cancel);
        et_dsmR_inputReason = view.findViewById(com.video.whotok.R.id.et_dsmR_inputReason);
        tv_dsmR_syNum = view.findViewById(com.video.whotok.R.id.tv_dsmR_syNum);

        tv_dsmR_ok.setOnClickListener(this);
        tv_dsmR_cancel.setOnClickListener(this);

        // This must come after setContentView, since that call is what gives the view layout
        // params. Before it this would return null. Example: if dp2px(60) is 180 px on a 1080 px
        // wide screen, the content ends up 900 px wide.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width  = LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(60);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.CENTER);    //此处可以设置dialog显示的位置为居中
        dialog.getWindow().setWindowAnimations(com.video.whotok.R.style.BottomDialog_Animation);  //添加动画
        // A tap outside closes the dialog without any button message, so the only message the
        // caller receives then is 50 from the dismiss listener.
        dialog.setCanceledOnTouchOutside(true);

        // Fires on every dismissal, including the ones that follow OK and Cancel. After a confirm
        // the handler therefore gets 100 and then 50, and after a cancel it gets 110 and then 50.
        dialog.setOnDismissListener(dialog -> {
            mHandler.sendEmptyMessage(50);
        });

        et_dsmR_inputReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter uses the untrimmed length. Empty text shows "0/50", and "  bad"
                // shows "5/50".
                int length = 0;
                String toString = s.toString();
                if (!TextUtils.isEmpty(toString)) {
                    length = toString.length();
                }
                tv_dsmR_syNum.setText(String.valueOf(length) + "/50");
            }
        });
    }

    public void showDialog() {
        // The isShowing guard makes repeated calls harmless. The same holds for dismissDialog
        // below.
        if (dialog != null && !dialog.isShowing())
            dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    public boolean isShowindDialog(){
        return dialog != null ? dialog.isShowing() : false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case com.video.whotok.R.id.tv_dsmR_ok:
                if(mHandler != null){
                    // Trimmed so that a reason made only of spaces counts as empty and is
                    // rejected.
                    String toString = et_dsmR_inputReason.getText().toString().trim();
                    if(TextUtils.isEmpty(toString)){
                        ToastUtils.showShort(activity.getResources().getString(com.video.whotok.R.string.l_noyuanyin));
                        // Returning before dismissDialog keeps the dialog open so the user can
                        // type a reason.
                        return;
                    }
                    Message msg = new Message();
                    msg.what = 100;
                    msg.obj = toString;
                    mHandler.sendMessage(msg);
                }
                // Runs even when there is no handler, so the dialog still closes in that case.
                dismissDialog();
                break;

            case com.video.whotok.R.id.tv_dsmR_cancel:
                if(mHandler != null){
                    mHandler.sendEmptyMessage(110);
                }
                dismissDialog();
                break;
        }
    }
}
