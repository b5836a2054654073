/*
 * Looks up each view of a group-member row by its resource id and stores it in the matching field
 * of the row's holder, then nulls those fields again on unbind. The constructor must run first,
 * and unbind may run only once per binding.
 */
package com.video.whotok.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GroupMemberAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GroupMemberAdapter.MyViewHolder target;

  @UiThread
  public GroupMemberAdapter$MyViewHolder_ViewBinding(GroupMemberAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row view has no view with this id or the view has another type;
    // the quoted field name is used in that error message.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.tv_care = Utils.findRequiredViewAsType(source, R.id.tv_care, "field 'tv_care'", TextView.class);
    target.tv_jinyan = Utils.findRequiredViewAsType(source, R.id.tv_jinyan, "field 'tv_jinyan'", TextView.class);
    target.tv_tichu = Utils.findRequiredViewAsType(source, R.id.tv_tichu, "field 'tv_tichu'", TextView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields are cleared, so the binding counts as used from this
    // point on.
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.tv_position = null;
    target.tv_care = null;
    target.tv_jinyan = null;
    target.tv_tichu = null;
    target.iv_more = null;
    target.iv_select = null;
  }
}
