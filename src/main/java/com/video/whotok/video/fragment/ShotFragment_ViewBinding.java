/*
 * Binds a ShotFragment's layout. The constructor looks up each required view by id in the given
 * root and stores the preview surface, flash and beauty buttons, timeline and record button in the
 * fragment's fields. It attaches one debounced click listener to each clickable view, and every
 * listener forwards to the fragment's onViewClicked. The nine private View fields hold the
 * clickable views only so that unbind can detach their listeners later. unbind clears the fragment
 * fields and the listeners, and it can run once per binding.
 */
package com.video.whotok.video.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.video.base.widget.RecordTimelineView;
import com.video.whotok.view.AliyunSVideoGlSurfaceView;

public class ShotFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null here means the binding has already
   * been released.
   */
  private ShotFragment target;

  /**
   * Clickable views are kept here only for unbind. The back, camera and five speed views are never
   * stored on the fragment itself.
   */
  private View viewFlash;

  private View viewSwitchBeauty;

  private View viewBack;

  private View viewCamera;

  private View viewVeryFast;

  private View viewStandard;

  private View viewFast;

  private View viewSlow;

  private View viewVerySlow;

  /**
   * Each lookup throws if its id is not found in source. A typed lookup also throws if the view is
   * of another class. A layout missing any of these ids therefore fails at bind time, not on first
   * use.
   */
  @UiThread
  public ShotFragment_ViewBinding(final ShotFragment target, View source) {
    this.target = target;

    View view;
    target.mGlSurfaceView = Utils.findRequiredViewAsType(source, R.id.aliyun_preview, "field 'mGlSurfaceView'", AliyunSVideoGlSurfaceView.class);
    // The flash view is found once, then cast into the field and given a listener, so the field
    // and the listener share the same view.
    view = Utils.findRequiredView(source, R.id.flash, "field 'mSwitchLightBtn' and method 'onViewClicked'");
    target.mSwitchLightBtn = Utils.castView(view, R.id.flash, "field 'mSwitchLightBtn'", ImageView.class);
    viewFlash = view;
    // Every listener forwards the clicked view itself, so onViewClicked has to tell the buttons
    // apart by view id. The debouncing base class drops repeat clicks that come in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRecordTimelineView = Utils.findRequiredViewAsType(source, R.id.aliyun_record_timeline, "field 'mRecordTimelineView'", RecordTimelineView.class);
    view = Utils.findRequiredView(source, R.id.mSwitchBeautyBtn, "field 'mSwitchBeautyBtn' and method 'onViewClicked'");
    target.mSwitchBeautyBtn = Utils.castView(view, R.id.mSwitchBeautyBtn, "field 'mSwitchBeautyBtn'", ImageView.class);
    viewSwitchBeauty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mRecordBtn = Utils.findRequiredViewAsType(source, R.id.record_btn, "field 'mRecordBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera, "method 'onViewClicked'");
    viewCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The five speed views, from very_slow to very_fast, share one handler. They differ only in
    // the view id that onViewClicked receives.
    view = Utils.findRequiredView(source, R.id.very_slow, "method 'onViewClicked'");
    viewVerySlow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.slow, "method 'onViewClicked'");
    viewSlow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.standard, "method 'onViewClicked'");
    viewStandard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fast, "method 'onViewClicked'");
    viewFast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.very_fast, "method 'onViewClicked'");
    viewVeryFast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * The target is read and nulled before anything else, so a second call throws
   * IllegalStateException instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to views of the old layout.
    target.mGlSurfaceView = null;
    target.mSwitchLightBtn = null;
    target.mRecordTimelineView = null;
    target.mSwitchBeautyBtn = null;
    target.mRecordBtn = null;

    // Detaching each listener stops these views from calling into the fragment after unbinding.
    // Each field is then nulled, so these calls rely on the constructor having assigned all nine.
    viewFlash.setOnClickListener(null);
    viewFlash = null;
    viewSwitchBeauty.setOnClickListener(null);
    viewSwitchBeauty = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCamera.setOnClickListener(null);
    viewCamera = null;
    viewVerySlow.setOnClickListener(null);
    viewVerySlow = null;
    viewSlow.setOnClickListener(null);
    viewSlow = null;
    viewStandard.setOnClickListener(null);
    viewStandard = null;
    viewFast.setOnClickListener(null);
    viewFast = null;
    viewVeryFast.setOnClickListener(null);
    viewVeryFast = null;
  }
}
