/*
 * Connects ShotActivity's annotated fields and click handler to its layout. The constructor looks
 * up the four tab views and the two clickable rows, and sends clicks on both rows to target.click
 * through debouncing listeners. unbind clears the fields and listeners, and a second call throws.
 */
package com.video.whotok.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class ShotActivity_ViewBinding implements Unbinder {
  private ShotActivity target;

  private View localRecordView;

  private View picUploadView;

  @UiThread
  public ShotActivity_ViewBinding(ShotActivity target) {
    // With no explicit root view, lookups run under the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShotActivity_ViewBinding(final ShotActivity target, View source) {
    this.target = target;

    View view;
    // The findRequiredView calls fail when an id is missing from the layout, and the string names
    // the field or method in that error.
    target.tv_pic_upload = Utils.findRequiredViewAsType(source, R.id.tv_pic_upload, "field 'tv_pic_upload'", TextView.class);
    target.line_pic_upload = Utils.findRequiredView(source, R.id.line_pic_upload, "field 'line_pic_upload'");
    target.tv_local_record = Utils.findRequiredViewAsType(source, R.id.tv_local_record, "field 'tv_local_record'", TextView.class);
    target.line_local_record = Utils.findRequiredView(source, R.id.line_local_record, "field 'line_local_record'");
    view = Utils.findRequiredView(source, R.id.ll_local_record, "method 'click'");
    localRecordView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so rapid taps reach
    // click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pic_upload, "method 'click'");
    picUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before anything else makes a repeated unbind throw instead of clearing twice.
    ShotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_pic_upload = null;
    target.line_pic_upload = null;
    target.tv_local_record = null;
    target.line_local_record = null;

    // Removing the listeners releases the anonymous classes that hold target, so the views no
    // longer keep the activity reachable.
    localRecordView.setOnClickListener(null);
    localRecordView = null;
    picUploadView.setOnClickListener(null);
    picUploadView = null;
  }
}
