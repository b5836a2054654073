/*
 * Binds OldTopicVideoActivity's only ViewPager field. The constructor looks it up by id, under the
 * decor view by default, and unbind nulls it again.
 */
package com.video.whotok.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class OldTopicVideoActivity_ViewBinding implements Unbinder {
  private OldTopicVideoActivity target;

  @UiThread
  public OldTopicVideoActivity_ViewBinding(OldTopicVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldTopicVideoActivity_ViewBinding(OldTopicVideoActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldTopicVideoActivity target = this.target;
    // this.target is nulled just after, so a repeated unbind throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

  }
}
