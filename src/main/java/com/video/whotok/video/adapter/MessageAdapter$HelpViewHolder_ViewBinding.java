/*
 * Connects MessageAdapter.HelpViewHolder's five view fields to the views inside a message row, and
 * clears them again, following ButterKnife's Unbinder contract. The constructor resolves every
 * field at once, so the holder is fully usable when it returns. unbind releases the views and can
 * run only once.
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

public class MessageAdapter$HelpViewHolder_ViewBinding implements Unbinder {
  private MessageAdapter.HelpViewHolder target;

  @UiThread
  public MessageAdapter$HelpViewHolder_ViewBinding(MessageAdapter.HelpViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view has another type, so the layout and
    // these ids must change together.
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContext'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_red_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.HelpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRedPoint = null;
    target.tvContext = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvTime = null;
  }
}
