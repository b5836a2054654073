/*
 * Wires ShopPickActivity's annotated fields and its onClick handler to views found under a root
 * view, and undoes the wiring in unbind. The one-argument constructor uses the window's decor view
 * as that root. Both clickable views pass clicks through DebouncingOnClickListener to
 * target.onClick, and the binding keeps references to them so unbind can detach their listeners.
 */
package com.video.whotok.shoping.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.video.whotok.R;

public class ShopPickActivity_ViewBinding implements Unbinder {
  private ShopPickActivity target;

  private View ivBackView;
  private View ivDaohangView;

  @UiThread
  public ShopPickActivity_ViewBinding(ShopPickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopPickActivity_ViewBinding(final ShopPickActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the quoted description is
    // only used in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // iv_daohang has no field on the activity, only a click binding, so this binding class is the
    // only holder of its reference.
    view = Utils.findRequiredView(source, R.id.iv_daohang, "method 'onClick'");
    ivDaohangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPickActivity target = this.target;
    // target is cleared before anything else, so a second unbind call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mMapView = null;
    target.mTvShopName = null;
    target.mTvAddress = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous click listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivDaohangView.setOnClickListener(null);
    ivDaohangView = null;
  }
}
