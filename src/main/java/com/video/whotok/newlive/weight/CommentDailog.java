/*
 * Shows a bottom-sheet DialogFragment for typing a comment, with a switch that sets mDanMuOpen.
 * onCreateDialog builds the window and wires the switch so that, while the field is empty, the
 * hint shows either huodouNumStr plus a rate string or a plain prompt. It also restores any preset
 * content. The send button rejects blank text and text over 30 characters with the switch on or 50
 * with it off. Otherwise it hides the keyboard, dismisses, and passes the trimmed text and switch
 * state to SendBackListener. setEditContent takes effect only when the dialog is next created.
 */
package com.video.whotok.newlive.weight;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.video.whotok.APP;
import com.video.whotok.R;

import com.video.whotok.util.ToastUtils;

public class CommentDailog extends DialogFragment {
    private Context context;
    private Dialog dialog;
    private View mView;
    private EditText inputDlg;
    private Switch swLsmSwitch;
    private String hint;
    private String content;
    private boolean mDanMuOpen =false;
    /**
     * Used as the amount in the hint while the switch is on. It is read again on every toggle, so
     * a later setHuodouNumStr shows up on the next switch change.
     */
    private String huodouNumStr = "10.00";

    public SendBackListener sendBackListener;
    /**
     * This constructor leaves sendBackListener null, so sends from such an instance reach no
     * listener because of the null check on send.
     */
    public CommentDailog(){

    }


    @SuppressLint("ValidFragment")
    public CommentDailog(Context context,SendBackListener sendBackListener) {
        this.sendBackListener = sendBackListener;
        this.context = context;
    }

    public void setHuodouNumStr(String huodouNumStr) {
        this.huodouNumStr = huodouNumStr;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        // onCreateDialog has already run by this point, so getDialog returns the dialog built
        // there. The transparent background leaves only the layout's own background visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setEditContent(String content){
        this.content = content;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.LiveInputDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(getActivity(), R.layout.bottom_dialog_comment, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.alpha = 1.0f;
        // The 0.5 dim takes effect together with FLAG_DIM_BEHIND added below.
        wl.dimAmount = 0.5f;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        inputDlg = view.findViewById(R.id.ed_comment);
        swLsmSwitch = (Switch) view.findViewById(R.id.sw_llsM_switch);
        // The switch starts from mDanMuOpen, which is false for a new instance and keeps its last
        // value when the same instance is shown again.
        swLsmSwitch.setChecked(mDanMuOpen);
        initSwitch(false);
        String str = inputDlg.getText().toString();
        if (mDanMuOpen) {
            if (TextUtils.isEmpty(str)){
                inputDlg.setHint(huodouNumStr+APP.getContext().getString(R.string.str_view_pay_hd_per));
            }
        }else {
            if (TextUtils.isEmpty(str)){
                inputDlg.setHint(APP.getContext().getString(R.string.str_view_speak_what));
            }
        }

        // mDanMuOpen is updated first so the send button's length check uses the new state.
        swLsmSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mDanMuOpen = isChecked;
            String text = inputDlg.getText().toString();
            if (mDanMuOpen) {
                if (TextUtils.isEmpty(text)){
                    inputDlg.setHint(huodouNumStr+ APP.getContext().getString(R.string.str_view_pay_hd_per));
                }
            }else {
                if (TextUtils.isEmpty(text)){
                    inputDlg.setHint(APP.getContext().getString(R.string.str_view_speak_what));
                }
            }

            initSwitch(isChecked);

        });



        // A hardware Enter key event is consumed and sends nothing. Sending happens only through
        // the publish button.
        inputDlg.setOnEditorActionListener((v, actionId, event) -> {
            // event is null when the action comes from an IME action button
            if (event == null) {
                return false;
            }
            int keyCode = event.getKeyCode();
            return   keyCode == KeyEvent.KEYCODE_ENTER;
        });
        // This restores text given through setEditContent. It runs after the hint logic, so the
        // hint stays hidden behind the restored text.
        if (!TextUtils.isEmpty(content)) {
            inputDlg.setText(content);
        }
        //set the listener to send a message
        TextView send = view.findViewById(R.id.tv_publish);
        send.setOnClickListener(v -> {
            // Text made only of whitespace counts as empty.
            if (TextUtils.isEmpty(inputDlg.getText().toString().trim())){
                ToastUtils.showShort(APP.getContext().getString(R.string.str_view_input_empty));
                return;
            }
            if (mDanMuOpen){//弹幕限制30字
                // The limits apply to the trimmed text. For example, 31 characters are rejected
                // with the switch on but accepted with it off.
                if (inputDlg.getText().toString().trim().length() > 30){
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_view_dm_max_ss));
                    return;
                }
            }else {//限制50字
                if (inputDlg.getText().toString().trim().length() > 50){
                    ToastUtils.showShort(APP.getContext().getString(R.string.str_view_dm_max_ws));
                    return;
                }
            }

            // Clearing content means a dialog rebuilt later starts empty. The EditText still holds
            // the text, which the listener call below reads after the dismiss.
            content = "";
            // The keyboard is hidden before dismiss, while the dialog's window is still present.
            KeyBoardCancle();
            dialog.dismiss();
            if (sendBackListener != null) {
                sendBackListener.sendBack(inputDlg.getText().toString().trim(),mDanMuOpen);
            }

        });
        inputDlg.setFocusable(true);
        inputDlg.setFocusableInTouchMode(true);
        inputDlg.requestFocus();
        return dialog;
    }

    private void initSwitch(boolean b) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * 打开软键盘
     *
     * @param mEditText 输入框
     * @param context  上下文
     */
    protected void showKeyboard(Activity context, EditText mEditText) {
        //其中editText为dialog中的输入框的 EditText
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, 0);

    }




    @SuppressLint("WrongConstant")
    @Override
    public void onPause() {
        // Hides the soft keyboard whenever the fragment pauses.
        super.onPause();
        KeyBoardCancle();
    }

    /**
     * Returns false before the dialog is created and after it is dismissed.
     */
    public boolean isShowing() {
        if (getDialog() != null && getDialog().isShowing()) {
            return true;
        }
        return false;
    }
    /**
     * Prefers the dialog's window and otherwise uses the activity's. When no decor view exists
     * yet, peekDecorView gives null and nothing is hidden.
     */
    public void KeyBoardCancle() {
        if (getDialog() != null) {

            mView = getDialog().getWindow().peekDecorView();
        } else {
            mView = getActivity().getWindow().peekDecorView();
        }
        if (mView != null) {
            InputMethodManager inputmanger = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(mView.getWindowToken(), 0);
        }
    }


    /**
     * Receives the trimmed text and whether the switch was on when sent.
     */
    public interface SendBackListener {
        void sendBack(String editText,boolean mDanmuOpen);
    }


}
