/*
 * Connects AttentionDetailActivity's view fields to views in its layout by id, and routes taps on
 * the back view to its onClickView method. Either constructor fills every field at once. unbind
 * later clears the fields and the click listener, so the activity and this binding stop holding
 * each other's views. The binding is single-use: once unbind has run, a second call throws.
 */
package com.video.whotok.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eralp.circleprogressview.CircleProgressView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class AttentionDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind; the null check there relies on it.
     */
    private AttentionDetailActivity target;
    /**
     * Kept only so unbind can detach the click listener it installed.
     */
    private View viewIvAdaBack;

    @UiThread
    public AttentionDetailActivity_ViewBinding(AttentionDetailActivity target) {
        // With no explicit root, the window's decor view is searched, so this form only works once
        // the activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttentionDetailActivity_ViewBinding(final AttentionDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source view or the view cannot be cast
        // to the given class; the text names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mSurfaceView'", SurfaceView.class);
        target.mGoldTv = Utils.findRequiredViewAsType(source, R.id.gold_tv, "field 'mGoldTv'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.bottom_progress, "field 'progressBar'", ProgressBar.class);
        target.mViewLine = Utils.findRequiredViewAsType(source, R.id.view_linear_loading, "field 'mViewLine'", LinearLayout.class);
        target.centertext = Utils.findRequiredViewAsType(source, R.id.centertext, "field 'centertext'", TextView.class);
        target.isloading = Utils.findRequiredViewAsType(source, R.id.isloading, "field 'isloading'", RelativeLayout.class);
        target.mCircleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_progress_view, "field 'mCircleProgressView'", CircleProgressView.class);
        target.donghua = Utils.findRequiredViewAsType(source, R.id.donghua, "field 'donghua'", SVGAImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_ada_back, "method 'onClickView'");
        viewIvAdaBack = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so a quick double tap calls onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AttentionDetailActivity target = this.target;
        // A second unbind call fails here instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.refreshLayout = null;
        target.mSurfaceView = null;
        target.mGoldTv = null;
        target.progressBar = null;
        target.mViewLine = null;
        target.centertext = null;
        target.isloading = null;
        target.mCircleProgressView = null;
        target.donghua = null;

        // Removing the listener breaks the view's reference to the anonymous class, which captures
        // target.
        viewIvAdaBack.setOnClickListener(null);
        viewIvAdaBack = null;
    }
}
