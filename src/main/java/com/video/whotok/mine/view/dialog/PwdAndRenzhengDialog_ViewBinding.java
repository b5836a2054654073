/*
 * Binds PwdAndRenzhengDialog's close icon and its two action texts to the dialog's onClick through
 * debouncing click listeners. It keeps each bound view so that unbind can detach the listeners and
 * release the references.
 */
package com.video.whotok.mine.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class PwdAndRenzhengDialog_ViewBinding implements Unbinder {
  private PwdAndRenzhengDialog target;

  private View view2131297683;

  private View view2131300786;

  private View view2131300785;

  @UiThread
  public PwdAndRenzhengDialog_ViewBinding(PwdAndRenzhengDialog target) {
    // The one-argument form searches the dialog window's decor view, so the window must already
    // hold the content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PwdAndRenzhengDialog_ViewBinding(final PwdAndRenzhengDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks this id, naming onClick in the
    // message.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131297683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_pwd, "method 'onClick'");
    view2131300786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'onClick'");
    view2131300785 = view;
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
    // Clearing target first makes a second unbind throw instead of detaching the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297683.setOnClickListener(null);
    view2131297683 = null;
    view2131300786.setOnClickListener(null);
    view2131300786 = null;
    view2131300785.setOnClickListener(null);
    view2131300785 = null;
  }
}
