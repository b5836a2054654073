/*
 * Connects a GroupNoticeActivity to its layout by finding five views by id in the given root and
 * assigning them to the activity's fields. The left and right icons also forward debounced taps to
 * onViewClicked. unbind undoes this once: it nulls the fields, detaches both listeners and throws
 * if called again.
 */
package com.video.whotok.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.video.whotok.R;

public class GroupNoticeActivity_ViewBinding implements Unbinder {
    private GroupNoticeActivity target;
    private View ivLeftView;
    private View ivRightView;

    @UiThread
    public GroupNoticeActivity_ViewBinding(GroupNoticeActivity target) {
        // The decor view is used as the root, so the activity's content view must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public GroupNoticeActivity_ViewBinding(final GroupNoticeActivity target, View source) {
        this.target = target;
        View view;
        // Each icon is looked up once and used twice: for the field, after castView checks that it
        // is an ImageView, and for the click listener kept in ivLeftView or ivRightView.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
        target.iv_left= Utils.castView(view, R.id.iv_left,"field 'iv_left'", ImageView.class);
        ivLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onViewClicked'");
        target.iv_right= Utils.castView(view, R.id.iv_right,"field 'iv_right'", ImageView.class);
        ivRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The view with this id must implement the RefreshLayout interface, or the typed lookup
        // throws.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupNoticeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeated unbind stop at the null check above.
        this.target = null;

        target.iv_left = null;
        target.iv_right = null;
        target.tv_center = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Detaching the listeners drops their hold on the activity, which they captured through
        // target.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
    }
}
