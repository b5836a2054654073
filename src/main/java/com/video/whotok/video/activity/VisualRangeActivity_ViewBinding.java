/*
 * Binds the title text and list of the visibility range screen onto VisualRangeActivity's fields
 * and routes back-button taps to its onClickView. unbind clears both fields and removes that
 * listener, and a second unbind throws.
 */
package com.video.whotok.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class VisualRangeActivity_ViewBinding implements Unbinder {
	private VisualRangeActivity target;

	/**
	 * Back view; it is kept only so unbind can remove its click listener, since no activity field
	 * receives it.
	 */
	private View view1;

	@UiThread
	public VisualRangeActivity_ViewBinding(VisualRangeActivity target) {
		// Views are searched from the window's decor view, so the activity's layout must already
		// be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public VisualRangeActivity_ViewBinding(final VisualRangeActivity target, View source) {
		this.target = target;

		target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
		target.rvAvrRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_avr_recyclerView, "field 'rvAvrRecyclerView'", RecyclerView.class);
		view1 = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickView(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		VisualRangeActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitleName = null;
		target.rvAvrRecyclerView = null;

		view1.setOnClickListener(null);
		view1 = null;

	}
}
