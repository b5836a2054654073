/*
 * Connects FiatConfirmOrderActivity's thirteen view fields to views looked up by id under a root
 * view, and sends clicks on the submit button, back icon and pay-method row to its onViewClicked.
 * Each lookup is required, so a missing id or a view of the wrong type makes binding fail. unbind
 * clears the fields and listeners and may run only once.
 */
package com.video.whotok.usdt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class FiatConfirmOrderActivity_ViewBinding implements Unbinder {
    private FiatConfirmOrderActivity target;

    /**
     * The three clickable views, kept so unbind can detach their listeners: view is the submit
     * button, view2 the back icon and view3 the pay-method row.
     */
    private View view;
    private View view2;
    private View view3;

    @UiThread
    public FiatConfirmOrderActivity_ViewBinding(FiatConfirmOrderActivity target) {
        // The window's decor view is the root for every lookup, so ids anywhere in the activity
        // layout are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FiatConfirmOrderActivity_ViewBinding(final FiatConfirmOrderActivity target, View source) {
        this.target = target;

        target.tvAucOTitleDesc = Utils.findRequiredViewAsType(source, R.id.tv_aucO_titleDesc, "field 'tvAucOTitleDesc'", TextView.class);
        target.tvAucOTypeDesc = Utils.findRequiredViewAsType(source, R.id.tv_aucO_typeDesc, "field 'tvAucOTypeDesc'", TextView.class);
        target.tvAucOPrice = Utils.findRequiredViewAsType(source, R.id.tv_aucO_price, "field 'tvAucOPrice'", TextView.class);
        target.tvAucONum = Utils.findRequiredViewAsType(source, R.id.tv_aucO_num, "field 'tvAucONum'", TextView.class);
        target.tvAucOSellerNo = Utils.findRequiredViewAsType(source, R.id.tv_aucO_sellerNo, "field 'tvAucOSellerNo'", TextView.class);
        target.tvAucORemand = Utils.findRequiredViewAsType(source, R.id.tv_aucO_remand, "field 'tvAucORemand'", TextView.class);
        // The input-number and total-money views are bound as TextView to match the activity's
        // field types.
        target.etAucOInputNum = Utils.findRequiredViewAsType(source, R.id.et_aucO_inputNum, "field 'etAucOInputNum'", TextView.class);
        target.etAucOTotalMoney = Utils.findRequiredViewAsType(source, R.id.et_aucO_totalMoney, "field 'etAucOTotalMoney'", TextView.class);
        target.tvAucOPayType = Utils.findRequiredViewAsType(source, R.id.tv_aucO_payType, "field 'tvAucOPayType'", TextView.class);
        // The submit button is looked up once and then serves both as a field and as a click
        // source.
        view = Utils.findRequiredView(source, R.id.tv_aucO_tjOrder, "field 'tvAucOTjOrder' and method 'onViewClicked'");
        // castView checks that the found view is a TextView before assigning it.
        target.tvAucOTjOrder = Utils.castView(view, R.id.tv_aucO_tjOrder, "field 'tvAucOTjOrder'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAucOFs = Utils.findRequiredViewAsType(source, R.id.tv_aucO_fs, "field 'tvAucOFs'", TextView.class);
        target.tvAucOId = Utils.findRequiredViewAsType(source, R.id.tv_aucO_Id, "field 'tvAucOId'", TextView.class);
        target.llAucoPayType = Utils.findRequiredViewAsType(source, R.id.ll_aucO_payType, "field 'llAucoPayType'", LinearLayout.class);
        view2 = Utils.findRequiredView(source, R.id.iv_aucO_back, "method 'onViewClicked'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view3 = Utils.findRequiredView(source, R.id.ll_aucO_choose, "method 'onViewClicked'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FiatConfirmOrderActivity target = this.target;
        // A second call throws, because target is cleared on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAucOTitleDesc = null;
        target.tvAucOTypeDesc = null;
        target.tvAucOPrice = null;
        target.tvAucONum = null;
        target.tvAucOSellerNo = null;
        target.tvAucORemand = null;
        target.etAucOInputNum = null;
        target.etAucOTotalMoney = null;
        target.tvAucOPayType = null;
        target.tvAucOTjOrder = null;
        target.tvAucOFs = null;
        target.tvAucOId = null;
        target.llAucoPayType = null;

        // Each listener is removed before its reference is dropped, so the views stop calling into
        // the activity.
        view.setOnClickListener(null);
        view = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
