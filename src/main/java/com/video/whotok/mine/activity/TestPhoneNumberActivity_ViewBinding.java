/*
 * Binds TestPhoneNumberActivity's title view and routes clicks on iv_back, tv_get_test_number and
 * tv_confirm to its onViewClicked. unbind releases the field and all three listeners.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class TestPhoneNumberActivity_ViewBinding implements Unbinder {
  private TestPhoneNumberActivity target;

  private View viewIvBack;

  private View viewTvGetTestNumber;

  private View viewTvConfirm;

  @UiThread
  public TestPhoneNumberActivity_ViewBinding(TestPhoneNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestPhoneNumberActivity_ViewBinding(final TestPhoneNumberActivity target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view; each view is also copied to its own
    // field so that unbind can reach it later.
    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'titleName'", TextView.class);
    // A required lookup throws an exception naming the method when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debounced listener drops a repeat click that arrives before the previous one is handled;
    // otherwise it forwards the click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_test_number, "method 'onViewClicked'");
    viewTvGetTestNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    viewTvConfirm = view;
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
    TestPhoneNumberActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;

    // Listeners are detached before the view fields are dropped, so none of the three views can
    // call onViewClicked afterwards.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvGetTestNumber.setOnClickListener(null);
    viewTvGetTestNumber = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
