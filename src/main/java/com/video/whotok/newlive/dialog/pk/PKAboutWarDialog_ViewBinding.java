/*
 * Links the annotated fields of PKAboutWarDialog to views in its inflated content, and sends
 * clicks from the start button, the recommended tab and the record tab to onClickView. The
 * constructor runs when the dialog calls ButterKnife.bind. unbind clears every field and listener
 * and can run only once.
 */
package com.video.whotok.newlive.dialog.pk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class PKAboutWarDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound. It is set to null by unbind, which marks the binding as cleared.
     */
    private PKAboutWarDialog target;

    /**
     * These hold the three click-bound views so unbind can remove their listeners later.
     */
    private View view2131300296;
    private View view2131298321;
    private View view2131298322;

    @UiThread
    public PKAboutWarDialog_ViewBinding(PKAboutWarDialog target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field if the id is missing from the layout or the
        // view has the wrong type.
        target.tvDlpAwTuiJian = Utils.findRequiredViewAsType(source, R.id.tv_dlpAw_tuiJian, "field 'tvDlpAwTuiJian'", TextView.class);
        target.vwDlpAwTuiJian = Utils.findRequiredView(source, R.id.vw_dlpAw_tuiJian, "field 'vwDlpAwTuiJian'");
        target.tvDlpAwYzRecord = Utils.findRequiredViewAsType(source, R.id.tv_dlpAw_yzRecord, "field 'tvDlpAwYzRecord'", TextView.class);
        target.vwDlpAwYzRecord = Utils.findRequiredView(source, R.id.vw_dlpAw_yzRecord, "field 'vwDlpAwYzRecord'");
        target.rvDlpAwRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_dlpAw_recyclerView, "field 'rvDlpAwRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_dlpAw_startPk, "field 'tvDlpAwStartPk' and method 'onClickView'");
        target.tvDlpAwStartPk = Utils.castView(view, R.id.tv_dlpAw_startPk, "field 'tvDlpAwStartPk'", TextView.class);
        view2131300296 = view;
        // Library listener that ignores a repeat click arriving before the previous one is
        // handled, then forwards it to onClickView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_dlpAw_tj, "field 'llDlpAwTj' and method 'onClickView'");
        target.llDlpAwTj = Utils.castView(view, R.id.ll_dlpAw_tj, "field 'llDlpAwTj'", LinearLayout.class);
        view2131298321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // These two panels have no click handling, only field binding. The request callbacks
        // toggle them.
        target.llDlpAwRecyclerData = Utils.findRequiredViewAsType(source, R.id.ll_dlpAw_recyclerData, "field 'llDlpAwRecyclerData'", LinearLayout.class);
        target.rlDlpAwEmpty = Utils.findRequiredViewAsType(source, R.id.rl_dlpAw_empty, "field 'rlDlpAwEmpty'", RelativeLayout.class);
        // The record tab has a click listener but no field in the dialog.
        view = Utils.findRequiredView(source, R.id.ll_dlpAw_yzRecord, "method 'onClickView'");
        view2131298322 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PKAboutWarDialog target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDlpAwTuiJian = null;
        target.vwDlpAwTuiJian = null;
        target.tvDlpAwYzRecord = null;
        target.vwDlpAwYzRecord = null;
        target.rvDlpAwRecyclerView = null;
        target.tvDlpAwStartPk = null;
        target.llDlpAwTj = null;
        target.llDlpAwRecyclerData = null;
        target.rlDlpAwEmpty = null;

        // Removing the listeners stops the views from keeping a reference to the dialog through
        // the binding.
        view2131300296.setOnClickListener(null);
        view2131300296 = null;
        view2131298321.setOnClickListener(null);
        view2131298321 = null;
        view2131298322.setOnClickListener(null);
        view2131298322 = null;
    }
}
