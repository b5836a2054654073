/*
 * Single-button dialog built on CustomDialog. It inflates its layout on construction and, when the
 * "yes" view is tapped, forwards to a callback that the caller sets afterwards.
 */
package com.video.whotok.shops.weiget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.video.whotok.R;
import com.video.whotok.mine.view.dialog.CustomDialog;

public class NotQualifiedOpenStoreDialog extends CustomDialog implements View.OnClickListener {
    private TextView yes;

    /**
     * Starts as null. Taps made before setCallBack is called do nothing.
     */
    public CreatBTeamNumCallBack callBack;

    public void setCallBack(CreatBTeamNumCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * hRate and gravity pass straight to CustomDialog, and initView then replaces the content
     * view.
     */
    public NotQualifiedOpenStoreDialog(Context context, float hRate, int gravity) {
        super(context, hRate, gravity);
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.no_quail_open_store_dialog, null);
        yes = contentView.findViewById(R.id.yes);
        setContentView(contentView);
        setListener();
    }

    private void setListener() {
        yes.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Nothing here dismisses the dialog. The callback only receives the tap.
        if (v.getId() == R.id.yes && callBack != null) {
            callBack.goToIncreaseActivity();
        }
    }

    public interface CreatBTeamNumCallBack {
        void goToIncreaseActivity();
    }
}
