/*
 * Looks up the seven views of a ChatDefaultMsgAdapter row holder by id and stores them in its
 * fields, the button bar ll_default among them, and unbind clears them again. ButterKnife.bind in
 * the holder's constructor builds it, once per created row rather than per bind.
 */
package com.video.whotok.im.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChatDefaultMsgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ChatDefaultMsgAdapter.MyViewHolder target;

  @UiThread
  public ChatDefaultMsgAdapter$MyViewHolder_ViewBinding(ChatDefaultMsgAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the item layout has no view with that id
    // or the view is not of the given class, so renaming an id in the layout breaks row creation.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_accept = Utils.findRequiredViewAsType(source, R.id.tv_accept, "field 'tv_accept'", TextView.class);
    target.tv_refuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tv_refuse'", TextView.class);
    target.ll_default = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'll_default'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDefaultMsgAdapter.MyViewHolder target = this.target;
    // Only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.tv_message = null;
    target.tv_status = null;
    target.tv_accept = null;
    target.tv_refuse = null;
    target.ll_default = null;
  }
}
