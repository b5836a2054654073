/*
 * Binds the five view fields of SelloutOrderInnerFragment from an inflated layout and clears them
 * again. The constructor looks up each id in source and assigns the view to the fragment's
 * package-visible field, failing when a view is missing or has the wrong type. unbind sets the
 * same fields to null, so later callbacks see null views.
 */
package com.video.whotok.usdt.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

/**
* @描述： {SelloutOrderInnerFragment_ViewBinding}
* 卖币订单状态列表
*/
public class SelloutOrderInnerFragment_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind; null marks the binding as cleared.
	 */
	private SelloutOrderInnerFragment target;

	@UiThread
	public SelloutOrderInnerFragment_ViewBinding(SelloutOrderInnerFragment target, View source) {
		this.target = target;

		// Each lookup passes a field description that is used in the error when the id cannot be
		// found or cast.
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
		target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
		target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
		target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SelloutOrderInnerFragment target = this.target;
		// A second unbind throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.refreshLayout = null;
		target.imgEmpty = null;
		target.tvEmpty = null;
		target.layoutEmpty = null;
	}
}
