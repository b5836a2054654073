/*
 * Shows a centred dialog with another user's avatar, nickname and number, asks for a password and
 * reports the outcome through ConfirmRequestInterface. showDialog stores the user object and
 * codeNum and fills the views. When codeNum is empty or "0", the confirm button gets the "no"
 * background and tapping it only shows a toast. Cancel reports state 0. Confirm with a non-empty
 * password writes it into the user object, reports state 1 and closes.
 */
package com.video.whotok.mine.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.mine.model.DependHelpOtherObj;
import com.video.whotok.util.GlideUtil;
import com.video.whotok.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 函数：  常驻代开通Dialog
 */

public class DependingHelpDialog implements View.OnClickListener{

    private Dialog dialog;
    private Activity activity;
    private ConfirmRequestInterface confirmRequestInterface;
    private DependHelpOtherObj.HelpOtherObj objBean;

    private TextView tvOk,tv_ddhK_nick,tv_ddhK_code;
    private EditText et_password;
    private CircleImageView civ_ddhK_head;
    /**
     * Empty or "0" means confirming is blocked; both showDialog and onClick test it the same way.
     */
    private String codeNum;

    /**
     * state is 0 for cancel and 1 for confirm; on confirm the bean already carries the entered
     * password.
     */
    public interface ConfirmRequestInterface{
        void confirmRequest(int state,DependHelpOtherObj.HelpOtherObj bean);
    }

    public DependingHelpDialog(Activity activity,ConfirmRequestInterface confirmRequestInterface) {
        this.activity = activity;
        this.confirmRequestInterface = confirmRequestInterface;

        initDialog();
    }

    private void initDialog(){
        if(dialog==null){
            dialog = new Dialog(activity, R.style.BottomDialog);
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_depend_help_kaitong,null);
        dialog.setContentView(view);

        tvOk = view.findViewById(R.id.tv_ddhK_helpKt);
        TextView tvCancel = view.findViewById(R.id.tv_ddhK_cancel);
        et_password = view.findViewById(R.id.et_password);
        civ_ddhK_head = view.findViewById(R.id.civ_ddhK_head);
        tv_ddhK_nick = view.findViewById(R.id.tv_ddhK_nick);
        tv_ddhK_code = view.findViewById(R.id.tv_ddhK_code);

        tvOk.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // 80% of the screen width, e.g. 1080px gives 864px, with the height wrapping the content.
        layoutParams.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);

        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // Touching outside closes the dialog without calling confirmRequest.
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Both fields are stored before the guard, so they change even when the dialog is already
     * showing or the bean is null and nothing is shown.
     */
    public void showDialog(DependHelpOtherObj.HelpOtherObj objBean,String codeNum) {
        this.codeNum = codeNum;
        this.objBean = objBean;
        if (dialog != null && !dialog.isShowing() && objBean != null) {
            GlideUtil.setUserImgUrl(activity,objBean.getPhoto(),civ_ddhK_head);
            tv_ddhK_nick.setText(objBean.getNickName());
            tv_ddhK_code.setText(APP.getContext().getString(R.string.str_adapter_bh)+objBean.getUserNo());

            // Only the button's look changes here; the click handler repeats the same check to
            // block the action.
            if (TextUtils.isEmpty(codeNum) || "0".equals(codeNum)) {
                tvOk.setBackground(APP.getContext().getResources().getDrawable(R.drawable.shape_liv_lmzb_no));
            } else {
                tvOk.setBackground(APP.getContext().getResources().getDrawable(R.drawable.shape_liv_lmzb_ok));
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
            // Cancel reports state 0 with the current bean, then closes.
            case R.id.tv_ddhK_cancel:
                if(confirmRequestInterface!=null){
                    confirmRequestInterface.confirmRequest(0,objBean);
                }
                dismissDialog();
                break;
            case R.id.tv_ddhK_helpKt:
                // Same blocking rule as the button styling in showDialog, so a greyed button
                // answers with a toast.
                if(TextUtils.isEmpty(codeNum) || "0".equals(codeNum)){
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_depen_code_bz));
                } else {
                    String password = et_password.getText().toString().trim();
                    if (TextUtils.isEmpty(password)) {
                        ToastUtils.showShort(APP.getContext().getString(R.string.ayd_mipask_ejmm));
                    } else {
                        // The password is written into the caller's bean object, not a copy made
                        // here, before it is handed back.
                        objBean.setErPsd(password);
                        if(confirmRequestInterface!=null){
                            confirmRequestInterface.confirmRequest(1,objBean);
                        }
                        dismissDialog();
                    }
                }
                break;
        }
    }
}
