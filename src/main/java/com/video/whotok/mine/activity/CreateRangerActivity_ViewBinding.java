/*
 * Connects CreateRangerActivity's six view fields to views found by id under a root view. Clicks
 * on the back image, the logo image and the create label go to onViewClicked. The three clickable
 * views are also kept in their own fields, so unbind can remove their listeners after nulling the
 * activity's fields. unbind may run only once.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class CreateRangerActivity_ViewBinding implements Unbinder {
  private CreateRangerActivity target;

  private View ivLeftView;

  private View ivLogoView;

  private View tvCreateView;

  @UiThread
  public CreateRangerActivity_ViewBinding(CreateRangerActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateRangerActivity_ViewBinding(final CreateRangerActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped, cast into the field, kept, then given a
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // Each listener debounces, so a fast double tap on create normally reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    // A missing id or a view of another type throws here, and the message names the field.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_info = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'et_info'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'iv_logo' and method 'onViewClicked'");
    target.iv_logo = Utils.castView(view, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    ivLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tv_create' and method 'onViewClicked'");
    target.tv_create = Utils.castView(view, R.id.tv_create, "field 'tv_create'", TextView.class);
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateRangerActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.tv_center = null;
    target.et_name = null;
    target.et_info = null;
    target.iv_logo = null;
    target.tv_create = null;

    // The listeners capture the activity, so detaching them drops the views' last references back
    // to it.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
  }
}
