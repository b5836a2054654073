/*
 * Dialog for entering a stock value for one list position. It pre-fills the field, and confirm
 * rejects empty input with a toast. Valid input dismisses the dialog and hands pos and the text to
 * the SetKUcun callback. No request is made here, and cancel only dismisses.
 */
package com.video.whotok.shops.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.video.whotok.APP;
import com.video.whotok.R;
import com.video.whotok.mine.view.dialog.CustomDialog;

public class SettlementKuCunDialog extends CustomDialog implements View.OnClickListener {
    private Context context;
    private TextView kucuntext;
    private SetKUcun setKUcun;
    private String kucun;
    /**
     * List position passed back unchanged to the callback so the caller knows which row to update.
     */
    private int pos;

    public SettlementKuCunDialog(Context context, String kucun, int pos) {
        super(context);
        this.context = context;
        this.kucun = kucun;
        this.pos = pos;
        this.initView();
    }


    private void initView() {
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_settlement_kucun, null);
        TextView queren = (TextView) view.findViewById(R.id.queren);
        TextView qvxiao = (TextView) view.findViewById(R.id.qvxiao);
        this.kucuntext = (TextView) view.findViewById(R.id.kucun);
        kucuntext.setText(kucun);
        queren.setOnClickListener(this);
        qvxiao.setOnClickListener(this);

        this.setContentView(view);
        ViewGroup.LayoutParams para = view.getLayoutParams();
        para.width = this.mContext.getResources().getDisplayMetrics().widthPixels - 200;
        view.setLayoutParams(para);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.queren:
                // Empty input shows a toast and leaves the dialog open.
                if (TextUtils.isEmpty(this.kucuntext.getText().toString())) {
                    Toast.makeText(context, APP.getContext().getString(R.string.l_shukucun), Toast.LENGTH_SHORT).show();
                    return;
                }

                // The dialog closes before the callback runs; setgaikucun must have been called
                // first, or the callback call throws NullPointerException after the dialog is
                // gone.
                this.dismiss();
                setKUcun.gaokucun(pos, this.kucuntext.getText().toString());

                break;
            case R.id.qvxiao:
                this.dismiss();
                break;
        }

    }

    public void setgaikucun(SetKUcun setKUcun) {
        this.setKUcun = setKUcun;
    }

    /**
     * Receives the original position and the entered text, which is unparsed and may be any
     * non-empty string.
     */
    public interface SetKUcun {
        public void gaokucun(int pos, String kucun);
    }

}
