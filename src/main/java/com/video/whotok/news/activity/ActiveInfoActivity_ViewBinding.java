/*
 * Binds the activity's webView field to the WebView with id webView, and nulls that field on
 * unbind.
 */
package com.video.whotok.news.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ActiveInfoActivity_ViewBinding implements Unbinder {
  private ActiveInfoActivity target;

  @UiThread
  public ActiveInfoActivity_ViewBinding(ActiveInfoActivity target) {
    // The one-argument form searches the whole window from its decor view, so it only finds the
    // WebView once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveInfoActivity_ViewBinding(ActiveInfoActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveInfoActivity target = this.target;
    // A second unbind throws, since target is nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
