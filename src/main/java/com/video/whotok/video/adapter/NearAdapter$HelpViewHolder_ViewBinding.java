/*
 * Connects NearAdapter.HelpViewHolder's ten view fields to the views of a row, and clears them
 * again, following ButterKnife's Unbinder contract. The constructor resolves every field when the
 * holder is built. unbind nulls the target and then each field, so the row's views are no longer
 * held through this object.
 */
package com.video.whotok.video.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.view.TagTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class NearAdapter$HelpViewHolder_ViewBinding implements Unbinder {
  private NearAdapter.HelpViewHolder target;

  @UiThread
  public NearAdapter$HelpViewHolder_ViewBinding(NearAdapter.HelpViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TagTextView.class);
    // imgHead (id img_head) and iv_Head (id iv_Head) are separate views. Both must exist in the
    // row, and iv_Head must be a CircleImageView, or the lookup throws while the holder is being
    // built.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.range = Utils.findRequiredViewAsType(source, R.id.range, "field 'range'", TextView.class);
    target.thumbIv = Utils.findRequiredViewAsType(source, R.id.img_zan, "field 'thumbIv'", ImageView.class);
    target.tvLiveState = Utils.findRequiredViewAsType(source, R.id.tv_live_state, "field 'tvLiveState'", TextView.class);
    target.tv_destance = Utils.findRequiredViewAsType(source, R.id.tv_destance, "field 'tv_destance'", TextView.class);
    target.iv_Head = Utils.findRequiredViewAsType(source, R.id.iv_Head, "field 'iv_Head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearAdapter.HelpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind call fail with the exception
    // above instead of running twice.
    this.target = null;

    target.img = null;
    target.title = null;
    target.imgHead = null;
    target.name = null;
    target.range = null;
    target.thumbIv = null;
    target.tvLiveState = null;
    target.tv_destance = null;
    target.iv_Head = null;
    target.tv_name = null;
  }
}
