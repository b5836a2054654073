/*
 * Binds the name and ID fields of VerifiedNormalFragment and sends submit-button clicks to
 * onViewClicked; unbind clears both.
 */
package com.video.whotok.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.view.EditClearText;

public class VerifiedNormalFragment_ViewBinding implements Unbinder {
  private VerifiedNormalFragment target;

  private View view2131300180;

  @UiThread
  public VerifiedNormalFragment_ViewBinding(final VerifiedNormalFragment target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws at bind time, naming the field.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditClearText.class);
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditClearText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view2131300180 = view;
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
    VerifiedNormalFragment target = this.target;
    // Bindings can be cleared only once. target is set to null before the fields, so a repeat call
    // fails immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etCardNumber = null;

    // Detaching the listener removes the button's reference to the fragment.
    view2131300180.setOnClickListener(null);
    view2131300180 = null;
  }
}
