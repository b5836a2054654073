/*
 * Looks up the back row, the title text and the ranking RecyclerView under a root view and stores
 * them in FireRankingActivity's fields. With the one-argument constructor, that root is the
 * window's decor view. unbind clears those fields and may succeed only once.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class FireRankingActivity_ViewBinding implements Unbinder {
  private FireRankingActivity target;

  @UiThread
  public FireRankingActivity_ViewBinding(FireRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FireRankingActivity_ViewBinding(FireRankingActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvTudi = Utils.findRequiredViewAsType(source, R.id.rv_tudi, "field 'rvTudi'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FireRankingActivity target = this.target;
    // target is nulled right after this check, so any second unbind call fails here rather than
    // appearing to succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.rvTudi = null;
  }
}
