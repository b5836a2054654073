/*
 * Connects a VerifiedInternationActivity to its layout. The constructor looks up each required
 * view by id, casts it to the field type and assigns it to the activity's @BindView fields, then
 * routes back-icon clicks to onViewClicked. unbind nulls those fields, detaches the listener and
 * allows only one call.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.view.SlidingTabLayout;

public class VerifiedInternationActivity_ViewBinding implements Unbinder {
  private VerifiedInternationActivity target;

  /**
   * Keeps the back icon view so unbind can remove its click listener.
   */
  private View view2131297661;

  @UiThread
  public VerifiedInternationActivity_ViewBinding(VerifiedInternationActivity target) {
    // Uses the decor view as root, so ids resolve anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifiedInternationActivity_ViewBinding(final VerifiedInternationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type fails here, during
    // binding, instead of later on use.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.rlWrz = Utils.findRequiredViewAsType(source, R.id.rl_wrz, "field 'rlWrz'", RelativeLayout.class);
    target.rlRzxx = Utils.findRequiredViewAsType(source, R.id.rl_rzxx, "field 'rlRzxx'", RelativeLayout.class);
    target.rlEnRzxx = Utils.findRequiredViewAsType(source, R.id.rl_en_rzxx, "field 'rlEnRzxx'", RelativeLayout.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvEnPersonName = Utils.findRequiredViewAsType(source, R.id.tv_en_person_name, "field 'tvEnPersonName'", TextView.class);
    target.tvEnIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_en_id_number, "field 'tvEnIdNumber'", TextView.class);
    target.ivZjpicOne = Utils.findRequiredViewAsType(source, R.id.iv_zjpic_one, "field 'ivZjpicOne'", ImageView.class);
    target.ivZjpicTwo = Utils.findRequiredViewAsType(source, R.id.iv_zjpic_two, "field 'ivZjpicTwo'", ImageView.class);
    target.tvEnState = Utils.findRequiredViewAsType(source, R.id.tv_en_state, "field 'tvEnState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297661 = view;
    // The activity's onViewClicked finishes the activity when it receives the back icon.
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
    VerifiedInternationActivity target = this.target;
    // The target reference is cleared before the fields are, so a repeated unbind throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.rlWrz = null;
    target.rlRzxx = null;
    target.rlEnRzxx = null;
    target.tvPersonName = null;
    target.tvIdNumber = null;
    target.tvState = null;
    target.tvEnPersonName = null;
    target.tvEnIdNumber = null;
    target.ivZjpicOne = null;
    target.ivZjpicTwo = null;
    target.tvEnState = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    view2131297661.setOnClickListener(null);
    view2131297661 = null;
  }
}
