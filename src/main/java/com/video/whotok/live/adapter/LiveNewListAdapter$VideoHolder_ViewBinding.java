/*
 * Looks up each view of a LiveNewListAdapter.VideoHolder in its item layout by resource id and
 * stores it in the holder's matching field. The constructor does every lookup at once, and unbind
 * later sets the same ten fields back to null. The binding keeps the holder only until unbind, so
 * unbind works once: a second call finds no target and throws.
 */
package com.video.whotok.live.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class LiveNewListAdapter$VideoHolder_ViewBinding implements Unbinder {
  private LiveNewListAdapter.VideoHolder target;

  @UiThread
  public LiveNewListAdapter$VideoHolder_ViewBinding(LiveNewListAdapter.VideoHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in the message, if the id is missing from the source
    // view or the found view is not of the given class, so the layout and the holder's field types
    // must stay in step.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.roomnum = Utils.findRequiredViewAsType(source, R.id.roomnum, "field 'roomnum'", TextView.class);
    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.suo = Utils.findRequiredViewAsType(source, R.id.suo, "field 'suo'", TextView.class);
    target.iv_hot = Utils.findRequiredViewAsType(source, R.id.iv_hot, "field 'iv_hot'", ImageView.class);
    target.rlLlnLAll = Utils.findRequiredViewAsType(source, R.id.rl_llnL_all, "field 'rlLlnLAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the holder's views can still
    // be nulled after this binding has dropped its own reference.
    LiveNewListAdapter.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.img = null;
    target.nickname = null;
    target.roomnum = null;
    target.context = null;
    target.num = null;
    target.money = null;
    target.suo = null;
    target.iv_hot = null;
    target.rlLlnLAll = null;
  }
}
