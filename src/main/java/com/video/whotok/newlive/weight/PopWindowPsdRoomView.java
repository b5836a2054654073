/*
 * A small popup holding one editable password field, pre-filled with the string given to the
 * constructor. Each edit is posted to the caller's Handler as a Message with what 11 and the full
 * current text as obj. showPopupWindow works as a toggle: when hidden it refills the field and
 * opens below the anchor, and when already open it closes.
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

public class PopWindowPsdRoomView extends PopupWindow {

    private Activity mActivity;
    private Handler mHandler;
    private EditText et_llpD_psd;
    private String psdStr;

    public PopWindowPsdRoomView(Activity mActivity, Handler mHandler, String psd) {
        this.mActivity = mActivity;
        this.mHandler = mHandler;
        this.psdStr = psd;
        init();
    }

    private void init() {
        View rooView = mActivity.getLayoutInflater().inflate(R.layout.layout_liv_psd_room, null);

        et_llpD_psd = rooView.findViewById(R.id.et_llpD_psd);
        et_llpD_psd.setText(psdStr);

        this.setWidth(LKScreenUtil.dp2px(197));
        this.setHeight(LKScreenUtil.dp2px(38));
        this.setContentView(rooView);
        // Focusable is needed so the EditText can take keyboard input; with a background drawable
        // set, a touch outside closes the popup.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The watcher is attached after the first setText, so pre-filling in init sends no
        // message, but the setText in showPopupWindow does send one.
        et_llpD_psd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without a handler, edits are simply not reported; the receiver gets the whole
                // text, not the change.
                if (null != mHandler) {
                    Message message = new Message();
                    message.obj = s.toString();
                    message.what = 11;
                    mHandler.sendMessage(message);
                }
            }
        });
    }


    public void showPopupWindow(View v, String passWorld) {
        if (!this.isShowing()) {
            psdStr = passWorld;
            et_llpD_psd.setText(psdStr);
            // Moves the caret to the end of the refilled text; skipped for null or empty input.
            if (!TextUtils.isEmpty(psdStr)) et_llpD_psd.setSelection(psdStr.length());
            // The x offset is counted from the anchor's left edge: on a 1080 px screen at density
            // 3 it is 1080 - 753 = 327 px, and the popup opens 20 px below the anchor.
            this.showAsDropDown(v, LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(251), 20);
        } else {
            this.dismiss();
        }
    }

    public void popDisMiss() {
        if (this.isShowing()) this.dismiss();
    }
}
