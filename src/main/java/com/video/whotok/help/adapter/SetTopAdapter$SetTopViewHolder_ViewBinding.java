/*
 * Connects SetTopAdapter.SetTopViewHolder's image and text fields to the views with those ids in
 * one row, and clears both on unbind, which may run only once. A missing id or a wrong view type
 * makes the constructor throw.
 */
package com.video.whotok.help.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class SetTopAdapter$SetTopViewHolder_ViewBinding implements Unbinder {
  private SetTopAdapter.SetTopViewHolder target;

  @UiThread
  public SetTopAdapter$SetTopViewHolder_ViewBinding(SetTopAdapter.SetTopViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // setTop holds the row's label; img is the view whose selected state marks the chosen row.
    target.setTop = Utils.findRequiredViewAsType(source, R.id.tv_set_top, "field 'setTop'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetTopAdapter.SetTopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.setTop = null;
  }
}
