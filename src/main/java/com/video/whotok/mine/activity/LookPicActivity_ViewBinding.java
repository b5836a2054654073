/*
 * Looks up LookPicActivity's RecyclerView (id rv) and back ImageView (id iv_back), stores them in
 * rv and mIvBack, and clears both on unbind. Called with only the activity, it searches from the
 * window's decor view, so the layout must already be set. A missing or mistyped view makes the
 * lookup throw, and calling unbind twice throws because target is cleared the first time.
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

public class LookPicActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards.
   */
  private LookPicActivity target;

  @UiThread
  public LookPicActivity_ViewBinding(LookPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookPicActivity_ViewBinding(LookPicActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.mIvBack = null;
  }
}
