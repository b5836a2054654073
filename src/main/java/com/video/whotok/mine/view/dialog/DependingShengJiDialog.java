/*
 * Shows a centred notice that cannot be dismissed by back or outside taps. It picks one of five
 * description and icon pairs from the level code given to showDialog. Its OK area sends empty
 * message 10 to the caller's Handler and then closes it.
 */
package com.video.whotok.mine.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.newlive.util.LKScreenUtil;

/**
 * 函数：  常驻升级提醒
 */

public class DependingShengJiDialog implements View.OnClickListener {
    private Dialog dialog;
    private Activity activity;
    private Handler mHandler;

    private TextView tv_ddnJ_managerDesc;
    private ImageView iv_ddnJ_managerImg;

    /**
     * Loaded once in the constructor; showDialog reads indexes 0 to 4, so the array needs at least
     * five entries.
     */
    private String[] managerStr;

    public DependingShengJiDialog(Activity activity, Handler mHandler) {
        this.activity = activity;
        this.mHandler = mHandler;

        managerStr = APP.getContext().getResources().getStringArray(R.array.str_dsd_array_dl);

        initDialog();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_depend_now_jx, null);
        dialog.setContentView(view);

        tv_ddnJ_managerDesc = view.findViewById(R.id.tv_ddnJ_managerDesc);
        iv_ddnJ_managerImg = view.findViewById(R.id.iv_ddnJ_managerImg);

        RelativeLayout rl_Ok = view.findViewById(R.id.rl_ddnJ_Ok);
        rl_Ok.setOnClickListener(this);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
        // 80% of the screen width and a fixed 225dp height.
        layoutParams.height = LKScreenUtil.dp2px(225);
        view.setLayoutParams(layoutParams);

        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // With both flags off, only the OK area can close the dialog, so the Handler is always
        // told when it ends.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    /**
     * Codes 2 to 6 map to array index code minus 2, e.g. 4 shows managerStr[2] with its icon. Any
     * other code leaves the text and image from the previous show.
     */
    public void showDialog(int typeJx) {
        if (dialog != null && !dialog.isShowing()) {

            switch (typeJx) {
                case 2:
                    tv_ddnJ_managerDesc.setText(managerStr[0]);
                    iv_ddnJ_managerImg.setImageResource(R.mipmap.icon_depen_dia_mndz_new);
                    break;
                case 3:
                    tv_ddnJ_managerDesc.setText(managerStr[1]);
                    iv_ddnJ_managerImg.setImageResource(R.mipmap.icon_depen_dia_spdz_new);
                    break;
                case 4:
                    tv_ddnJ_managerDesc.setText(managerStr[2]);
                    iv_ddnJ_managerImg.setImageResource(R.mipmap.icon_depen_dia_csfws_new);
                    break;
                case 5:
                    tv_ddnJ_managerDesc.setText(managerStr[3]);
                    iv_ddnJ_managerImg.setImageResource(R.mipmap.icon_depen_dia_lhcsr_new);
                    break;
                case 6:
                    tv_ddnJ_managerDesc.setText(managerStr[4]);
                    iv_ddnJ_managerImg.setImageResource(R.mipmap.icon_depen_dia_hhr_new);
                    break;
            }

            dialog.show();
        }
    }

    public boolean isShowDialog() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.rl_ddnJ_Ok:
                if (mHandler != null) {
                    // Message code 10 tells the Handler the notice was acknowledged.
                    mHandler.sendEmptyMessage(10);
                }
                dismissDialog();
                break;
        }
    }
}
