/*
 * Wires the back and help views of a DependingHuiYuanActivity to its onViewClicked method and
 * removes those listeners on unbind. It sets no fields on the activity. It keeps the two views
 * only so that unbind can reach them. The constructor must run before unbind, and unbind may run
 * only once.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class DependingHuiYuanActivity_ViewBinding implements Unbinder {
    private DependingHuiYuanActivity target;

    private View view2131297580;
    private View view2131299922;

    @UiThread
    public DependingHuiYuanActivity_ViewBinding(DependingHuiYuanActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public DependingHuiYuanActivity_ViewBinding(final DependingHuiYuanActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent, so the layout must contain both the back and
        // the help view.
        view = Utils.findRequiredView(source, R.id.iv_adb_back, "method 'onViewClicked'");
        view2131297580 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ads_helpKt, "method 'onViewClicked'");
        view2131299922 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DependingHuiYuanActivity target = this.target;
        // The target doubles as the bound flag, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each listener drops its reference to the activity.
        view2131297580.setOnClickListener(null);
        view2131297580 = null;
        view2131299922.setOnClickListener(null);
        view2131299922 = null;
    }
}
