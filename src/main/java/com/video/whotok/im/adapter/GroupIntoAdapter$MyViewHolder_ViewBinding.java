/*
 * Binds the avatar, selection mark and name views of a group row to fields of
 * GroupIntoAdapter.MyViewHolder, and clears them on unbind. The constructor runs when the holder
 * calls ButterKnife.bind.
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

public class GroupIntoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GroupIntoAdapter.MyViewHolder target;

  @UiThread
  public GroupIntoAdapter$MyViewHolder_ViewBinding(GroupIntoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type raises IllegalStateException naming the field.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.iv_into = Utils.findRequiredViewAsType(source, R.id.iv_into, "field 'iv_into'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupIntoAdapter.MyViewHolder target = this.target;
    // Reached on a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.iv_into = null;
    target.tv_name = null;
  }
}
