/*
 * Ties the three view fields of an AddMemberAdapter row holder to views in the row layout, and
 * releases them in unbind. The constructor runs from the holder's ButterKnife.bind call.
 */
package com.video.whotok.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddMemberAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AddMemberAdapter.MyViewHolder target;

  @UiThread
  public AddMemberAdapter$MyViewHolder_ViewBinding(AddMemberAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is of another type.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMemberAdapter.MyViewHolder target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.tv_role = null;
  }
}
