/*
 * Links a BussinessDetailActivity to its layout. It finds the WebView and back icon, assigns them
 * to the activity, and sends clicks on the back icon and on right_img to the activity's onClick.
 * Both clicked views are kept here so unbind can clear their listeners. Unbind nulls the
 * activity's fields and may be called only once.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class BussinessDetailActivity_ViewBinding implements Unbinder {
  private BussinessDetailActivity target;

  private View backClickView;

  private View shareClickView;

  @UiThread
  public BussinessDetailActivity_ViewBinding(BussinessDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BussinessDetailActivity_ViewBinding(final BussinessDetailActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.bussi_detail_web, "field 'webView'", WebView.class);
    // The back icon is both a field and a click target, so it is fetched once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.iv_back, "field 'back'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // right_img gets only a listener and no field; findRequiredView throws if the layout has no
    // view with that id.
    view = Utils.findRequiredView(source, R.id.right_img, "method 'onClick'");
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BussinessDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.webView = null;
    target.back = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
  }
}
