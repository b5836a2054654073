/*
 * Binds the tab strip and pager fields of PurchaseOrderOuterFragment from its layout and clears
 * them in unbind. A missing id or wrong view type makes the lookup fail, and a second unbind
 * throws IllegalStateException.
 */
package com.video.whotok.usdt.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.view.SlidingTabLayout;

/**
* @描述： {PurchaseOrderOuterFragment_ViewBinding}
* 买币订单
*/
public class PurchaseOrderOuterFragment_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind.
	 */
	private PurchaseOrderOuterFragment target;

	@UiThread
	public PurchaseOrderOuterFragment_ViewBinding(PurchaseOrderOuterFragment target, View source) {
		this.target = target;

		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PurchaseOrderOuterFragment target = this.target;
		// Guards against clearing the fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tabLayout = null;
		target.viewPager = null;
	}
}
