/*
 * Shows the two delivery choices as an AlertDialog list and reports the chosen mode to the
 * listener's sure.
 */
package com.video.whotok.view;

import android.app.Activity;
import android.app.AlertDialog;

import com.video.whotok.APP;
import com.video.whotok.R;

/** Chooses the delivery mode: 1 express delivery, 0 pick up at the shop. */
public class PeisongModeDialog {
    public interface peiSongListener {
        void sure(int type);
    }

    private final Activity activity;
    private peiSongListener listener;

    public PeisongModeDialog(Activity activity) {
        this.activity = activity;
    }

    public void setPeiSongListener(peiSongListener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        // The order matters: the express text is row 0 and the pick-up text is row 1, and the
        // click handler maps rows by that order.
        String[] items = {APP.getContext().getString(R.string.str_adapter_kd_ps), APP.getContext().getString(R.string.str_adapter_go_shop_zt)};
        new AlertDialog.Builder(activity).setItems(items, (d, which) -> {
            // The row is turned into the mode: row 0 gives 1 (express) and row 1 gives 0 (pick
            // up). With no listener set, the choice is dropped.
            if (listener != null) listener.sure(which == 0 ? 1 : 0);
        }).show();
    }
}
