/*
 * Looks up LiveJinZhuBangFragment's pager and three radio buttons by id, sends each button's
 * clicks to the fragment's onClick, and undoes all of this in unbind.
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

public class LiveJinZhuBangFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private LiveJinZhuBangFragment target;

  /**
   * The button views are kept so unbind can remove the click listeners set on them.
   */
  private View yqrphOneView;
  private View yqrphTwoView;
  private View yqrphThreeView;

  @UiThread
  public LiveJinZhuBangFragment_ViewBinding(final LiveJinZhuBangFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the given description, if the id is missing from source or
    // has the wrong type, so a mismatched layout fails at binding time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.bang_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.yqrph_one, "field 'yqrphOne' and method 'onClick'");
    target.yqrphOne = Utils.castView(view, R.id.yqrph_one, "field 'yqrphOne'", RadioButton.class);
    yqrphOneView = view;
    // Butter Knife's DebouncingOnClickListener passes the click to doClick and ignores clicks that
    // follow the previous one too closely, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yqrph_two, "field 'yqrphTwo' and method 'onClick'");
    target.yqrphTwo = Utils.castView(view, R.id.yqrph_two, "field 'yqrphTwo'", RadioButton.class);
    yqrphTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yqrph_three, "field 'yqrphThree' and method 'onClick'");
    target.yqrphThree = Utils.castView(view, R.id.yqrph_three, "field 'yqrphThree'", RadioButton.class);
    yqrphThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveJinZhuBangFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.yqrphOne = null;
    target.yqrphTwo = null;
    target.yqrphThree = null;

    // Listeners are removed as well as fields cleared, so the buttons no longer keep the fragment
    // reachable.
    yqrphOneView.setOnClickListener(null);
    yqrphOneView = null;
    yqrphTwoView.setOnClickListener(null);
    yqrphTwoView = null;
    yqrphThreeView.setOnClickListener(null);
    yqrphThreeView = null;
  }
}
