/*
 * Wires a BindPhoneActivity to its layout. The constructor finds the phone and code inputs and the
 * code button by id, stores them on the activity's fields, and sends clicks on the code and commit
 * buttons to the activity's doClick. The two clicked views are kept here so unbind can detach
 * their listeners. Unbind works only once, and afterwards the activity's view fields are null.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View btnCodeClickView;

  private View btnCommitClickView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", EditText.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", EditText.class);
    // The code button is both stored on a field and given a listener, so the raw view is looked up
    // once and then cast to Button.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btn_code' and method 'doClick'");
    target.btn_code = Utils.castView(view, R.id.btn_code, "field 'btn_code'", Button.class);
    btnCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The commit button has no field on the activity; only its listener is attached, and the view
    // is held here so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'doClick'");
    btnCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;
    target.tv_code = null;
    target.btn_code = null;

    btnCodeClickView.setOnClickListener(null);
    btnCodeClickView = null;
    btnCommitClickView.setOnClickListener(null);
    btnCommitClickView = null;
  }
}
