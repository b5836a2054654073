/*
 * Binds the feedback screen's six views by id, from either the window's decor view or a given root
 * view. It sends clicks on the back arrow and on the submit button to onViewClicked through
 * debouncing listeners. unbind clears those fields and listeners once; a second call throws.
 */
package com.video.whotok.usdt.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class UsdtOrderFeedbackActivity_ViewBinding implements Unbinder {
  private UsdtOrderFeedbackActivity target;

  private View ivLeftView;

  private View tvSubmitView;

  @UiThread
  public UsdtOrderFeedbackActivity_ViewBinding(UsdtOrderFeedbackActivity target) {
    // The window's decor view is the root for every id lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsdtOrderFeedbackActivity_ViewBinding(final UsdtOrderFeedbackActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws when the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // A debouncing listener drops a click that follows right after another, so a rapid double tap
    // does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.edit_feedback = Utils.findRequiredViewAsType(source, R.id.edit_feedback, "field 'edit_feedback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_feedback_status = Utils.findRequiredViewAsType(source, R.id.tv_feedback_status, "field 'tv_feedback_status'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsdtOrderFeedbackActivity target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws instead of
    // clearing things again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.iv_left = null;
    target.tv_center = null;
    target.edit_feedback = null;
    target.tv_submit = null;
    target.tv_feedback_status = null;
    target.recyclerView = null;

    // Both listeners are removed, so the two views no longer hold a reference to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
