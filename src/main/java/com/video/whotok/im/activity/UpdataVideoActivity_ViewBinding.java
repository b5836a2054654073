/*
 * Connects UpdataVideoActivity's annotated fields to views found by id, and sends clicks on
 * img_play, rel and tv_updata to its onClick through debouncing listeners that drop rapid repeat
 * taps. unbind clears those fields and listeners, and may be called only once.
 */
package com.video.whotok.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class UpdataVideoActivity_ViewBinding implements Unbinder {
  private UpdataVideoActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View imgPlayView;

  private View relView;

  private View tvUpdataView;

  @UiThread
  public UpdataVideoActivity_ViewBinding(UpdataVideoActivity target) {
    // With no source given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdataVideoActivity_ViewBinding(final UpdataVideoActivity target, View source) {
    this.target = target;

    // The required lookups throw if the id is missing from the layout or has the wrong type, and
    // the quoted text names the field in that error.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", FrameLayout.class);
    View view;
    // The view is fetched once and then used for the field, the stored reference and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.img_play, "field 'mImgPlay' and method 'onClick'");
    target.mImgPlay = Utils.castView(view, R.id.img_play, "field 'mImgPlay'", ImageView.class);
    imgPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel, "field 'mRel' and method 'onClick'");
    target.mRel = Utils.castView(view, R.id.rel, "field 'mRel'", RelativeLayout.class);
    relView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRelVideo = Utils.findRequiredViewAsType(source, R.id.rel_video, "field 'mRelVideo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_updata, "field 'mTvUpdata' and method 'onClick'");
    target.mTvUpdata = Utils.castView(view, R.id.tv_updata, "field 'mTvUpdata'", TextView.class);
    tvUpdataView = view;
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
    UpdataVideoActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mLayout = null;
    target.mImgPlay = null;
    target.mRel = null;
    target.mRelVideo = null;
    target.mTvUpdata = null;

    // Listeners are removed so the views no longer call back into the released activity.
    imgPlayView.setOnClickListener(null);
    imgPlayView = null;
    relView.setOnClickListener(null);
    relView = null;
    tvUpdataView.setOnClickListener(null);
    tvUpdataView = null;
  }
}
