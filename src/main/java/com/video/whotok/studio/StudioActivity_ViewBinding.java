/*
 * Wires StudioActivity's views by resource id. The constructor finds each required view under the
 * given root, casts it into the activity's field, and routes back-button clicks to
 * StudioActivity.onClick. unbind undoes this by nulling the fields and removing the click
 * listener, and it may run only once.
 */
package com.video.whotok.studio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.video.whotok.R;

public class StudioActivity_ViewBinding implements Unbinder {
  private StudioActivity target;

  private View ivBackClickView;

  @UiThread
  public StudioActivity_ViewBinding(StudioActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudioActivity_ViewBinding(final StudioActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and the
    // method so the error message says what needed the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can remove the listener later.
    ivBackClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.recyStudio = Utils.findRequiredViewAsType(source, R.id.recy_studio, "field 'recyStudio'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudioActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of acting on stale fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.relTop = null;
    target.mMapView = null;
    target.recyStudio = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
