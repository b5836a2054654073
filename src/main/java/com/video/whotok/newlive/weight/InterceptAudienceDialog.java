/*
 * Shows a centred modal that gates an audience member's entry to a restricted live room, asking
 * them to confirm a coin fee, enter a room password, or both, depending on the room type. The
 * constructor builds the dialog once. showDialog stores the room type and pass flag, sets which
 * sections are visible, and shows the dialog. Button clicks reach onClick, which sends the stored
 * room type and the trimmed password to the InterceptAudience callback. The caller closes the
 * dialog through dismissDialog.
 */
package com.video.whotok.newlive.weight;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.util.ToastUtils;

/**
 * Serves as the click listener for both buttons, so onClick tells them apart by view id.
 */
public class InterceptAudienceDialog implements View.OnClickListener{
    private InterceptAudience interceptAudience;
    private Activity activity;
    private Dialog dialog;
    private TextView tv_dllI_account;
    /**
     * Overwritten by each showDialog call and reported back in every callback; it stays 0 until
     * the first call.
     */
    private int roomType = 0;
    private EditText et_dllI_inputPsd;
    private LinearLayout ll_dllI_account,ll_dllI_passWord;
    /**
     * When this flag is "1", password rooms can be confirmed without typing anything.
     */
    private String isPass;


    public InterceptAudienceDialog(Activity mcontext, InterceptAudience ia){
        this.activity = mcontext;
        this.interceptAudience = ia;
        initDialog();
    }

    /**
     * The view's layout params are read after setContentView has attached the view. Its width is
     * set to 80% of the screen, so a 1080 px wide screen gives an 864 px wide dialog.
     */
    private void initDialog(){
        if(dialog == null){
            dialog = new Dialog(activity,R.style.BottomDialog);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_liv_look_intercept,null);
        dialog.setContentView(view);
        TextView tv_dllI_ok = view.findViewById(R.id.tv_dllI_ok);
        TextView tv_dllI_cancel = view.findViewById(R.id.tv_dllI_cancel);
        tv_dllI_account = view.findViewById(R.id.tv_dllI_account);
        et_dllI_inputPsd = view.findViewById(R.id.et_dllI_inputPsd);
        ll_dllI_account = view.findViewById(R.id.ll_dllI_account);
        ll_dllI_passWord = view.findViewById(R.id.ll_dllI_passWord);
        tv_dllI_ok.setOnClickListener(this);
        tv_dllI_cancel.setOnClickListener(this);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int screenWidth =activity.getResources().getDisplayMetrics().widthPixels;
        int dialogWidth = (int)(screenWidth * 0.8);
        layoutParams.width = dialogWidth;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // With touch-outside and back-press cancelling both off, the dialog only closes through
        // dismissDialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }


    @SuppressLint("SetTextI18n")
    public void showDialog(int room_type,String coin,String ispass) {
        roomType = room_type;
        isPass = ispass;
        switch (room_type){
            case 1://门票房间
                ll_dllI_account.setVisibility(View.VISIBLE);
                // The fee text joins a prefix string, the coin value and a unit string.
                tv_dllI_account.setText(APP.getContext().getString(R.string.str_view_look_bc_need)+coin+ APP.getContext().getString(R.string.str_gda_huo_dou));
                ll_dllI_passWord.setVisibility(View.GONE);
                break;
            case 2://私密房间
                ll_dllI_account.setVisibility(View.GONE);
                ll_dllI_passWord.setVisibility(View.VISIBLE);
                break;
            case 3://门票密码房间
                tv_dllI_account.setText(APP.getContext().getString(R.string.str_view_look_bc_need)+coin+ APP.getContext().getString(R.string.str_gda_huo_dou));
                ll_dllI_account.setVisibility(View.VISIBLE);
                ll_dllI_passWord.setVisibility(View.VISIBLE);
                break;
        }
        if(dialog != null){
            dialog.show();
        }
    }

    /**
     * Neither button closes the dialog itself, so callers close it here after handling the
     * callback.
     */
    public void dismissDialog(){
        if(dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    public interface InterceptAudience{
        // inputPsd is for the server to check (LivingLookServer.getIsLiveRoomPws): the dialog has no password to compare it with
        void audienceOk(int type,String inputPsd);
        void audienceCancel(int type);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_dllI_cancel:
                if(interceptAudience != null){
                    interceptAudience.audienceCancel(roomType);
                }
                break;
            case R.id.tv_dllI_ok:
                // Read for every room type, so even ticket-only rooms pass along whatever the
                // hidden field holds.
                String inputPsd = et_dllI_inputPsd.getText().toString().trim();
                // For password rooms not flagged "1", an empty entry shows a toast and returns
                // before the callback, leaving the dialog open.
                if((roomType == 2 || roomType == 3) && !isPass.equals("1")) {
                    if(TextUtils.isEmpty(inputPsd)){
                        ToastUtils.showShort(APP.getContext().getString(R.string.str_nlf_input_room_psd));
                        return;
                    }

                }
                if(interceptAudience != null){
                    interceptAudience.audienceOk(roomType,inputPsd);
                }
                break;
        }
    }
}
