/*
 * Binds the one view that kickoutActivity declares with BindView, mes, and clears it again on
 * unbind.
 */
package com.video.whotok.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class kickoutActivity_ViewBinding implements Unbinder {
  private kickoutActivity target;

  @UiThread
  public kickoutActivity_ViewBinding(kickoutActivity target) {
    // The decor view is the search root, which covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public kickoutActivity_ViewBinding(kickoutActivity target, View source) {
    this.target = target;

    target.mes = Utils.findRequiredViewAsType(source, R.id.mes, "field 'mes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    kickoutActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mes = null;
  }
}
