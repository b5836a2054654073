/*
 * Connects RoomAdminListDialog's three view fields and its onClickView method to views under
 * source, and reverses that in unbind. Its only constructor takes the root explicitly;
 * RoomAdminListDialog supplies its inflated layout through ButterKnife.bind.
 */
package com.video.whotok.newlive.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class RoomAdminListDialog_ViewBinding implements Unbinder {
    private RoomAdminListDialog target;

    /**
     * The back icon has no field in the dialog, so its view is kept here only so unbind can clear
     * its listener.
     */
    private View viewIvDlrABack;

    @UiThread
    public RoomAdminListDialog_ViewBinding(final RoomAdminListDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing under source, so a bad layout fails at bind
        // time.
        target.rvDlrARecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_dlrA_recyclerView, "field 'rvDlrARecyclerView'", RecyclerView.class);
        target.tvDlrAEmpty = Utils.findRequiredViewAsType(source, R.id.tv_dlrA_empty, "field 'tvDlrAEmpty'", TextView.class);
        target.rlDlrAEmpty = Utils.findRequiredViewAsType(source, R.id.rl_dlrA_empty, "field 'rlDlrAEmpty'", RelativeLayout.class);
        // The back icon is bound for clicks only; the debouncing listener forwards its clicks to
        // onClickView.
        view = Utils.findRequiredView(source, R.id.iv_dlrA_back, "method 'onClickView'");
        viewIvDlrABack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RoomAdminListDialog target = this.target;
        // A second unbind throws because the first already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDlrARecyclerView = null;
        target.tvDlrAEmpty = null;
        target.rlDlrAEmpty = null;

        viewIvDlrABack.setOnClickListener(null);
        viewIvDlrABack = null;

    }
}
