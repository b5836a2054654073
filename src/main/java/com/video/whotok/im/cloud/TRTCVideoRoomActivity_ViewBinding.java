/*
 * Binds the activity's view fields to views found by id under one root view, and sends taps on
 * four image views to the activity's single onClick. The constructor looks up each required view,
 * casts it to the field's type and stores it on the target, keeping its own references to the four
 * clickable views. unbind undoes this: it clears the target reference, nulls every bound field and
 * detaches the click listeners. It may run only once after construction; a second call throws.
 */
package com.video.whotok.im.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TRTCVideoRoomActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is the marker checked to reject a repeated
   * unbind.
   */
  private TRTCVideoRoomActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on; the next three fields
   * serve the same purpose for the other clickable views.
   */
  private View mJingyinView;

  private View mGuaduanView;

  private View mJietingView;

  private View mCameraView;

  @UiThread
  public TRTCVideoRoomActivity_ViewBinding(TRTCVideoRoomActivity target) {
    // Uses the window's decor view as the lookup root, so this must run after the activity's
    // content view is set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TRTCVideoRoomActivity_ViewBinding(final TRTCVideoRoomActivity target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is absent under source or the view is of another
    // type; the quoted text is used only in that message.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvQhyy = Utils.findRequiredViewAsType(source, R.id.iv_qhyy, "field 'mIvQhyy'", ImageView.class);
    View view;
    // Clickable views are found as a plain View and then cast, so one reference serves both the
    // typed field and the listener registration.
    view = Utils.findRequiredView(source, R.id.iv_jingyin, "field 'mIvJingyin' and method 'onClick'");
    target.mIvJingyin = Utils.castView(view, R.id.iv_jingyin, "field 'mIvJingyin'", ImageView.class);
    mJingyinView = view;
    // The debouncing listener ignores further taps until the main thread re-enables clicks, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four views call the same onClick, so it must tell them apart by the passed view,
        // typically by its id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guaduan, "field 'mIvGuaduan' and method 'onClick'");
    target.mIvGuaduan = Utils.castView(view, R.id.iv_guaduan, "field 'mIvGuaduan'", ImageView.class);
    mGuaduanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jieting, "field 'mIvJieting' and method 'onClick'");
    target.mIvJieting = Utils.castView(view, R.id.iv_jieting, "field 'mIvJieting'", ImageView.class);
    mJietingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvMianti = Utils.findRequiredViewAsType(source, R.id.iv_mianti, "field 'mIvMianti'", ImageView.class);
    target.mTrtcIvLinkLoading = Utils.findRequiredViewAsType(source, R.id.trtc_iv_link_loading, "field 'mTrtcIvLinkLoading'", ImageView.class);
    target.mRelBg = Utils.findRequiredViewAsType(source, R.id.rel_bg, "field 'mRelBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'mIvCamera' and method 'onClick'");
    target.mIvCamera = Utils.castView(view, R.id.iv_camera, "field 'mIvCamera'", ImageView.class);
    mCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRelQhyy = Utils.findRequiredViewAsType(source, R.id.rel_qhyy, "field 'mRelQhyy'", RelativeLayout.class);
    target.mRelJingyin = Utils.findRequiredViewAsType(source, R.id.rel_jingyin, "field 'mRelJingyin'", RelativeLayout.class);
    target.mRelGuaduan = Utils.findRequiredViewAsType(source, R.id.rel_guaduan, "field 'mRelGuaduan'", RelativeLayout.class);
    target.mRelJieting = Utils.findRequiredViewAsType(source, R.id.rel_jieting, "field 'mRelJieting'", RelativeLayout.class);
    target.mRelMianti = Utils.findRequiredViewAsType(source, R.id.rel_mianti, "field 'mRelMianti'", RelativeLayout.class);
    target.mRelCamera = Utils.findRequiredViewAsType(source, R.id.rel_camera, "field 'mRelCamera'", RelativeLayout.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", CircleImageView.class);
    target.mTvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'mTvNameTwo'", TextView.class);
    target.mRelSelf = Utils.findRequiredViewAsType(source, R.id.rel_self, "field 'mRelSelf'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TRTCVideoRoomActivity target = this.target;
    // Rejects a second unbind instead of silently repeating it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's hold on the views, so later access in the
    // activity sees null rather than a stale view.
    target.mIvHead = null;
    target.mTvName = null;
    target.mIvQhyy = null;
    target.mIvJingyin = null;
    target.mIvGuaduan = null;
    target.mIvJieting = null;
    target.mIvMianti = null;
    target.mTrtcIvLinkLoading = null;
    target.mRelBg = null;
    target.mIvCamera = null;
    target.mRelQhyy = null;
    target.mRelJingyin = null;
    target.mRelGuaduan = null;
    target.mRelJieting = null;
    target.mRelMianti = null;
    target.mRelCamera = null;
    target.mIvPhoto = null;
    target.mTvNameTwo = null;
    target.mRelSelf = null;

    // Each listener holds the target, so removing it cuts the link from the view back to the
    // activity.
    mJingyinView.setOnClickListener(null);
    mJingyinView = null;
    mGuaduanView.setOnClickListener(null);
    mGuaduanView = null;
    mJietingView.setOnClickListener(null);
    mJietingView = null;
    mCameraView.setOnClickListener(null);
    mCameraView = null;
  }
}
