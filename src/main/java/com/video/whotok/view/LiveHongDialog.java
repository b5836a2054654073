/*
 * Shows a centered dialog with a title, a message and one confirm button that closes it. The
 * dialog is 70% of the screen width and also closes on an outside touch.
 */
package com.video.whotok.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.whotok.R;

public class LiveHongDialog implements View.OnClickListener {

    private final String title;
    private Activity activity;
    private Dialog dialog;
    private String mes;

    public LiveHongDialog(Activity activity, String mes, String title) {
        this.activity = activity;
        this.mes = mes;
        this.title = title;
        dialog = new Dialog(activity, R.style.BottomDialog);
    }

    public void showDialog() {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_hongbao, null);
        dialog.setContentView(inflate);
        TextView btn_sure = (TextView) inflate.findViewById(R.id.btn_sure);
        TextView zhushu = (TextView) inflate.findViewById(R.id.mes);
        TextView titles = (TextView) inflate.findViewById(R.id.title);
        titles.setText(title);
        zhushu.setText(mes);
        btn_sure.setOnClickListener(LiveHongDialog.this);
        // The inflated root has layout params only after setContentView, since it was inflated
        // with no parent. Moving this above that call would leave lp null.
        ViewGroup.LayoutParams lp = inflate.getLayoutParams();
        // On a 1080-pixel-wide screen this gives 756 pixels.
        lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.7);
        inflate.setLayoutParams(lp);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(com.video.whotok.R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

    }

    public void cancel() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The only clickable view here is the confirm button, and it closes the dialog.
            case R.id.btn_sure:
                dialog.dismiss();
                break;
        }

    }
}
