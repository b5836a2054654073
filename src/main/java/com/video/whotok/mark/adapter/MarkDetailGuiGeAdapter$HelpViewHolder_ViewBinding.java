/*
 * Looks up the spec holder's name label in the item view and clears it again; the holder's
 * constructor creates this binding, and unbind may run once.
 */
package com.video.whotok.mark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class MarkDetailGuiGeAdapter$HelpViewHolder_ViewBinding implements Unbinder {
  private MarkDetailGuiGeAdapter.HelpViewHolder target;

  @UiThread
  public MarkDetailGuiGeAdapter$HelpViewHolder_ViewBinding(
      MarkDetailGuiGeAdapter.HelpViewHolder target, View source) {
    this.target = target;

    // Throws when the item layout has no TextView with this id, so a layout edit fails when the
    // holder is built.
    target.guige_name = Utils.findRequiredViewAsType(source, R.id.guige_name, "field 'guige_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkDetailGuiGeAdapter.HelpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guige_name = null;
  }
}
