/*
 * Fills the amount, time and status fields of a withdrawal-record row holder from its item view,
 * and clears them again on unbind.
 */
package com.video.whotok.Cashwithdrawal.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class DrawCashListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private DrawCashListAdapter.MyViewHolder target;

    /**
     * All three ids must exist in item_draw_cash_list as TextViews, or the lookup throws.
     */
    @UiThread
    public DrawCashListAdapter$MyViewHolder_ViewBinding(DrawCashListAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tv_cash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tv_cash'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    }

    /**
     * Throws on a second call because target is nulled on the first.
     */
    @Override
    @CallSuper
    public void unbind() {
        DrawCashListAdapter.MyViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tv_cash = null;
        target.tv_time = null;
        target.tv_status = null;
    }
}
