/*
 * Binds SettlementActivity's view fields and routes four clicks to its onViewClicked. For iv_back,
 * tv_income_details, alljiesuan and bt_ljkt, it finds the view, casts it into the field, keeps a
 * private reference, and sets a listener that forwards the clicked view. onViewClicked then
 * switches on that view's id. The other fields are only looked up. unbind nulls every field and
 * then removes the four listeners through the kept references. It can run only once, because
 * target is cleared at the start.
 */
package com.video.whotok.shops;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class SettlementActivity_ViewBinding implements Unbinder {
    private SettlementActivity target;
    /**
     * The four views that carry click listeners. They are kept here so unbind can detach the
     * listeners after the activity's fields are nulled.
     */
    private View ivBackView;
    private View tvIncomeDetailsView;
    private View alljiesuanView;
    private View btLjktView;

    @UiThread
    public SettlementActivity_ViewBinding(SettlementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettlementActivity_ViewBinding(final SettlementActivity target, View source) {
        this.target = target;
        View view;
        // Found as a plain View first because the same instance is both the field and the click
        // source. The message names both uses, so a missing id reports them together.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener lets only one click through until the main thread runs its
        // reset, so a fast double tap on the settle button reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_income_details, "field 'tvIncomeDetails' and method 'onViewClicked'");
        target.tvIncomeDetails = Utils.castView(view, R.id.tv_income_details, "field 'tvIncomeDetails'", TextView.class);
        tvIncomeDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // titleBarLine is bound as a plain View, so no type cast is checked for it.
        target.titleBarLine = Utils.findRequiredView(source, R.id.title_bar_line, "field 'titleBarLine'");
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", TextView.class);
        target.kejiesuan = Utils.findRequiredViewAsType(source, R.id.kejiesuan, "field 'kejiesuan'", TextView.class);
        target.yijingsuan = Utils.findRequiredViewAsType(source, R.id.yijingsuan, "field 'yijingsuan'", TextView.class);
        target.daijiesuan = Utils.findRequiredViewAsType(source, R.id.daijiesuan, "field 'daijiesuan'", TextView.class);
        target.jine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'jine'", EditText.class);
        view = Utils.findRequiredView(source, R.id.alljiesuan, "field 'alljiesuan' and method 'onViewClicked'");
        target.alljiesuan = Utils.castView(view, R.id.alljiesuan, "field 'alljiesuan'", TextView.class);
        alljiesuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_ljkt, "field 'btLjkt' and method 'onViewClicked'");
        target.btLjkt = Utils.castView(view, R.id.bt_ljkt, "field 'btLjkt'", TextView.class);
        btLjktView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettlementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind throw instead of touching the
        // views again.
        this.target = null;

        target.ivBack = null;
        target.tvTitleName = null;
        target.tvIncomeDetails = null;
        target.titleBarLine = null;
        target.top = null;
        target.kejiesuan = null;
        target.yijingsuan = null;
        target.daijiesuan = null;
        target.jine = null;
        target.alljiesuan = null;
        target.btLjkt = null;
        target.tv_content = null;

        // Each listener is removed and then its reference dropped, so the views no longer call
        // back into the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvIncomeDetailsView.setOnClickListener(null);
        tvIncomeDetailsView = null;
        alljiesuanView.setOnClickListener(null);
        alljiesuanView = null;
        btLjktView.setOnClickListener(null);
        btLjktView = null;
    }
}
