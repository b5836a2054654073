/*
 * Wires the five row views of a SystemMsgAdapter.HelpViewHolder. The constructor finds each view
 * by id in the inflated row and stores it in the holder, and unbind sets those fields back to
 * null.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class SystemMsgAdapter$HelpViewHolder_ViewBinding implements Unbinder {
  private SystemMsgAdapter.HelpViewHolder target;

  @UiThread
  public SystemMsgAdapter$HelpViewHolder_ViewBinding(SystemMsgAdapter.HelpViewHolder target,
      View source) {
    this.target = target;

    // An id missing from the row, or bound to a widget of another type, throws with the field
    // name. The layout must therefore keep all five ids with these types.
    target.llMsgItemAll = Utils.findRequiredViewAsType(source, R.id.ll_msg_itemAll, "field 'llMsgItemAll'", LinearLayout.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.redPoint = Utils.findRequiredViewAsType(source, R.id.red_point, "field 'redPoint'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMsgAdapter.HelpViewHolder target = this.target;
    // A null target marks a finished unbind, so calling unbind again throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMsgItemAll = null;
    target.imgHead = null;
    target.redPoint = null;
    target.tvContent = null;
    target.tvTime = null;
  }
}
