/*
 * Attaches LookPicActivity2's RecyclerView and back ImageView, found by the ids rv and iv_back, to
 * its fields, and nulls them on unbind. The one-argument constructor searches the window's decor
 * view, so the content view must be set first. Each lookup throws if its id is missing or the view
 * has another type, and a second unbind throws because target has already been cleared.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class LookPicActivity2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private LookPicActivity2 target;

  @UiThread
  public LookPicActivity2_ViewBinding(LookPicActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookPicActivity2_ViewBinding(LookPicActivity2 target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookPicActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.iv_back = null;
  }
}
