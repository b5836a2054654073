/*
 * Binds fourteen fields of a video details activity to views found by resource id and routes taps
 * on five views (follow, back, send, reward, share) to its onViewClicked. The constructor looks
 * each view up in a source view and casts it to the field's type, and clickable views get
 * debouncing listeners. unbind nulls every field, then uses the five kept view references to
 * detach the listeners. A second unbind throws.
 */
package com.video.whotok.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoInfoActivity_ViewBinding implements Unbinder {
	private VideoInfoActivity target;

	/**
	 * view1 to view5 hold the clickable views in lookup order: follow, back, send button, reward,
	 * share.
	 */
	private View view1;

	private View view2;

	private View view3;

	private View view4;

	private View view5;

	@UiThread
	public VideoInfoActivity_ViewBinding(VideoInfoActivity target) {
		// The decor view is used as the search root, so the activity's content must be set before
		// binding.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public VideoInfoActivity_ViewBinding(final VideoInfoActivity target, View source) {
		this.target = target;

		target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
		target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
		target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
		target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
		target.tvCommend = Utils.findRequiredViewAsType(source, R.id.tv_commend, "field 'tvCommend'", TextView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		// One view serves as both the follow field and a click source, and a missing id raises an
		// error naming both uses.
		view1 = Utils.findRequiredView(source, R.id.follow, "field 'follow' and method 'onViewClicked'");
		target.follow = Utils.castView(view1, R.id.follow, "field 'follow'", ImageView.class);
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view2 = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
		target.back = Utils.castView(view2, R.id.back, "field 'back'", ImageView.class);
		view2.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
		view3 = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onViewClicked'");
		target.sendBtn = Utils.castView(view3, R.id.send_btn, "field 'sendBtn'", Button.class);
		view3.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// The view under this id must implement the RefreshLayout interface, or the cast fails.
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
		target.imgVip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'imgVip'", ImageView.class);
		view4 = Utils.findRequiredView(source, R.id.reward, "field 'reward' and method 'onViewClicked'");
		target.reward = Utils.castView(view4, R.id.reward, "field 'reward'", ImageView.class);
		view4.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mSurfaceView'", SurfaceView.class);
		// Share gets only a listener; no activity field holds it, so view5 is its sole reference
		// here.
		view5 = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
		view5.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		VideoInfoActivity target = this.target;
		// The target is taken and cleared first, so any later unbind call fails here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.imgHead = null;
		target.name = null;
		target.content = null;
		target.number = null;
		target.tvCommend = null;
		target.recyclerView = null;
		target.follow = null;
		target.back = null;
		target.edit = null;
		target.sendBtn = null;
		target.refreshLayout = null;
		target.imgVip = null;
		target.reward = null;
		target.mSurfaceView = null;

		// The listeners are removed through this binding's own view fields, which still hold the
		// views after the activity's fields were nulled.
		view1.setOnClickListener(null);
		view1 = null;
		view2.setOnClickListener(null);
		view2 = null;
		view3.setOnClickListener(null);
		view3 = null;
		view4.setOnClickListener(null);
		view4 = null;
		view5.setOnClickListener(null);
		view5 = null;

	}
}
