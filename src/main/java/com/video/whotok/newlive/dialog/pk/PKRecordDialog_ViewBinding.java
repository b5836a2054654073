/*
 * Binds PKRecordDialog's annotated view fields to the views of a given source view and sends
 * back-button clicks to its onClickView. ButterKnife.bind in the dialog creates this class for it.
 * unbind later clears those fields and detaches the click listener.
 */
package com.video.whotok.newlive.dialog.pk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;
import com.video.whotok.newlive.weight.RoundProgressBar;

public class PKRecordDialog_ViewBinding implements Unbinder {
    /**
     * Holds the dialog until unbind; a null value marks the bindings as already cleared.
     */
    private PKRecordDialog target;

    /**
     * Kept so that unbind can remove its click listener.
     */
    private View ivDldRBackView;

    @UiThread
    public PKRecordDialog_ViewBinding(final PKRecordDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted field name appears in that error.
        target.rpbDldRChangCi = Utils.findRequiredViewAsType(source, R.id.rpb_dldR_changCi, "field 'rpbDldRChangCi'", RoundProgressBar.class);
        target.rpbDldRShenLv = Utils.findRequiredViewAsType(source, R.id.rpb_dldR_shenLv, "field 'rpbDldRShenLv'", RoundProgressBar.class);
        target.rpbDldRFireNum = Utils.findRequiredViewAsType(source, R.id.rpb_dldR_fireNum, "field 'rpbDldRFireNum'", RoundProgressBar.class);
        target.rvDldRRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_dldR_recyclerView, "field 'rvDldRRecyclerView'", RecyclerView.class);
        target.srlDldRLayout = Utils.findRequiredViewAsType(source, R.id.srl_dldR_layout, "field 'srlDldRLayout'", SmartRefreshLayout.class);
        target.tvDldREmpty = Utils.findRequiredViewAsType(source, R.id.tv_dldR_empty, "field 'tvDldREmpty'", TextView.class);
        target.rlDldREmpty = Utils.findRequiredViewAsType(source, R.id.rl_dldR_empty, "field 'rlDldREmpty'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_dldR_back, "method 'onClickView'");
        ivDldRBackView = view;
        // The debouncing listener filters out rapid repeat clicks before calling the dialog.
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
        PKRecordDialog target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rpbDldRChangCi = null;
        target.rpbDldRShenLv = null;
        target.rpbDldRFireNum = null;
        target.rvDldRRecyclerView = null;
        target.srlDldRLayout = null;
        target.tvDldREmpty = null;
        target.rlDldREmpty = null;

        // Removing the listener drops this view's reference back to the dialog.
        ivDldRBackView.setOnClickListener(null);
        ivDldRBackView = null;
    }
}
