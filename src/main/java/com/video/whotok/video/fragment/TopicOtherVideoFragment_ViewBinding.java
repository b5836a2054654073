/*
 * Binds a TopicOtherVideoFragment's layout. The constructor finds each required view by id in
 * source and assigns it to the matching fragment field, from the video surface and refresh layout
 * to progress, text and animation views. Only the back view also gets a click listener: a
 * debounced one that forwards to the fragment's onViewClicked. That view is kept in viewBack so
 * unbind can detach the listener. unbind nulls every field and can run once per binding.
 */
package com.video.whotok.video.fragment;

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

public class TopicOtherVideoFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a second unbind finds it null and throws.
   */
  private TopicOtherVideoFragment target;

  private View viewBack;

  /**
   * Every lookup throws if its id is not found in source or the view is of another class. The
   * layout must therefore contain all fifteen ids.
   */
  @UiThread
  public TopicOtherVideoFragment_ViewBinding(final TopicOtherVideoFragment target,
      View source) {
    this.target = target;

    View view;
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mSurfaceView'", SurfaceView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // back is looked up once and then cast, so the field and the listener share the same view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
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
    target.centertext = Utils.findRequiredViewAsType(source, R.id.centertext, "field 'centertext'", TextView.class);
    target.isloading = Utils.findRequiredViewAsType(source, R.id.isloading, "field 'isloading'", RelativeLayout.class);
    target.mCircleProgressView = Utils.findRequiredViewAsType(source, R.id.circle_progress_view, "field 'mCircleProgressView'", CircleProgressView.class);
    // mViewLine is bound as a plain View, so no class check is made on it.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_linear_loading, "field 'mViewLine'");
    target.donghua = Utils.findRequiredViewAsType(source, R.id.donghua, "field 'donghua'", SVGAImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicOtherVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the old layout's views.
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

    // Detaching the listener stops the back view from calling into the fragment after unbind.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
