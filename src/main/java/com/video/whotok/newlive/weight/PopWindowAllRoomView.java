/*
 * Dropdown popup with two text fields, an amount (huoDou) and a psd value. Every edit is posted to
 * the caller's Handler as what 10 for the amount and what 11 for psd, with the full field text as
 * a String. The caller keeps those values and passes them back into showPopupWindow, which reseeds
 * the fields each time the popup opens. An amount of 0 is shown as an empty field rather than "0".
 */
package com.video.whotok.newlive.weight;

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
 * 全员发送
 */

public class PopWindowAllRoomView extends PopupWindow {

    private Activity mActivity;
    private Handler mHandler;

    /**
     * huoDouStr is null when the amount is 0. Example: 0 gives an empty field, 50 gives "50".
     */
    private String huoDouStr, psdStr;
    private EditText etAllNumView, etPsdView;

    public PopWindowAllRoomView(Activity context, Handler handler, int sliverAllNum, String psd) {
        mActivity = context;
        mHandler = handler;
        psdStr = psd;
        if (sliverAllNum == 0) {
            huoDouStr = null;
        } else {
            huoDouStr = "" + sliverAllNum;
        }

        init();
    }

    private void init() {
        View view = mActivity.getLayoutInflater().inflate(R.layout.layout_liv_all_room, null);
        etAllNumView = view.findViewById(R.id.et_all_num);
        etPsdView = view.findViewById(R.id.et_all_psd);

        // The fields are filled here before the watchers are attached, so this first fill posts no
        // messages.
        etAllNumView.setText(huoDouStr);
        etPsdView.setText(psdStr);

        // Fixed 197x71dp, sized for the two fields of layout_liv_all_room.
        setWidth(LKScreenUtil.dp2px(197));
        setHeight(LKScreenUtil.dp2px(71));

        setContentView(view);
        setFocusable(true);
        setOutsideTouchable(true);

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        etAllNumView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every keystroke with the whole text, which may be empty or non-numeric.
                // No parsing happens here, so the receiver has to handle such text.
                if (mHandler != null) {
                    Message message = new Message();
                    message.obj = s.toString();
                    message.what = 10;
                    mHandler.sendMessage(message);
                }
            }
        });

        etPsdView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mHandler != null) {
                    Message message = new Message();
                    message.obj = s.toString();
                    // Same pattern as the amount field, but tagged 11 so the receiver can tell the
                    // psd field apart.
                    message.what = 11;
                    mHandler.sendMessage(message);
                }
            }
        });
    }

    /**
     * Works as a toggle. Only opening reseeds the fields from the given values, and a call while
     * the popup is open just closes it without reading them.
     */
    public void showPopupWindow(View parent, int sliverAllNum, String psd) {

        if (!this.isShowing()) {
            psdStr = psd;
            if (sliverAllNum == 0){
                huoDouStr = null;
            }else {
                huoDouStr = ""+sliverAllNum;
            }

            // Because the watchers are attached by now, this setText posts a 10 with the seeded
            // text, and the psd setText below posts an 11.
            etAllNumView.setText(huoDouStr);
            if (!TextUtils.isEmpty(huoDouStr)){
                // Places the cursor after the seeded text. It is skipped when the field is empty.
                etAllNumView.setSelection(huoDouStr.length());
            }
            etPsdView.setText(psdStr);
            if (!TextUtils.isEmpty(psdStr)){
                etPsdView.setSelection(psdStr.length());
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
            PopWindowAllRoomView.this.dismiss();
        }
    }
}
