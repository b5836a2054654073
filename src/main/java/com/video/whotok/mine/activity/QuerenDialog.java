/*
 * A confirm dialog built on CustomDialog from the dialog_queren layout. The caller sets an
 * onClickSureListener, which runs only when OK is tapped.
 */
package com.video.whotok.mine.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.video.whotok.R;
import com.video.whotok.mine.view.dialog.CustomDialog;

/**
 * Asks whether to go on to the online customer service; OK runs the listener, both buttons
 * dismiss it.
 */
public class QuerenDialog extends CustomDialog implements View.OnClickListener {
    /**
     * Optional; when it is unset, OK only dismisses.
     */
    private onClickSureListener listener;

    public interface onClickSureListener {
        void clickSure();
    }

    public QuerenDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_queren, null);
        view.findViewById(R.id.tv_ok).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        setContentView(view);
    }

    public void setClickSureListener(onClickSureListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss(), so it still sees the dialog showing.
        if (v.getId() == R.id.tv_ok && listener != null) listener.clickSure();
        dismiss();
    }
}
