/*
 * Wires the dialog's views for ButterKnife. It looks up the three icons into the dialog's fields
 * and attaches a listener to each payment row that forwards the clicked view to onClickView, where
 * the view id picks the type. Every lookup is required, so a layout missing any of these ids fails
 * at bind time. The row views are kept so that unbind can detach their listeners.
 */
package com.video.whotok.usdt.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ChoosePayTypeDialog_ViewBinding implements Unbinder {
    private ChoosePayTypeDialog target;

    private View viewPayWx;
    private View viewPayZfb;
    private View viewPayYhk;

    @UiThread
    public ChoosePayTypeDialog_ViewBinding(final ChoosePayTypeDialog target, View source) {
        this.target = target;

        View view;
        target.ivChooseWx = Utils.findRequiredViewAsType(source, R.id.iv_choose_wx, "field 'ivChooseWx'", ImageView.class);
        target.ivChooseZfb = Utils.findRequiredViewAsType(source, R.id.iv_choose_zfb, "field 'ivChooseZfb'", ImageView.class);
        target.ivChooseYhk = Utils.findRequiredViewAsType(source, R.id.iv_choose_yhk, "field 'ivChooseYhk'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_pay_wx, "method 'onClickView'");
        viewPayWx = view;
        // DebouncingOnClickListener ignores quick repeat taps, so a double tap does not run the
        // select-and-dismiss path again right away.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_zfb, "method 'onClickView'");
        viewPayZfb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_yhk, "method 'onClickView'");
        viewPayYhk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickView(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoosePayTypeDialog target = this.target;
        // The target is cleared before anything else, so a second unbind throws instead of
        // touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivChooseWx = null;
        target.ivChooseZfb = null;
        target.ivChooseYhk = null;

        // Listeners are removed before the references are dropped, so the row views no longer
        // reach the target through the anonymous listeners.
        viewPayWx.setOnClickListener(null);
        viewPayWx = null;
        viewPayZfb.setOnClickListener(null);
        viewPayZfb = null;
        viewPayYhk.setOnClickListener(null);
        viewPayYhk = null;
    }
}
