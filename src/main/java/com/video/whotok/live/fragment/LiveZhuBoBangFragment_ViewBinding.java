/*
 * Binds a LiveZhuBoBangFragment to its layout. It finds a ViewPager and three RadioButtons by id,
 * stores them in the fragment's fields, and routes clicks on all three buttons to the fragment's
 * single onClick through debouncing listeners. unbind is meant to run once after construction: it
 * nulls the fragment's fields and detaches the listeners, and a second call throws.
 */
package com.video.whotok.live.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class LiveZhuBoBangFragment_ViewBinding implements Unbinder {
  private LiveZhuBoBangFragment target;

  /**
   * Holds the same view as target.yqrphOne, so unbind can still clear its listener after that
   * fragment field has been nulled.
   */
  private View yqrphOneView;
  private View yqrphTwoView;
  private View yqrphThreeView;

  @UiThread
  public LiveZhuBoBangFragment_ViewBinding(final LiveZhuBoBangFragment target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.bang_pager, "field 'viewPager'", ViewPager.class);
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.yqrph_one, "field 'yqrphOne' and method 'onClick'");
    target.yqrphOne = Utils.castView(view, R.id.yqrph_one, "field 'yqrphOne'", RadioButton.class);
    yqrphOneView = view;
    // The debouncing wrapper filters rapid repeated clicks before passing the clicked view on to
    // target.onClick, which must tell the three buttons apart by the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yqrph_two, "field 'yqrphTwo' and method 'onClick'");
    target.yqrphTwo = Utils.castView(view, R.id.yqrph_two, "field 'yqrphTwo'", RadioButton.class);
    yqrphTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yqrph_three, "field 'yqrphThree' and method 'onClick'");
    target.yqrphThree = Utils.castView(view, R.id.yqrph_three, "field 'yqrphThree'", RadioButton.class);
    yqrphThreeView = view;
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
    LiveZhuBoBangFragment target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.yqrphOne = null;
    target.yqrphTwo = null;
    target.yqrphThree = null;

    yqrphOneView.setOnClickListener(null);
    yqrphOneView = null;
    yqrphTwoView.setOnClickListener(null);
    yqrphTwoView = null;
    yqrphThreeView.setOnClickListener(null);
    yqrphThreeView = null;
  }
}
