/*
 * Looks up the five views of a WorkMsgAdapter row (round avatar, red dot, name, content and time)
 * and stores them on the holder, then releases them on unbind. A view that is missing or not of
 * the requested class makes the lookup fail, with the quoted field name in the message.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class WorkMsgAdapter$HelpViewHolder_ViewBinding implements Unbinder {
  private WorkMsgAdapter.HelpViewHolder target;

  @UiThread
  public WorkMsgAdapter$HelpViewHolder_ViewBinding(WorkMsgAdapter.HelpViewHolder target,
      View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.redPoint = Utils.findRequiredViewAsType(source, R.id.red_point, "field 'redPoint'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkMsgAdapter.HelpViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind reaches this check and throws rather
    // than nulling the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.redPoint = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;
  }
}
