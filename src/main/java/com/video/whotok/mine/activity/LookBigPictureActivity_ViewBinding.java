/*
 * Connects LookBigPictureActivity to its layout. The constructor looks up five views by id and
 * stores them in the activity's fields. It then attaches debounced click listeners to the back and
 * save-picture views, and both listeners forward to the activity's onViewClicked. The two
 * clickable views are also kept in this object's own fields, because unbind needs them to detach
 * the listeners. Construction must happen after the activity's content view exists, and unbind may
 * run only once; it nulls every field the constructor set.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class LookBigPictureActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind detects that it is
   * being called a second time.
   */
  private LookBigPictureActivity target;

  private View backView;

  private View savePictureView;

  @UiThread
  public LookBigPictureActivity_ViewBinding(LookBigPictureActivity target) {
    // Searches from the window's decor view, so every required id must exist somewhere in the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookBigPictureActivity_ViewBinding(final LookBigPictureActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws an exception naming the quoted field if the id is
    // absent or the view has another class, so the layout and the field types must stay in step.
    target.scanImg = Utils.findRequiredViewAsType(source, R.id.iv_scan_img, "field 'scanImg'", ImageView.class);
    target.mTvQrType = Utils.findRequiredViewAsType(source, R.id.tv_qr_type, "field 'mTvQrType'", TextView.class);
    target.mTvActiveName = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'mTvActiveName'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mLlScan = Utils.findRequiredViewAsType(source, R.id.ll_scan, "field 'mLlScan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Both listeners pass the clicked view through, so the single onViewClicked method can tell
    // back from save by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_picture, "method 'onViewClicked'");
    savePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookBigPictureActivity target = this.target;
    // Refuses a second unbind, which would otherwise find the fields already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanImg = null;
    target.mTvQrType = null;
    target.mTvActiveName = null;
    target.mTvTips = null;
    target.mLlScan = null;

    // Removing the listeners drops the anonymous classes that capture target, before the view
    // references themselves are released.
    backView.setOnClickListener(null);
    backView = null;
    savePictureView.setOnClickListener(null);
    savePictureView = null;
  }
}
