/*
 * Binds VipLevActivity's seven view fields (back button, texts, progress bar and grid) to views
 * found by id under a root view. No click listeners are set, so binding only assigns fields.
 * unbind sets those fields to null and detaches the activity, so any later unbind throws.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.live.weight.NoscorGridview;

public class VipLevActivity_ViewBinding implements Unbinder {
  private VipLevActivity target;

  @UiThread
  public VipLevActivity_ViewBinding(VipLevActivity target) {
    // Binds against the window's decor view, so this constructor needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipLevActivity_ViewBinding(VipLevActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has a
    // different type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.startvip = Utils.findRequiredViewAsType(source, R.id.startvip, "field 'startvip'", TextView.class);
    target.customProgressBar = Utils.findRequiredViewAsType(source, R.id.customProgressBar, "field 'customProgressBar'", ProgressBar.class);
    target.endvip = Utils.findRequiredViewAsType(source, R.id.endvip, "field 'endvip'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", NoscorGridview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target and sets it to null before clearing the fields, so a repeated unbind fails
    // right away.
    VipLevActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.img = null;
    target.number = null;
    target.startvip = null;
    target.customProgressBar = null;
    target.endvip = null;
    target.list = null;
  }
}
