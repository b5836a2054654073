/*
 * Builds a CustomDialog from dialog_settlement_finish, makes tv_dsf_ok dismiss it, and narrows the
 * content to the screen width minus 200 pixels.
 */
package com.video.whotok.shops.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.video.whotok.R;
import com.video.whotok.mine.view.dialog.CustomDialog;

/** Tells the seller the verification/settlement went through; the button closes it. */
public class SettlementFinishDialog extends CustomDialog {
    public SettlementFinishDialog(Context context) {
        super(context);
        // Inflated without a parent, so the view has no layout params until setContentView runs.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_settlement_finish, null);
        view.findViewById(R.id.tv_dsf_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        // This must run after setContentView, which gives the view its layout params; before that
        // call, getLayoutParams would return null.
        ViewGroup.LayoutParams para = view.getLayoutParams();
        // The width is in raw pixels regardless of density; for example, a 1080-pixel-wide screen
        // gives 880.
        para.width = context.getResources().getDisplayMetrics().widthPixels - 200;
        view.setLayoutParams(para);
    }
}
