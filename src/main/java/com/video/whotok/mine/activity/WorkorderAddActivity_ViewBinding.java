/*
 * Binds a WorkorderAddActivity to its layout. The constructor looks up each required view by id
 * under a root view and stores it in the activity's fields. Clicks on the back icon, the type row
 * and the submit button all go to the activity's one onViewClicked handler. Those three views are
 * also kept here so unbind can detach their listeners. Binding must happen after the activity's
 * content view is set, and unbind may run only once, since a second call throws.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class WorkorderAddActivity_ViewBinding implements Unbinder {
  private WorkorderAddActivity target;

  private View ivLeftView;

  private View llTypeView;

  private View submitView;

  @UiThread
  public WorkorderAddActivity_ViewBinding(WorkorderAddActivity target) {
    // With no root given, lookups search the window's decor view, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkorderAddActivity_ViewBinding(final WorkorderAddActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // The description text names both the field and the method, so a missing id gives a readable
    // error from the lookup.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Clicks pass through a debouncing listener, and the activity tells the three click sources
    // apart by the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.border = Utils.findRequiredView(source, R.id.border, "field 'border'");
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.jixing = Utils.findRequiredViewAsType(source, R.id.jixing, "field 'jixing'", EditText.class);
    target.edit_feedback = Utils.findRequiredViewAsType(source, R.id.edit_feedback, "field 'edit_feedback'", EditText.class);
    // The type row has no field in the activity. It is looked up only to attach the click handler,
    // and is kept in llTypeView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onViewClicked'");
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    submitView = view;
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
    WorkorderAddActivity target = this.target;
    // Clearing target before the fields makes any later call fail at this check instead of
    // touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.view = null;
    target.ivLeft = null;
    target.tvLeft = null;
    target.tvCenter = null;
    target.ivRight = null;
    target.tvRight = null;
    target.border = null;
    target.rlTitle = null;
    target.type = null;
    target.jixing = null;
    target.edit_feedback = null;

    // Removing the listeners means the views no longer hold the anonymous classes that reference
    // the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
