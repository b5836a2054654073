/*
 * Shows a centered confirmation dialog with a close icon and an authorize button. The dialog is
 * built once in the constructor and then shown and hidden on demand. Tapping authorize hands the
 * stored type to the caller's AuthorizeConfirmInterface and then dismisses the dialog. The close
 * icon or a touch outside only dismisses it.
 */
package com.video.whotok.shoping.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.video.whotok.R;

/**
 * @description 授权确认弹框
 */
public class AuthorizeAffirmDialog implements View.OnClickListener {
    private Activity activity;
    private Dialog dialog;
    private AuthorizeConfirmInterface confirmRequestInterface;
    /**
     * Defaults to 0 and is passed unchanged to authorizeConfirm. Call setType before the user taps
     * authorize if the callback should receive a different value.
     */
    private int type = 0;
    public AuthorizeAffirmDialog(Activity activity, AuthorizeConfirmInterface confirmRequestInterface) {
        this.activity = activity;
        this.confirmRequestInterface = confirmRequestInterface;
        initDialog();
    }

    public void setType(int type){
        this.type = type;
    }

    /**
     * Runs only from the constructor, so every showDialog call reuses this same dialog and
     * inflated view.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_shop_authorize_confirm, null);

        dialog.setContentView(view);
        view.findViewById(R.id.iv_dsaC_close).setOnClickListener(this);
        view.findViewById(R.id.tv_dsaC_authorize).setOnClickListener(this);

        // The params exist only after setContentView attaches the view, so this read must follow
        // it. The width becomes 80% of the screen width, e.g. 1080 px gives 864.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
        view.setLayoutParams(params);

        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 显示Dialog
     */
    public void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
        	dialog.show();
        }
    }

    /**
     * Dialog是否正在显示
     */
    public boolean isShowDialog(){
        if(dialog!=null){
            return dialog.isShowing();
        }
        return false;
    }

    public void dismissDialog(){
        if(dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_dsaC_close:
                dismissDialog();
                break;
            case R.id.tv_dsaC_authorize:
                // The callback runs before the dismiss, so it sees the dialog still showing. With
                // a null callback the button only closes the dialog.
                if(confirmRequestInterface!=null){
                    confirmRequestInterface.authorizeConfirm(type);
                }
                dismissDialog();
                break;
        }
    }

    public interface AuthorizeConfirmInterface{
    	/**
    	 * 确认申请授权
    	 */
        void authorizeConfirm(int type);
    }
}
