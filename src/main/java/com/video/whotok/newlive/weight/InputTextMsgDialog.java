/*
 * Shows a full-width dialog at the bottom of the screen that collects a live-chat message and
 * hands it, with the state of the switch (mDanMuOpen), to an OnTextSendListener. A message can be
 * sent with the keyboard's done action or by tapping the send row. Both paths trim the text, clear
 * the field, hide the keyboard and dismiss the dialog. A layout listener measures how far the
 * visible frame falls short of the root view's bottom, and dismisses the dialog once that gap
 * drops from positive to zero, which is when the keyboard closes. Every dismissal posts message 50
 * to the supplied handler, if there is one.
 */
package com.video.whotok.newlive.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;

import com.video.whotok.R;

/**
 * 直播聊天输入框
 */
public class InputTextMsgDialog extends Dialog {
    private EditText messageTextView;
    private LinearLayout llSendMsg;
    private Switch swLsmSwitch;
    private Context mContext;
    private InputMethodManager imm;
    private OnTextSendListener mOnTextSendListener;
    /**
     * Gap in pixels from the last layout pass between the root view's height and the visible
     * frame's bottom; a positive value means the bottom of the window is covered.
     */
    private int mLastDiff = 0;
    /**
     * Follows the switch and is passed as the second argument of every onTextSend call.
     */
    private boolean mDanMuOpen = false;
    private Handler handler;

    public InputTextMsgDialog(Context context, int themeResId, Handler handler) {
        super(context, themeResId);
        this.mContext = context;
        this.handler = handler;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_liv_send_msg, null);
        setContentView(view);
        // The root's layout params are read after setContentView, and the width is forced to the
        // screen width so the dialog spans the whole bottom edge.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        params.width = screenWidth;
        view.setLayoutParams(params);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        setCanceledOnTouchOutside(true);
        messageTextView = findViewById(R.id.et_llsM_edit);
        messageTextView.setInputType(InputType.TYPE_CLASS_TEXT);
        swLsmSwitch = findViewById(R.id.sw_llsM_switch);
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        swLsmSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mDanMuOpen = isChecked;
            initSwitch(isChecked);
        });

        messageTextView.setOnEditorActionListener((v, actionId, event) ->
        {
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == KeyEvent.KEYCODE_ENTER) {
                // Only the untrimmed length is checked here, so input made only of spaces reaches
                // the listener as an empty string after trim.
                if (messageTextView.getText().length() > 0) {
                    if (mOnTextSendListener != null)
                        mOnTextSendListener.onTextSend(messageTextView.getText().toString().trim(), mDanMuOpen);
                    messageTextView.setText("");
                    imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                    dismiss();
                } else
                    Toast.makeText(mContext, "请输入内容", Toast.LENGTH_LONG).show();
                // Returning true consumes the action, so the input method does not also apply its
                // default behaviour.
                return true;
            }else if(actionId == 4){
                dismiss();
                return false;
            }
            return false;
        });

        llSendMsg = findViewById(R.id.ll_llsM_sendMsg);
        llSendMsg.setOnClickListener(view1 ->
        {
            if (TextUtils.isEmpty(messageTextView.getText().toString().trim())) {
                Toast.makeText(mContext, "请输入内容", Toast.LENGTH_LONG).show();
            } else {//直播消息发送
                String s = messageTextView.getText().toString().trim();
                // No null check on this path, so setmOnTextSendListener must be called before the
                // send row can be tapped with text present.
                mOnTextSendListener.onTextSend(s, mDanMuOpen);
                //展示键盘
                imm.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED);
                //隐藏键盘
                imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                messageTextView.setText("");
                this.dismiss();
            }
            // Runs on both branches, so the field is cleared even after the empty-input toast.
            messageTextView.setText(null);
        });

        messageTextView.setOnKeyListener((view13, keyCode, event) ->
        {
            Log.d("My test", "onKey " + event.getCharacters());
            return false;
        });

        LinearLayout llMsg = findViewById(R.id.ll_llsM_msg);
        llMsg.addOnLayoutChangeListener((view12, i, i1, i2, i3, i4, i5, i6, i7) ->
        {
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            // For example, a root of 2000 px with a visible bottom of 1200 px gives 800 while the
            // keyboard is up, and 0 once it closes.
            int heightDiff = getWindow().getDecorView().getRootView().getHeight() - rect.bottom;
            // Dismisses only on the change from a positive gap to none, so a first layout with no
            // keyboard (mLastDiff still 0) leaves the dialog open.
            if (heightDiff <= 0 && mLastDiff > 0) {
                imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                InputTextMsgDialog.this.dismiss();
            }
            mLastDiff = heightDiff;
        });

        // Tapping the message container hides the keyboard and closes the dialog without sending.
        llMsg.setOnClickListener(v ->
        {
            //隐藏键盘
            imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
            InputTextMsgDialog.this.dismiss();
        });

        // Fires on every dismissal path, including outside touches, because
        // setCanceledOnTouchOutside is true.
        setOnDismissListener(dialog -> {
            if (handler != null) {
                handler.sendEmptyMessage(50);
            }
        });

    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Reset after closing, so the next showing has to measure a positive gap again before a
        // closing keyboard can dismiss it.
        mLastDiff = 0;
    }

    /**
     * 设置输入框内容
     *
     * @param name
     */
    public void setEditContent(String name) {
        // The text is set after focus is taken and the cursor is placed after the last character;
        // name must be non-null because its length is read.
        messageTextView.requestFocus();
        messageTextView.setText(name);
        messageTextView.setSelection(name.length());
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnTextSendListener {
        void onTextSend(String msg, boolean danMuOpen);
    }

    /**
     * Only the label for the current state is replaced: on sets the on-text and off sets the
     * off-text, each the same character in a different colour.
     */
    private void initSwitch(boolean isOpen) {
        if (isOpen) {
            swLsmSwitch.setTextOn(Html.fromHtml("<font color=\"" + "#ED5151" + "\">" + "弹" + "</font>"));
        } else {
            swLsmSwitch.setTextOff(Html.fromHtml("<font color=\"" + "#EAEAEA" + "\">" + "弹" + "</font>"));
        }
    }
}
