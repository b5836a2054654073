/*
 * Shows a fixed centered notice dialog, 80% of the screen wide, whose close icon dismisses it.
 * There is no text to fill in and no callback. The dialog also closes on an outside touch.
 */
package com.video.whotok.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.video.whotok.R;

public class LiveNoSpeakDialog {

    private Activity activity;
    private Dialog dialog;

    public LiveNoSpeakDialog(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity, R.style.BottomDialog);
    }

    public void showDialog() {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_live_no_speak, null);
        dialog.setContentView(inflate);
        ImageView iv_close = (ImageView) inflate.findViewById(R.id.img_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
        // This relies on setContentView having run above, because the root was inflated without a
        // parent and has no layout params before that. With a 1080-pixel-wide screen the width is
        // 864.
        ViewGroup.LayoutParams lp = inflate.getLayoutParams();
        lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
        inflate.setLayoutParams(lp);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public void cancel() {
        dialog.dismiss();
    }

}
