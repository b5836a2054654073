/*
 * Binds four views of the pay-finish activity's layout into its fields and clears them again on
 * unbind, with no click listeners attached. The one-argument constructor searches the window's
 * decor view, and the two-argument one searches any root it is given. Each lookup throws an
 * exception naming the field if the id is missing or the view has another type.
 */
package com.video.whotok.shops;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShopsPayFinishActivity_ViewBinding implements Unbinder {
  private ShopsPayFinishActivity target;

  @UiThread
  public ShopsPayFinishActivity_ViewBinding(ShopsPayFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopsPayFinishActivity_ViewBinding(ShopsPayFinishActivity target, View source) {
    this.target = target;

    target.zxHeadIcon = Utils.findRequiredViewAsType(source, R.id.zx_head_icon, "field 'zxHeadIcon'", CircleImageView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tijiao = Utils.findRequiredViewAsType(source, R.id.tijiao, "field 'tijiao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopsPayFinishActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxHeadIcon = null;
    target.money = null;
    target.name = null;
    target.tijiao = null;
  }
}
