/*
 * Fills the selection mark, bank logo and label fields of a bank-card row holder from its item
 * view, and clears them again on unbind.
 */
package com.video.whotok.Cashwithdrawal.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class BankCardListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private BankCardListAdapter.MyViewHolder target;

    /**
     * Every lookup is required, so item_bank_card must contain all three ids with matching view
     * types.
     */
    @UiThread
    public BankCardListAdapter$MyViewHolder_ViewBinding(BankCardListAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
        target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    /**
     * Throws on a second call because target is nulled on the first.
     */
    @Override
    @CallSuper
    public void unbind() {
        BankCardListAdapter.MyViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.iv_select = null;
        target.iv_head = null;
        target.tv_name = null;
    }
}
