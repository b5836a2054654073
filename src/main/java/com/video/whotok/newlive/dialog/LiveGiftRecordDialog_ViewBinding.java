/*
 * Connects LiveGiftRecordDialog's annotated fields and its onClick method to views in a layout,
 * and undoes that link on unbind. The two-argument constructor looks up each id under source,
 * casts the view and assigns it to the target field; the two radio buttons also get click
 * listeners that forward to target.onClick. unbind nulls the fields and removes those listeners,
 * and it can run only once.
 */
package com.video.whotok.newlive.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class LiveGiftRecordDialog_ViewBinding implements Unbinder {
    private LiveGiftRecordDialog target;

    /**
     * These views are kept so unbind can clear the click listeners on exactly the views that
     * received them.
     */
    private View viewRbDlgrContribution;
    private View viewRbDlgrGiftRecord;

    @UiThread
    public LiveGiftRecordDialog_ViewBinding(LiveGiftRecordDialog target) {
        // Uses the target's own window decor view as the root to search for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveGiftRecordDialog_ViewBinding(final LiveGiftRecordDialog target, View source) {
        this.target = target;

        View view;
        // The findRequired* helpers throw if an id is absent under source, so a layout missing any
        // of these views fails at bind time instead of leaving a null field.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.rb_dlgr_contribution, "field 'rbDlgrContribution' and method 'onClick'");
        target.rbDlgrContribution = Utils.castView(view, R.id.rb_dlgr_contribution, "field 'rbDlgrContribution'", RadioButton.class);
        viewRbDlgrContribution = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_dlgr_gift_record, "field 'rbDlgrGiftRecord' and method 'onClick'");
        target.rbDlgrGiftRecord = Utils.castView(view, R.id.rb_dlgr_gift_record, "field 'rbDlgrGiftRecord'", RadioButton.class);
        viewRbDlgrGiftRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rgDlgrGift = Utils.findRequiredViewAsType(source, R.id.rg_dlgr_gift, "field 'rgDlgrGift'", RadioGroup.class);
        target.rvDlgrGiftRecord = Utils.findRequiredViewAsType(source, R.id.rv_dlgr_gift_record, "field 'rvDlgrGiftRecord'", RecyclerView.class);
        target.tvDlgrPeople = Utils.findRequiredViewAsType(source, R.id.tv_dlgr_people, "field 'tvDlgrPeople'", TextView.class);
        target.tvDlrHotMoney = Utils.findRequiredViewAsType(source, R.id.tv_dlr_hot_money, "field 'tvDlrHotMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveGiftRecordDialog target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.rbDlgrContribution = null;
        target.rbDlgrGiftRecord = null;
        target.rgDlgrGift = null;
        target.rvDlgrGiftRecord = null;
        target.tvDlgrPeople = null;
        target.tvDlrHotMoney = null;

        // Removing the listeners drops the anonymous listeners' references to the dialog.
        viewRbDlgrContribution.setOnClickListener(null);
        viewRbDlgrContribution = null;
        viewRbDlgrGiftRecord.setOnClickListener(null);
        viewRbDlgrGiftRecord = null;

    }
}
