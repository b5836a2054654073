/*
 * Binds ChooseVideoActivity's grid and back icon into its fields and routes back-icon clicks to
 * onViewClicked through a debouncing listener; unbind clears both fields and the listener and
 * throws if called a second time.
 */
package com.video.whotok.shops;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ChooseVideoActivity_ViewBinding implements Unbinder {
    private ChooseVideoActivity target;

    private View ivBackView;

    @UiThread
    public ChooseVideoActivity_ViewBinding(ChooseVideoActivity target) {
        // Searches the window's decor view, so the layout must already be set; a missing
        // video_recycler or iv_back throws at bind time.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseVideoActivity_ViewBinding(final ChooseVideoActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_recycler, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.iv_back = null;

        // The listener is removed through the kept view because iv_back was just nulled; the
        // listener holds target, so otherwise it would keep the activity reachable.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
