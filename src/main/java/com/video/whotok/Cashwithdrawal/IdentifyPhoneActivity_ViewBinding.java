/*
 * Connects IdentifyPhoneActivity's annotated fields to the views in its layout and routes clicks
 * on the back icon, next label and code button to onViewClicked. unbind reverses every assignment
 * and removes the three click listeners.
 */
package com.video.whotok.Cashwithdrawal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class IdentifyPhoneActivity_ViewBinding implements Unbinder {
    private IdentifyPhoneActivity target;

    /**
     * The clickable views are kept only so that unbind can detach their listeners after the
     * target's fields are cleared.
     */
    private View ivLeftView;
    private View tvNextView;
    private View btnCodeView;

    /**
     * Uses the window's decor view as the root for every lookup.
     */
    @UiThread
    public IdentifyPhoneActivity_ViewBinding(IdentifyPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws with the quoted description if the id is missing from the
     * layout. The view is cast to the field's type, and any mismatch fails here rather than at
     * first use.
     */
    @UiThread
    public IdentifyPhoneActivity_ViewBinding(final IdentifyPhoneActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        ivLeftView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked,
        // which limits duplicate verification calls and submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onViewClicked(p0); }
        });

        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onViewClicked'");
        target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onViewClicked(p0); }
        });

        view = Utils.findRequiredView(source, R.id.btn_code, "field 'btn_code' and method 'onViewClicked'");
        target.btn_code = Utils.castView(view, R.id.btn_code, "field 'btn_code'", Button.class);
        btnCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) { target.onViewClicked(p0); }
        });

        target.etPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'etCode'", EditText.class);
    }

    /**
     * May run only once; a second call finds target null and throws. Fields are nulled first, then
     * listeners are detached.
     */
    @Override
    @CallSuper
    public void unbind() {
        IdentifyPhoneActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.iv_left = null;
        target.tv_center = null;
        target.tv_next = null;
        target.btn_code = null;
        target.etPhone = null;
        target.etCode = null;

        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        btnCodeView.setOnClickListener(null);
        btnCodeView = null;
    }
}
