/*
 * Wires three views of a settings screen (a back button, a history row and a row whose id ends in
 * skInfo) so that a tap on any of them calls the activity's single onViewClicked handler with the
 * tapped view. The constructor looks up each view by id under the given root and keeps it in a
 * field. unbind later uses those fields to drop the listeners and release the activity, and it may
 * run only once.
 */
package com.video.whotok.usdt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class FiatSettingActivity_ViewBinding implements Unbinder {
    private FiatSettingActivity target;
    private View viewAusBack;
    private View viewAusHistory;
    private View viewAusSkInfo;

    @UiThread
    public FiatSettingActivity_ViewBinding(FiatSettingActivity target) {
        // With no root given, the activity window's decor view is searched, so the content view
        // must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FiatSettingActivity_ViewBinding(final FiatSettingActivity target, View source) {
        this.target = target;
        // findRequiredView throws, naming the handler in its message, when the id is not in the
        // layout; it never hands back null.
        View view = Utils.findRequiredView(source, R.id.iv_aus_back, "method 'onViewClicked'");
        this.viewAusBack = view;
        // The debouncing listener keeps a quick second tap from running the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.ll_aus_skInfo, "method 'onViewClicked'");
        this.viewAusSkInfo = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.ll_aus_history, "method 'onViewClicked'");
        this.viewAusHistory = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // target is nulled by the first call, so a second call ends here with an exception.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        this.viewAusBack.setOnClickListener(null);
        this.viewAusBack = null;
        this.viewAusSkInfo.setOnClickListener(null);
        this.viewAusSkInfo = null;
        this.viewAusHistory.setOnClickListener(null);
        this.viewAusHistory = null;
    }
}
