/*
 * Connects InviterListActivity's bound fields and onClick handler to its layout. The one-argument
 * constructor searches from the window's decor view. The two-argument one looks up each id, checks
 * its type, stores it in the activity and gives the five clickable views a listener that forwards
 * to target.onClick. The views carrying listeners are kept in private fields so unbind can detach
 * them. unbind works once; a second call throws IllegalStateException.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;

public class InviterListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it and uses that as the already-unbound marker.
   */
  private InviterListActivity target;

  /**
   * These five are stored only so unbind can remove their click listeners.
   */
  private View yqrphOneView;
  private View yqrphTwoView;
  private View yqrphThreeView;
  private View llDetailView;
  private View ivBackView;

  @UiThread
  public InviterListActivity_ViewBinding(InviterListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviterListActivity_ViewBinding(final InviterListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout, using the given text in its
    // message; castView fails if the view is not a RadioButton.
    view = Utils.findRequiredView(source, R.id.yqrph_one, "field 'yqrphOne' and method 'onClick'");
    target.yqrphOne = Utils.castView(view, R.id.yqrph_one, "field 'yqrphOne'", RadioButton.class);
    yqrphOneView = view;
    // DebouncingOnClickListener ignores a further click posted before the previous one is handled,
    // then calls doClick, so all tab, panel and back clicks reach the single onClick switch.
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
    // The underline and text views have no listeners, so they are only assigned.
    target.oneLine = Utils.findRequiredViewAsType(source, R.id.one_line, "field 'oneLine'", TextView.class);
    target.twoLine = Utils.findRequiredViewAsType(source, R.id.two_line, "field 'twoLine'", TextView.class);
    target.threeLine = Utils.findRequiredViewAsType(source, R.id.three_line, "field 'threeLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_detail, "field 'llDetail' and method 'onClick'");
    target.llDetail = Utils.castView(view, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    llDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    // iv_back has no field in the activity, only click routing, so the view is kept here alone.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    InviterListActivity target = this.target;
    // Guards against a second unbind by checking the nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets its views be released; the activity code that reads them
    // afterwards has to handle null.
    target.yqrphOne = null;
    target.yqrphTwo = null;
    target.yqrphThree = null;
    target.oneLine = null;
    target.twoLine = null;
    target.threeLine = null;
    target.llDetail = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tv_three = null;

    // Removing the listeners drops their captured reference to the activity.
    yqrphOneView.setOnClickListener(null);
    yqrphOneView = null;
    yqrphTwoView.setOnClickListener(null);
    yqrphTwoView = null;
    yqrphThreeView.setOnClickListener(null);
    yqrphThreeView = null;
    llDetailView.setOnClickListener(null);
    llDetailView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
