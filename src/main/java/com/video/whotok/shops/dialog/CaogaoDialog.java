/*
 * Shows a bottom sheet at full screen width, with a slide animation style, offering to save a
 * draft, discard it or cancel. The save and discard buttons call the matching Caogao method and
 * then close the sheet; cancel only closes it. Those two handlers use the listener directly, so
 * setonCaogao must be called before either button is tapped.
 */
package com.video.whotok.shops.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.shops.adapter.VerificationAdapter;

import java.util.ArrayList;
import java.util.List;

public class CaogaoDialog {
    private VerificationAdapter adapter;
    private List<String> mlist = new ArrayList<>();
    private Activity activity;
    private Dialog dialog;
    private Caogao caogao;

    public CaogaoDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds and shows a fresh Dialog and replaces the stored reference; tapping outside
     * the sheet dismisses it.
     */
    public void showDialog() {
        dialog = new Dialog(activity, R.style.BottomDialog);
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_caogao, null);
        TextView baocun = (TextView) view.findViewById(R.id.baocun);
        TextView bubaocun = (TextView) view.findViewById(R.id.bubaocun);
        TextView qvxiao = (TextView) view.findViewById(R.id.qvxiao);
        //将布局设置给Dialog
        dialog.setContentView(view);
        // Taken after setContentView, which supplies the params that are widened here to the full
        // screen width.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        baocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caogao.baocun();
                dialog.dismiss();
            }
        });
        bubaocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caogao.bubaocun();
                dialog.dismiss();
            }
        });
        qvxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * baocun is called for save and bubaocun for don't-save; the dialog closes after either one
     * returns.
     */
    public interface Caogao {
        void baocun();

        void bubaocun();
    }

    public void setonCaogao(Caogao caogao) {
        this.caogao = caogao;
    }
}
