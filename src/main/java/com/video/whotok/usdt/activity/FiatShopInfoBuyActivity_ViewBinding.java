/*
 * Connects FiatShopInfoBuyActivity's five text views and two input fields to their views by id.
 * Taps on the back and buy buttons are routed to its onViewClicked. The constructor fills the
 * activity's fields and stores the two clickable views. unbind nulls all of them and removes the
 * listeners, and it can run only once per binding.
 */
package com.video.whotok.usdt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class FiatShopInfoBuyActivity_ViewBinding implements Unbinder {
    private FiatShopInfoBuyActivity target;
    private View viewAubIBack;
    private View viewAubINowBuy;

    @UiThread
    public FiatShopInfoBuyActivity_ViewBinding(FiatShopInfoBuyActivity target) {
        // With no root given, the window's decor view is searched, so the layout must be in place
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FiatShopInfoBuyActivity_ViewBinding(final FiatShopInfoBuyActivity target, View source) {
        this.target = target;
        // Each lookup throws when the id is missing or the view is not of the given class, naming
        // the field in its message.
        target.tvAubIPrice = Utils.findRequiredViewAsType(source, R.id.tv_aubI_price, "field 'tvAubIPrice'", TextView.class);
        target.tvAubINum = Utils.findRequiredViewAsType(source, R.id.tv_aubI_num, "field 'tvAubINum'", TextView.class);
        target.tvAubISellerNo = Utils.findRequiredViewAsType(source, R.id.tv_aubI_sellerNo, "field 'tvAubISellerNo'", TextView.class);
        target.tvAubIRemand = Utils.findRequiredViewAsType(source, R.id.tv_aubI_remand, "field 'tvAubIRemand'", TextView.class);
        target.tvAubIJeXz = Utils.findRequiredViewAsType(source, R.id.tv_aubI_jeXz, "field 'tvAubIJeXz'", TextView.class);
        target.etAubIInputNum = Utils.findRequiredViewAsType(source, R.id.et_aubI_inputNum, "field 'etAubIInputNum'", EditText.class);
        target.etAubITotalMoney = Utils.findRequiredViewAsType(source, R.id.et_aubI_totalMoney, "field 'etAubITotalMoney'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.iv_aubI_back, "method 'onViewClicked'");
        this.viewAubIBack = view;
        // The debouncing listener keeps a quick second tap from running the handler twice, which
        // matters for the buy button that opens a new screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_aubI_nowBuy, "method 'onViewClicked'");
        this.viewAubINowBuy = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // target is copied to a local before the field is cleared, so the activity's view fields
        // can still be nulled afterwards. A second call throws.
        FiatShopInfoBuyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvAubIPrice = null;
        target.tvAubINum = null;
        target.tvAubISellerNo = null;
        target.tvAubIRemand = null;
        target.tvAubIJeXz = null;
        target.etAubIInputNum = null;
        target.etAubITotalMoney = null;

        // Removing the listeners drops the views' references to the activity through the anonymous
        // handlers.
        this.viewAubIBack.setOnClickListener(null);
        this.viewAubIBack = null;
        this.viewAubINowBuy.setOnClickListener(null);
        this.viewAubINowBuy = null;
    }
}
