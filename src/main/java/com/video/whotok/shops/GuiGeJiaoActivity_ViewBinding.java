/*
 * Fills GuiGeJiaoActivity's back image, title text and top bar fields from a source view, and
 * clears them on unbind. The one-argument constructor searches the window's decor view; the
 * two-argument form searches any view it is given.
 */
package com.video.whotok.shops;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class GuiGeJiaoActivity_ViewBinding implements Unbinder {
  private GuiGeJiaoActivity target;

  @UiThread
  public GuiGeJiaoActivity_ViewBinding(GuiGeJiaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuiGeJiaoActivity_ViewBinding(GuiGeJiaoActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, throws with the quoted field named in the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuiGeJiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call throws above instead of
    // touching the activity again.
    this.target = null;

    target.ivBack = null;
    target.tvTitleName = null;
    target.top = null;
  }
}
