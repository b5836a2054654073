/*
 * Binds views from a MarkFarment layout to the fragment's fields and sends clicks on the back view
 * to its onViewClicked handler. The constructor looks up each view by id inside the source view
 * and throws, naming the field, if a view is missing or of the wrong type. unbind must follow
 * exactly once; it nulls every bound field and detaches the back view's listener.
 */
package com.video.whotok.mark.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

import lib.homhomlib.view2.DivergeView;

public class MarkFarment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled in unbind, so a null value marks the bindings as already
   * cleared.
   */
  private MarkFarment target;

  /**
   * Kept so unbind can remove the click listener without reading the target's field, which it
   * nulls first.
   */
  private View backView;

  @UiThread
  public MarkFarment_ViewBinding(MarkFarment target, View source) {
    this.target = target;

    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mSurfaceView'", SurfaceView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the typed field and the click listener.
    View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops further clicks until the current one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mGoldTv = Utils.findRequiredViewAsType(source, R.id.gold_tv, "field 'mGoldTv'", TextView.class);
    target.divergeView = Utils.findRequiredViewAsType(source, R.id.divergeView, "field 'divergeView'", DivergeView.class);
    target.divergeView1 = Utils.findRequiredViewAsType(source, R.id.divergeView1, "field 'divergeView1'", DivergeView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.bottom_progress, "field 'progressBar'", ProgressBar.class);
    target.mTvLine1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'mTvLine1'", TextView.class);
    target.mTvLine2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'mTvLine2'", TextView.class);
    // No type is requested here, so the field receives a plain View.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_linear_loading, "field 'mViewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkFarment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSurfaceView = null;
    target.refreshLayout = null;
    target.back = null;
    target.recyclerView = null;
    target.mGoldTv = null;
    target.divergeView = null;
    target.divergeView1 = null;
    target.progressBar = null;
    target.mTvLine1 = null;
    target.mTvLine2 = null;
    target.mViewLine = null;

    // Clearing the listener drops the view's hold on the anonymous listener, which captures the
    // target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
