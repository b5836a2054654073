/*
 * Connects ApplyShouhouActivity's annotated fields and click handler to its layout. The
 * constructor finds each view by id in the source view, casts it and assigns the field. It gives
 * the back icon, the submit button and the reason row debouncing listeners that all call
 * onViewClicked. Views with listeners are kept in their own fields so unbind can detach them, and
 * unbind nulls every bound field and works only once.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ApplyShouhouActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null afterwards marks the binding as released.
     */
    private ApplyShouhouActivity target;

    private View viewBtApplyCommit;
    private View viewLlJyfw;
    private View viewIvAscBBack;

    @UiThread
    public ApplyShouhouActivity_ViewBinding(ApplyShouhouActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set when
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyShouhouActivity_ViewBinding(final ApplyShouhouActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in the message.
        target.tvAscBTitle = Utils.findRequiredViewAsType(source, R.id.tv_ascB_title, "field 'tvAscBTitle'", TextView.class);
        target.shouhou_recycler = Utils.findRequiredViewAsType(source, R.id.shouhou_recycler, "field 'shouhou_recycler'", RecyclerView.class);
        target.tvAscBNumDesc = Utils.findRequiredViewAsType(source, R.id.tv_ascB_numDesc, "field 'tvAscBNumDesc'", TextView.class);
        target.tvAscBCount = Utils.findRequiredViewAsType(source, R.id.tv_ascB_count, "field 'tvAscBCount'", TextView.class);
        target.tvAscBMoneyDesc = Utils.findRequiredViewAsType(source, R.id.tv_ascB_moneyDesc, "field 'tvAscBMoneyDesc'", TextView.class);
        target.edAscBRefundAmount = Utils.findRequiredViewAsType(source, R.id.ed_ascB_refundAmount, "field 'edAscBRefundAmount'", TextView.class);
        target.tvAscBReasonDesc = Utils.findRequiredViewAsType(source, R.id.tv_ascB_reasonDesc, "field 'tvAscBReasonDesc'", TextView.class);
        target.edJyfw = Utils.findRequiredViewAsType(source, R.id.ed_jyfw, "field 'edJyfw'", TextView.class);
        target.edAscBQuDesc = Utils.findRequiredViewAsType(source, R.id.ed_ascB_quDesc, "field 'edAscBQuDesc'", EditText.class);
        target.picRecycler = Utils.findRequiredViewAsType(source, R.id.pic_recycler, "field 'picRecycler'", RecyclerView.class);
        View view;
        // The submit button is both bound to a field and routed to onViewClicked, which switches
        // on the clicked view's id.
        view = Utils.findRequiredView(source, R.id.bt_apply_commit, "field 'btApplyCommit' and method 'onViewClicked'");
        target.btApplyCommit = Utils.castView(view, R.id.bt_apply_commit, "field 'btApplyCommit'", TextView.class);
        viewBtApplyCommit = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so one tap
        // yields one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_jyfw, "field 'll_jyfw' and method 'onViewClicked'");
        target.ll_jyfw = Utils.castView(view, R.id.ll_jyfw, "field 'll_jyfw'", LinearLayout.class);
        viewLlJyfw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rl_tkje = Utils.findRequiredViewAsType(source, R.id.rl_tkje, "field 'rl_tkje'", RelativeLayout.class);
        // The back icon has no field; it only gets a listener.
        view = Utils.findRequiredView(source, R.id.iv_ascB_back, "method 'onViewClicked'");
        viewIvAscBBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyShouhouActivity target = this.target;
        // A second unbind throws instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAscBTitle = null;
        target.shouhou_recycler = null;
        target.tvAscBNumDesc = null;
        target.tvAscBCount = null;
        target.tvAscBMoneyDesc = null;
        target.edAscBRefundAmount = null;
        target.tvAscBReasonDesc = null;
        target.edJyfw = null;
        target.edAscBQuDesc = null;
        target.picRecycler = null;
        target.btApplyCommit = null;
        target.ll_jyfw = null;
        target.rl_tkje = null;

        // Listeners are removed so these views no longer hold references back to the activity.
        viewBtApplyCommit.setOnClickListener(null);
        viewBtApplyCommit = null;
        viewLlJyfw.setOnClickListener(null);
        viewLlJyfw = null;
        viewIvAscBBack.setOnClickListener(null);
        viewIvAscBBack = null;
    }
}
