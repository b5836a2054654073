/*
 * Binds the TaskDialog's views into its fields and routes taps on three of them to its onClick
 * method. The constructor looks up thirteen views under the given root, and unbind() later clears
 * those fields and detaches the three click listeners. Each view lookup is required to succeed.
 * The target reference doubles as the bound flag: it is non-null from construction until the first
 * unbind().
 */
package com.video.whotok.mine.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class TaskDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null value means the bindings were already
   * cleared.
   */
  private TaskDialog target;

  /**
   * References to the three clickable views, kept so that unbind() can remove their listeners
   * without searching the hierarchy again.
   */
  private View ivCloseView;
  private View tvOkView;
  private View tvNoView;

  @UiThread
  public TaskDialog_ViewBinding(TaskDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDialog_ViewBinding(final TaskDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text is only used in that error message.
    target.mTaskFabu = Utils.findRequiredViewAsType(source, R.id.task_fabu, "field 'mTaskFabu'", TextView.class);
    target.mTaskZan = Utils.findRequiredViewAsType(source, R.id.task_zan, "field 'mTaskZan'", TextView.class);
    target.mTaskPinglun = Utils.findRequiredViewAsType(source, R.id.task_pinglun, "field 'mTaskPinglun'", TextView.class);
    target.mTaskZhuanfa = Utils.findRequiredViewAsType(source, R.id.task_zhuanfa, "field 'mTaskZhuanfa'", TextView.class);
    target.mTaskLook = Utils.findRequiredViewAsType(source, R.id.task_look, "field 'mTaskLook'", TextView.class);
    View view;
    // Looked up once as a plain View because it serves both as the mIvClose field and as a click
    // target.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onClick'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops rapid repeat taps and hands the tapped view to target.onClick,
    // which has to tell the three buttons apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onClick'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mFabu = Utils.findRequiredViewAsType(source, R.id.fabu, "field 'mFabu'", TextView.class);
    target.mTvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'mTvZan'", TextView.class);
    target.mTvPinglun = Utils.findRequiredViewAsType(source, R.id.tv_pinglun, "field 'mTvPinglun'", TextView.class);
    target.mTvZhuanfa = Utils.findRequiredViewAsType(source, R.id.tv_zhuanfa, "field 'mTvZhuanfa'", TextView.class);
    target.mTvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'mTvLook'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'mTvNo' and method 'onClick'");
    target.mTvNo = Utils.castView(view, R.id.tv_no, "field 'mTvNo'", TextView.class);
    tvNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDialog target = this.target;
    // A second unbind() fails here instead of silently clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTaskFabu = null;
    target.mTaskZan = null;
    target.mTaskPinglun = null;
    target.mTaskZhuanfa = null;
    target.mTaskLook = null;
    target.mIvClose = null;
    target.mTvOk = null;
    target.mFabu = null;
    target.mTvZan = null;
    target.mTvPinglun = null;
    target.mTvZhuanfa = null;
    target.mTvLook = null;
    target.mTvNo = null;

    // Listeners are removed so the views stop holding anonymous listeners that reference the
    // unbound dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvNoView.setOnClickListener(null);
    tvNoView = null;
  }
}
