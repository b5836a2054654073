/*
 * Connects LUUpgradeDialog's three view fields and its tv_todo click handler to views found under
 * a source view, and undoes this in unbind. Each required lookup throws with the named field or
 * method if the id is missing or the view has the wrong type.
 */
package com.video.whotok.mine.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class LUUpgradeDialog_ViewBinding implements Unbinder {
  private LUUpgradeDialog target;

  private View todoView;

  @UiThread
  public LUUpgradeDialog_ViewBinding(LUUpgradeDialog target) {
    // Uses the dialog window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LUUpgradeDialog_ViewBinding(final LUUpgradeDialog target, View source) {
    this.target = target;

    View view;
    target.iv_level_img = Utils.findRequiredViewAsType(source, R.id.iv_level_img, "field 'iv_level_img'", ImageView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_level_tips = Utils.findRequiredViewAsType(source, R.id.tv_level_tips, "field 'tv_level_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_todo, "method 'onClick'");
    todoView = view;
    // Clicks pass through a debouncing listener that drops rapid repeat clicks before calling the
    // dialog's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LUUpgradeDialog target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_level_img = null;
    target.tv_level = null;
    target.tv_level_tips = null;

    todoView.setOnClickListener(null);
    todoView = null;
  }
}
