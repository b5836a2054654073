/*
 * Butter Knife view binding for OutsideActivity. The constructor finds six views under the root
 * and assigns them to the activity's fields, and it wires the back button's debounced clicks to
 * onViewClicked. unbind reverses this: it nulls the fields, removes the listener and forbids a
 * second call.
 */
package com.video.whotok.video.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class OutsideActivity_ViewBinding implements Unbinder {
  private OutsideActivity target;

  /**
   * Kept so unbind can clear the back button's listener even after the activity field has been
   * nulled.
   */
  private View viewIvBack;

  @UiThread
  public OutsideActivity_ViewBinding(OutsideActivity target) {
    // Searches the whole window, so this must run after the activity has set its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutsideActivity_ViewBinding(final OutsideActivity target, View source) {
    this.target = target;

    View view;
    // The description mentions both the field and the click method because this single view backs
    // both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);

    viewIvBack = view;

    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvIncomeDetails = Utils.findRequiredViewAsType(source, R.id.tv_income_details, "field 'tvIncomeDetails'", TextView.class);
    // This id is bound as an EditText, so the layout must declare an editable view here or the
    // typed lookup throws.
    target.tvVideotype = Utils.findRequiredViewAsType(source, R.id.tv_videotype, "field 'tvVideotype'", EditText.class);
    target.lySelect = Utils.findRequiredViewAsType(source, R.id.ly_select, "field 'lySelect'", LinearLayout.class);
    target.btnRelease = Utils.findRequiredViewAsType(source, R.id.btn_release, "field 'btnRelease'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutsideActivity target = this.target;
    // A null target means unbind already ran, and calling it again is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitleName = null;
    target.tvIncomeDetails = null;
    target.tvVideotype = null;
    target.lySelect = null;
    target.btnRelease = null;

    // Removing the listener breaks the view's reference to the anonymous listener and, through it,
    // to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
