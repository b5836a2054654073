/*
 * Butter Knife view binding for OthterVidoeActivity. The constructor looks up each view by id
 * under a root view, casts it to the field's type and stores it in the activity. The back view
 * also gets a debounced click listener that forwards to onViewClicked. unbind nulls those same
 * fields and detaches the listener, and it may run only once per binding, because the cleared
 * target makes a second call throw.
 */
package com.video.whotok.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eralp.circleprogressview.CircleProgressView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.video.whotok.R;

import lib.homhomlib.view2.DivergeView;

public class OthterVidoeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null to mark the binding as cleared.
   */
  private OthterVidoeActivity target;

  /**
   * Back view kept here so unbind can remove its click listener after the activity's own field is
   * nulled.
   */
  private View viewBack;

  @UiThread
  public OthterVidoeActivity_ViewBinding(OthterVidoeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OthterVidoeActivity_ViewBinding(final OthterVidoeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with a message naming the field, if the id is absent under
    // source or the view has the wrong type, so a layout change surfaces here rather than as a
    // later null.
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mSurfaceView'", SurfaceView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // One view serves both a field and a click method, so it is found once and then cast, and the
    // description names both uses.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);

    viewBack = view;

    // The debouncing listener drops a rapid repeat click, so a quick double tap on back reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mGoldTv = Utils.findRequiredViewAsType(source, R.id.gold_tv, "field 'mGoldTv'", TextView.class);
    target.divergeView = Utils.findRequiredViewAsType(source, R.id.divergeView, "field 'divergeView'", DivergeView.class);
    target.divergeView1 = Utils.findRequiredViewAsType(source, R.id.divergeView1, "field 'divergeView1'", DivergeView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.bottom_progress, "field 'progressBar'", ProgressBar.class);
    target.mTvLine1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'mTvLine1'", TextView.class);
    target.mTvLine2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'mTvLine2'", TextView.class);
    target.centertext = Utils.findRequiredViewAsType(source, R.id.centertext, "field 'centertext'", TextView.class);
    target.isloading = Utils.findRequiredViewAsType(source, R.id.isloading, "field 'isloading'", RelativeLayout.class);
    target.mCircleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_progress_view, "field 'mCircleProgressView'", CircleProgressView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_linear_loading, "field 'mViewLine'");
    target.donghua = Utils.findRequiredViewAsType(source, R.id.donghua, "field 'donghua'", SVGAImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OthterVidoeActivity target = this.target;
    // A second unbind call fails here instead of silently nulling fields again.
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
    target.centertext = null;
    target.isloading = null;
    target.mCircleProgressView = null;
    target.mViewLine = null;
    target.donghua = null;

    // Detaching the listener stops the view from holding the anonymous listener, which captures
    // the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
