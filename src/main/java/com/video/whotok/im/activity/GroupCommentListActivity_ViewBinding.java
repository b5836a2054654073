/*
 * Connects the activity's five annotated view fields to views found by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. Each lookup is required, so a missing view or one of the wrong type fails at bind time and
 * names the field in the message. Unbind can run only once and sets every field back to null.
 */
package com.video.whotok.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class GroupCommentListActivity_ViewBinding implements Unbinder {
    private GroupCommentListActivity target;

    @UiThread
    public GroupCommentListActivity_ViewBinding(GroupCommentListActivity target) {
        // The decor view holds the whole activity layout, so every id below can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupCommentListActivity_ViewBinding(GroupCommentListActivity target, View source) {
        this.target = target;

        // The quoted field name is used only to build the error message if the view is missing or
        // has a different type.
        target.isnull = Utils.findRequiredViewAsType(source, R.id.isnull, "field 'isnull'", RelativeLayout.class);
        target.mRelTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'mRelTop'", RelativeLayout.class);
        target.mRecycComment = Utils.findRequiredViewAsType(source, R.id.recyc_comment, "field 'mRecycComment'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupCommentListActivity target = this.target;
        // A second unbind finds the target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the activity's own null checks on its views keep late network
        // callbacks from using views that were released.
        target.isnull = null;
        target.mRelTop = null;
        target.mRecycComment = null;
        target.mRefreshLayout = null;
        target.mIvBack = null;
    }
}
