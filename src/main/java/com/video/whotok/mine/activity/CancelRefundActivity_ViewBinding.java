/*
 * Binds CancelRefundActivity's title, the two refund sections and the cancel button into its
 * fields, and sends taps on that button to onViewClicked. unbind clears the fields and the
 * listener. It throws if called a second time.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class CancelRefundActivity_ViewBinding implements Unbinder {
  private CancelRefundActivity target;

  /**
   * Holds the clicked view so unbind can remove its listener after the activity's field has been
   * nulled.
   */
  private View viewCancelActive;

  @UiThread
  public CancelRefundActivity_ViewBinding(CancelRefundActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelRefundActivity_ViewBinding(final CancelRefundActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; castView then checks that the view
    // is a TextView and throws if not.
    view = Utils.findRequiredView(source, R.id.cancel_active, "field 'cancelActive' and method 'onViewClicked'");
    target.cancelActive = Utils.castView(view, R.id.cancel_active, "field 'cancelActive'", TextView.class);
    viewCancelActive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.handleRefund = Utils.findRequiredViewAsType(source, R.id.ll_refund_handle, "field 'handleRefund'", LinearLayout.class);
    target.refundState = Utils.findRequiredViewAsType(source, R.id.ll_refund_state, "field 'refundState'", LinearLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'titleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind hit the exception above.
    this.target = null;

    target.cancelActive = null;
    target.handleRefund = null;
    target.refundState = null;
    target.titleName = null;

    // Detaches the listener so the view no longer holds a reference to the old target.
    viewCancelActive.setOnClickListener(null);
    viewCancelActive = null;
  }
}
