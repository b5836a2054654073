/*
 * Binds the verification form's views to fields of VerifiedInternationalFragment and sends
 * submit-button clicks to onViewClicked; unbind undoes all of it.
 */
package com.video.whotok.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.view.EditClearText;

public class VerifiedInternationalFragment_ViewBinding implements Unbinder {
  private VerifiedInternationalFragment target;

  private View view2131300180;

  @UiThread
  public VerifiedInternationalFragment_ViewBinding(final VerifiedInternationalFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the view is missing or of another type.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditClearText.class);
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditClearText.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.zj_pic_recycler, "field 'mRecycler'", RecyclerView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view2131300180 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one tap leads to one
    // onViewClicked call.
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
    VerifiedInternationalFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etCardNumber = null;
    target.mRecycler = null;
    target.state = null;
    target.reason = null;

    // Removing the listener means the button no longer holds a reference to the fragment.
    view2131300180.setOnClickListener(null);
    view2131300180 = null;
  }
}
