/*
 * Dropdown popup with a single amount field. Every edit is posted to the caller's Handler as what
 * 10, with the text as a String. showPopupWindow reseeds the field from the caller's current
 * amount each time the popup opens, and a second call while it is open closes it. An amount of 0
 * is shown as an empty field.
 */
package com.video.whotok.newlive.weight;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.video.whotok.R;
import com.video.whotok.newlive.util.LKScreenUtil;

/**
 * 付费直播
 */

public class PopWindowPayRoomView extends PopupWindow {

    private Activity mActivity;
    private Handler mHandler;

    /**
     * Null for an amount of 0, so the field shows empty. For example, 30 becomes "30".
     */
    private String huoDouStr;
    private EditText etNum;

    public PopWindowPayRoomView(Activity context, Handler handler, int sliverAllNum) {
        mActivity = context;
        mHandler = handler;
        if (sliverAllNum == 0) {
            huoDouStr = null;
        } else {
            huoDouStr = "" + sliverAllNum;
        }

        init();
    }

    @SuppressLint("SetTextI18n")
    private void init() {
        View view = mActivity.getLayoutInflater().inflate(R.layout.layout_liv_pay_room, null);
        etNum = view.findViewById(R.id.et_llpR_num);
        // Filled before the watcher is attached, so construction posts no message.
        etNum.setText(huoDouStr);

        setWidth(LKScreenUtil.dp2px(197));
        // Fixed 197x38dp, one field high.
        setHeight(LKScreenUtil.dp2px(38));

        setContentView(view);
        setFocusable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Posts the whole field text on every change, empty strings included. Turning it
                // into a number is left to the receiver.
                if (mHandler != null) {
                    Message message = new Message();
                    message.obj = s.toString();
                    message.what = 10;
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    /**
     * Only when opening does this read sliverAllNum; a call while open just dismisses.
     */
    public void showPopupWindow(View parent, int sliverAllNum) {

        if (!this.isShowing()) {
            if (sliverAllNum == 0) {
                huoDouStr = null;
            } else {
                huoDouStr = "" + sliverAllNum;
            }

            // The watcher is attached by now, so this setText posts a 10 carrying the seeded text.
            etNum.setText(huoDouStr);
            if (!TextUtils.isEmpty(huoDouStr)) {
                etNum.setSelection(huoDouStr.length());
            }

            // 显示窗口
            showAsDropDown(parent, 0, 20);
        } else {
            this.dismiss();
        }
    }

    /**
     * Does nothing when the popup is already closed.
     */
    public void popDisMiss() {
        if (isShowing()) {
            PopWindowPayRoomView.this.dismiss();
        }
    }
}
