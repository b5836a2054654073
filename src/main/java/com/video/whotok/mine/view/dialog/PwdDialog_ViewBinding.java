/*
 * Wires PwdDialog to its layout: the constructor looks up each bound view under a root view,
 * stores it in the dialog's fields, and routes taps on the close icon and OK button to
 * PwdDialog.onClick. The one-argument form uses the window's decor view as root, while
 * ButterKnife.bind in PwdDialog passes the inflated content view. unbind reverses this work and
 * may run only once.
 */
package com.video.whotok.mine.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class PwdDialog_ViewBinding implements Unbinder {
    private PwdDialog target;

    private View ivCloseView;

    private View tvOkView;

    @UiThread
    public PwdDialog_ViewBinding(PwdDialog dialog) {
        this(dialog, dialog.getWindow().getDecorView());
    }

    @UiThread
    public PwdDialog_ViewBinding(final PwdDialog target, View source) {
        this.target = target;

        View view;
        // The findRequired helpers throw an IllegalStateException naming the field when the id is
        // absent from the root, so a layout lacking any of these ids fails at bind time.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
        target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        ivCloseView = view;
        // DebouncingOnClickListener filters rapid repeated taps, so a fast double tap on close or
        // OK usually reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onClick'");
        target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
        tvOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PwdDialog target = this.target;
        // Clearing target first makes a second unbind throw instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvContent = null;
        target.mTvHint = null;
        target.mIvClose = null;
        target.mTvOk = null;

        // Removing the click listeners drops the anonymous classes' hold on the dialog.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;

        tvOkView.setOnClickListener(null);
        tvOkView = null;
    }
}
