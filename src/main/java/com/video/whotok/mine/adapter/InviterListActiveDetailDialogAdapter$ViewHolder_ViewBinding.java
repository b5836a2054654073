/*
 * Fills the title and content text fields of a dialog row holder from the row view by resource id
 * and clears both in unbind; the binding keeps the holder as target, and unbind may run only once,
 * since a second call throws at the null check.
 */
package com.video.whotok.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class InviterListActiveDetailDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InviterListActiveDetailDialogAdapter.ViewHolder target;

  @UiThread
  public InviterListActiveDetailDialogAdapter$ViewHolder_ViewBinding(
      InviterListActiveDetailDialogAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviterListActiveDetailDialogAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
  }
}
