/*
 * Binds FireWebActivity's WebView, back row and title text by id under a root view, by default the
 * window's decor view. Each lookup throws if the view is missing or of another type. unbind clears
 * the three fields and may succeed only once.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class FireWebActivity_ViewBinding implements Unbinder {
  private FireWebActivity target;

  @UiThread
  public FireWebActivity_ViewBinding(FireWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FireWebActivity_ViewBinding(FireWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FireWebActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.back = null;
    target.title = null;
  }
}
