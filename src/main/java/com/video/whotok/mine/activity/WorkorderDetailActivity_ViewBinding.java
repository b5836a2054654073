/*
 * Binds a WorkorderDetailActivity to its layout by looking up thirteen views by id under a root
 * view and storing them in the activity's fields. Only the back icon and the submit text get click
 * listeners, both forwarding to onViewClicked, so those two views are also held here for unbind.
 * unbind nulls every bound field, detaches both listeners, and throws if the bindings were already
 * cleared.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class WorkorderDetailActivity_ViewBinding implements Unbinder {
  private WorkorderDetailActivity target;

  private View ivLeftView;

  private View submitView;

  @UiThread
  public WorkorderDetailActivity_ViewBinding(WorkorderDetailActivity target) {
    // Uses the window decor view as the search root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkorderDetailActivity_ViewBinding(final WorkorderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The view is found as a plain View first, so the same reference serves both the typed field
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onViewClicked'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener passes on the clicked view, and onViewClicked switches on its id to
    // choose between closing and submitting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.edit_remark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'edit_remark'", EditText.class);
    // The radio group and its two buttons are bound separately because the activity both listens
    // on the group and reads each button's checked state.
    target.raidoGroup = Utils.findRequiredViewAsType(source, R.id.raidoGroup, "field 'raidoGroup'", RadioGroup.class);
    target.radio01 = Utils.findRequiredViewAsType(source, R.id.radio01, "field 'radio01'", RadioButton.class);
    target.radio02 = Utils.findRequiredViewAsType(source, R.id.radio02, "field 'radio02'", RadioButton.class);
    target.ll_reply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'll_reply'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkorderDetailActivity target = this.target;
    // Nulling target before the fields makes a second unbind throw at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.tv_center = null;
    target.tv_title = null;
    target.tv_submit = null;
    target.tv_status = null;
    target.edit_remark = null;
    target.raidoGroup = null;
    target.radio01 = null;
    target.radio02 = null;
    target.ll_reply = null;
    target.scrollView = null;
    target.recyclerView = null;
    target.recyclerView2 = null;

    // Detaching the listeners releases the anonymous classes that hold the activity, and the saved
    // view references are then dropped.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
