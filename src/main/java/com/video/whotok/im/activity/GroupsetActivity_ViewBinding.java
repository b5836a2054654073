/*
 * Wires GroupsetActivity's layout to its fields and its click handler under ButterKnife's Unbinder
 * contract. The two-argument constructor looks up each required view by id inside source. It
 * stores the four image views and two text boxes in the activity's fields. It gives ten views a
 * debouncing listener that sends every click to the single target.onClick, which must tell them
 * apart by view id. Each clickable view is also kept in a private field so unbind can detach its
 * listener later; unbind clears fields and listeners and may run only once.
 */
package com.video.whotok.im.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class GroupsetActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private GroupsetActivity target;

  /**
   * Views that carry a click listener, kept only so unbind can remove those listeners; the four
   * image views are also stored on the activity, while the other six are held here alone.
   */
  private View qqQiyongView;
  private View jqGbView;
  private View ffQiyongView;
  private View ffGbView;
  private View leftView;
  private View ffqyView;
  private View jffgbView;
  private View jqqyView;
  private View jqgbView;
  private View setView;

  @UiThread
  public GroupsetActivity_ViewBinding(GroupsetActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupsetActivity_ViewBinding(final GroupsetActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message thrown when the id is missing from
    // source, so a missing view fails the whole bind rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_qq_qiyong, "field 'mIvQqQiyong' and method 'onClick'");
    target.mIvQqQiyong = Utils.castView(view, R.id.iv_qq_qiyong, "field 'mIvQqQiyong'", ImageView.class);
    qqQiyongView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
    // posted to the main thread has run, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jq_gb, "field 'mIvJqGb' and method 'onClick'");
    target.mIvJqGb = Utils.castView(view, R.id.iv_jq_gb, "field 'mIvJqGb'", ImageView.class);
    jqGbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Text fields are bound by type with no listener, so they need no entry in unbind's listener
    // cleanup.
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_ff_qiyong, "field 'mIvFfQiyong' and method 'onClick'");
    target.mIvFfQiyong = Utils.castView(view, R.id.iv_ff_qiyong, "field 'mIvFfQiyong'", ImageView.class);
    ffQiyongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ff_gb, "field 'mIvFfGb' and method 'onClick'");
    target.mIvFfGb = Utils.castView(view, R.id.iv_ff_gb, "field 'mIvFfGb'", ImageView.class);
    ffGbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mEtHuodou = Utils.findRequiredViewAsType(source, R.id.et_huodou, "field 'mEtHuodou'", EditText.class);
    // From here on the views are click targets only; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ffqy, "method 'onClick'");
    ffqyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jffgb, "method 'onClick'");
    jffgbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jqqy, "method 'onClick'");
    jqqyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jqgb, "method 'onClick'");
    jqgbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'onClick'");
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupsetActivity target = this.target;
    // Target is checked and cleared before anything else, so a repeated call stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvQqQiyong = null;
    target.mIvJqGb = null;
    target.mEtPwd = null;
    target.mIvFfQiyong = null;
    target.mIvFfGb = null;
    target.mEtHuodou = null;

    // Detaching each listener drops its reference to target, so a view that outlives the activity
    // does not keep it reachable.
    qqQiyongView.setOnClickListener(null);
    qqQiyongView = null;
    jqGbView.setOnClickListener(null);
    jqGbView = null;
    ffQiyongView.setOnClickListener(null);
    ffQiyongView = null;
    ffGbView.setOnClickListener(null);
    ffGbView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    ffqyView.setOnClickListener(null);
    ffqyView = null;
    jffgbView.setOnClickListener(null);
    jffgbView = null;
    jqqyView.setOnClickListener(null);
    jqqyView = null;
    jqgbView.setOnClickListener(null);
    jqgbView = null;
    setView.setOnClickListener(null);
    setView = null;
  }
}
