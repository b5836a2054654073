/*
 * Binds the views of a topic participation screen onto fields of its activity and routes taps on
 * two views to the activity's onClickView. The constructor finds each view by resource id inside a
 * source view, casts it to the field's type, and installs debouncing click listeners. unbind
 * clears the activity's fields and detaches those listeners. The two view fields keep the
 * clickable views so that unbind can still reach them after construction.
 */
package com.video.whotok.video.activity;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class TopicParticipationActivity_ViewBinding implements Unbinder {
	private TopicParticipationActivity target;

	/**
	 * Send-topic view; it gets a field and a click listener, and is kept here so unbind can remove
	 * that listener.
	 */
	private View view1;

	/**
	 * Back view; it gets only a click listener, and no activity field receives it.
	 */
	private View view2;

	@UiThread
	public TopicParticipationActivity_ViewBinding(TopicParticipationActivity target) {
		// With no explicit source, views are searched from the activity window's decor view, so
		// the content layout must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public TopicParticipationActivity_ViewBinding(final TopicParticipationActivity target, View source) {
		this.target = target;

		target.rvAtpRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_atp_recyclerView, "field 'rvAtpRecyclerView'", RecyclerView.class);
		target.srlAtpRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_atp_refreshLayout, "field 'srlAtpRefreshLayout'", SmartRefreshLayout.class);
		target.llAtpLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.ll_atp_layoutEmpty, "field 'llAtpLayoutEmpty'", LinearLayout.class);
		// The description string is used in the error raised when this id is missing from the
		// layout.
		view1 = Utils.findRequiredView(source, R.id.iv_atp_sendTopic, "field 'ivAtpSendTopic' and method 'onClickView'");
		// The view found is cast to RelativeLayout; a layout with another view type under this id
		// fails here.
		target.ivAtpSendTopic = Utils.castView(view1, R.id.iv_atp_sendTopic, "field 'ivAtpSendTopic'", RelativeLayout.class);
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickView(v);
			}
		});
		target.rvAtpTitlePic = Utils.findRequiredViewAsType(source, R.id.rv_atp_titlePic, "field 'rvAtpTitlePic'", ImageView.class);
		target.tvAtpTitle = Utils.findRequiredViewAsType(source, R.id.tv_atp_title, "field 'tvAtpTitle'", TextView.class);
		target.tvAtpDianZanNum = Utils.findRequiredViewAsType(source, R.id.tv_atp_dianZanNum, "field 'tvAtpDianZanNum'", TextView.class);
		target.tvAtpDesc = Utils.findRequiredViewAsType(source, R.id.tv_atp_desc, "field 'tvAtpDesc'", TextView.class);
		view2 = Utils.findRequiredView(source, R.id.iv_atp_back, "method 'onClickView'");
		view2.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClickView(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		TopicParticipationActivity target = this.target;
		// A second unbind call throws instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvAtpRecyclerView = null;
		target.srlAtpRefreshLayout = null;
		target.llAtpLayoutEmpty = null;
		target.ivAtpSendTopic = null;
		target.rvAtpTitlePic = null;
		target.tvAtpTitle = null;
		target.tvAtpDianZanNum = null;
		target.tvAtpDesc = null;

		view1.setOnClickListener(null);
		view1 = null;
		view2.setOnClickListener(null);
		view2 = null;

	}
}
