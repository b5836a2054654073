/*
 * Built the same way as SettlementFinishDialog but with dialog_settlement_ru and tv_dsr_ok:
 * inflate, make the button dismiss, set the content, then shrink its width.
 */
package com.video.whotok.shops.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.video.whotok.R;
import com.video.whotok.mine.view.dialog.CustomDialog;

/** Notice that the store's settlement is under audit; the button closes it. */
public class SettlementRuDialog extends CustomDialog {
    public SettlementRuDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_settlement_ru, null);
        view.findViewById(R.id.tv_dsr_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        // Layout params exist only after setContentView, so these steps must keep this order.
        ViewGroup.LayoutParams para = view.getLayoutParams();
        // The content is 200 pixels narrower than the display, regardless of density; a 720-pixel
        // screen gives 520.
        para.width = context.getResources().getDisplayMetrics().widthPixels - 200;
        view.setLayoutParams(para);
    }
}
