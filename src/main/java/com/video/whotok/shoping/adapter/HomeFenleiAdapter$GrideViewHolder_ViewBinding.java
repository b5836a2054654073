/*
 * Connects a HomeFenleiAdapter.GrideViewHolder to the image and name views of one grid cell. Each
 * is looked up by id as a required view of a set type, so a missing or mistyped view fails
 * construction. unbind nulls both fields and the stored holder, and a second call throws
 * IllegalStateException.
 */
package com.video.whotok.shoping.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class HomeFenleiAdapter$GrideViewHolder_ViewBinding implements Unbinder {
  private HomeFenleiAdapter.GrideViewHolder target;

  @UiThread
  public HomeFenleiAdapter$GrideViewHolder_ViewBinding(HomeFenleiAdapter.GrideViewHolder target,
      View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFenleiAdapter.GrideViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvName = null;
  }
}
