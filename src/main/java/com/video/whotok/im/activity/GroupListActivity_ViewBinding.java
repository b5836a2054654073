/*
 * Connects a GroupListActivity to its layout. The constructor looks up four typed views and one
 * plain view by id and stores them in the activity's fields, and it routes taps on the back button
 * to the activity's onClick. unbind reverses this. The activity's content must already be in place
 * when the constructor runs. unbind may run only once, because a second call finds the target
 * cleared and throws.
 */
package com.video.whotok.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class GroupListActivity_ViewBinding implements Unbinder {
    private GroupListActivity target;
    private View ivBackView;

    @UiThread
    public GroupListActivity_ViewBinding(GroupListActivity target) {
        // With only the activity given, lookups start from the window's decor view, which contains
        // the whole content layout.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public GroupListActivity_ViewBinding(final GroupListActivity target, View source) {
        this.target = target;

        target.mTvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
        target.mRecyclerNearest = Utils.findRequiredViewAsType(source, R.id.recycler_nearest, "field 'mRecyclerNearest'", RecyclerView.class);
        target.mRelCreat = Utils.findRequiredViewAsType(source, R.id.rel_creat, "field 'mRelCreat'", RelativeLayout.class);
        target.mTvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'mTvTypeName'", TextView.class);
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        View view;
        // The back button is kept only in ivBackView, not in an activity field, so that unbind can
        // later detach its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call fail at the null check
        // above.
        this.target = null;

        target.mTvTitleName = null;
        target.mRecyclerNearest = null;
        target.mRelCreat = null;
        target.mTvTypeName = null;
        target.mViewLine = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
