/*
 * Shows a centered confirmation dialog with a nickname and reports the choice through
 * ConfirmRequestInterface: 0 for cancel, 1 for ok. After either button it dismisses itself. The
 * dialog and its views are built once in the constructor and reused. showDialog only updates the
 * nickname and shows the dialog if it is not already showing. showDialog and dismissDialog both
 * return early once the activity is destroyed, so no window operation runs against a destroyed
 * activity.
 */
package com.video.whotok.newlive.weight;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.whotok.R;

public class LiveLianMaiAffirmDialog  implements View.OnClickListener{
    private Activity activity;
    private Dialog dialog;
    private ConfirmRequestInterface confirmRequestInterface;
    private TextView tv_dllC_lmUserNick;

    public LiveLianMaiAffirmDialog(Activity act, ConfirmRequestInterface confirmInterface){
        this.activity = act;
        this.confirmRequestInterface = confirmInterface;
        initDialog();
    }

    private void initDialog(){
        if(dialog == null){
            dialog = new Dialog(activity,R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_liv_lmzb_confirm,null);
        dialog.setContentView(view);
        TextView tv_dllC_ok = view.findViewById(R.id.tv_dllC_ok);
        TextView tv_dllC_cancel = view.findViewById(R.id.tv_dllC_cancel);
        tv_dllC_lmUserNick = view.findViewById(R.id.tv_dllC_lmUserNick);
        tv_dllC_ok.setOnClickListener(this);
        tv_dllC_cancel.setOnClickListener(this);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int screenWidth =activity.getResources().getDisplayMetrics().widthPixels;
        // Uses 80% of the screen width; for example, 720 px gives 576 px.
        int dialogWidth = (int)(screenWidth * 0.8);
        layoutParams.width = dialogWidth;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // An outside tap closes the dialog without calling confirmRequest, unlike the two buttons.
        dialog.setCanceledOnTouchOutside(true);
    }

    public void showDialog(String nickName){
        if (activity.isDestroyed()) {
            return;
        }
        if(tv_dllC_lmUserNick != null){
            tv_dllC_lmUserNick.setText(nickName);
        }
        // Calling this again while the dialog is open only updates the nickname; the dialog is not
        // shown a second time.
        if(dialog != null && !dialog.isShowing()){
            dialog.show();
        }
    }

    public boolean isShowDialog(){
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public void dismissDialog(){
        if (activity.isDestroyed()) {
            return;
        }
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_dllC_cancel:
                if(confirmRequestInterface != null){
                   confirmRequestInterface.confirmRequest(0);
                }
                // The callback runs before dismissal, so the receiver sees the dialog still
                // showing.
                dismissDialog();
                break;
            case R.id.tv_dllC_ok:
                if(confirmRequestInterface != null){
                    confirmRequestInterface.confirmRequest(1);
                }
                dismissDialog();
                break;
        }
    }

    public interface ConfirmRequestInterface{
        void confirmRequest(int type);//type为0-拒绝，为1时代表同意
    }
}
