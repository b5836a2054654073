/*
 * ButterKnife binding that fills ChatDefaultMessageActivity's view fields from a root view and
 * forwards back-arrow clicks to onViewClicked. The one-argument constructor uses the window's
 * decor view as that root. unbind nulls every bound field and detaches the click listener. A
 * second call to unbind throws, because target has already been cleared.
 */
package com.video.whotok.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ChatDefaultMessageActivity_ViewBinding implements Unbinder {
    private ChatDefaultMessageActivity target;

    private View ivLeftView;

    @UiThread
    public ChatDefaultMessageActivity_ViewBinding(ChatDefaultMessageActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ChatDefaultMessageActivity_ViewBinding(final ChatDefaultMessageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no iv_left; the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        // Kept so unbind can detach the listener after the target's field has been nulled.
        ivLeftView = view;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
        target.rel_empty = Utils.findRequiredViewAsType(source, R.id.rel_empty, "field 'rel_empty'", RelativeLayout.class);
        target.lin_list = Utils.findRequiredViewAsType(source, R.id.lin_list, "field 'lin_list'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatDefaultMessageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_left = null;
        target.tv_center = null;
        target.recyclerView = null;
        target.recyclerView2 = null;
        target.rel_empty = null;
        target.lin_list = null;

        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
    }
}
