/*
 * Binds the six views of a MyFollowFriendsAdapter.MyFollowFriendsHolder row by resource id and
 * clears them again. The constructor stores each view it finds in the holder's field, throwing if
 * an id is missing or the view has the wrong class. unbind nulls every field and its own target.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFollowFriendsAdapter$MyFollowFriendsHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a later unbind call throws IllegalStateException.
   */
  private MyFollowFriendsAdapter.MyFollowFriendsHolder target;

  @UiThread
  public MyFollowFriendsAdapter$MyFollowFriendsHolder_ViewBinding(
      MyFollowFriendsAdapter.MyFollowFriendsHolder target, View source) {
    this.target = target;

    target.lookHomePage = Utils.findRequiredViewAsType(source, R.id.tv_look_home_page, "field 'lookHomePage'", TextView.class);
    // The head view must be a CircleImageView, the class the holder's field declares.
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.vip = Utils.findRequiredViewAsType(source, R.id.vip, "field 'vip'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvArrivalRate1 = Utils.findRequiredViewAsType(source, R.id.tv_arrivalRate1, "field 'tvArrivalRate1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowFriendsAdapter.MyFollowFriendsHolder target = this.target;
    // This check is what makes repeated unbinding fail loudly instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookHomePage = null;
    target.ivHeadIcon = null;
    target.tvName = null;
    target.vip = null;
    target.tvTime = null;
    target.tvArrivalRate1 = null;
  }
}
