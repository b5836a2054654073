/*
 * Copies this activity's views into its annotated fields by resource id, and clears them on
 * unbind. Each lookup names the target field, so a missing view or a wrong type raises an error
 * that names that field.
 */
package com.video.whotok.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

public class CancelMangerActivity_ViewBinding implements Unbinder {
  private CancelMangerActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched for across the activity's
   * whole content.
   */
  @UiThread
  public CancelMangerActivity_ViewBinding(CancelMangerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelMangerActivity_ViewBinding(CancelMangerActivity target, View source) {
    this.target = target;

    target.mIvLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
    target.mTvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'mTvCenter'", TextView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.isnull = Utils.findRequiredViewAsType(source, R.id.isnull, "field 'isnull'", RelativeLayout.class);
  }

  /**
   * Nulls the view fields, which the activity checks for mRefreshLayout before using it in late
   * network callbacks.
   */
  @Override
  @CallSuper
  public void unbind() {
    CancelMangerActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLeft = null;
    target.mTvCenter = null;
    target.mRlTitle = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.isnull = null;
  }
}
