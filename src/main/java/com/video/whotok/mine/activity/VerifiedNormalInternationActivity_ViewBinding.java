/*
 * Looks up the views of the international verification screen in a root view, stores them in the
 * activity's fields, and sends clicks on twelve of those views to the activity's
 * onViewClicked(View). The constructor fills 31 activity fields: 22 are display-only views, and 9
 * are views that also take clicks. The clickable views are also kept in this object's own view
 * fields, so unbind can later detach their listeners. unbind reverses everything once: it nulls
 * every activity field, removes every listener and releases the target. A second call fails.
 */
package com.video.whotok.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.video.whotok.R;
import com.video.whotok.view.EditClearText;

public class VerifiedNormalInternationActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a repeated unbind
   * call is detected.
   */
  private VerifiedNormalInternationActivity target;

  /**
   * Each view field below keeps one clickable view so unbind can remove its listener. Three of
   * them (iv_back, tv_switch, tv_commit) are kept only here, because the activity has no field for
   * them.
   */
  private View viewIvZpScOne;

  private View viewIvZpScTwo;

  private View viewLlIvOne;

  private View viewLlIvTwo;

  private View viewLlIvThree;

  private View viewIvZpScThree;

  private View viewIvZpScOneClose;

  private View viewIvZpScTwoClose;

  private View viewIvZpScThreeClose;

  private View viewIvBack;

  private View viewTvSwitch;

  private View viewTvCommit;

  /**
   * Searches the activity window's decor view, so the activity's content view must already be set.
   * Otherwise the first required lookup fails.
   */
  @UiThread
  public VerifiedNormalInternationActivity_ViewBinding(VerifiedNormalInternationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view that contains the layout. Each findRequired call throws
   * IllegalStateException, naming the quoted field or method, when the id is missing or the view
   * has another type. So a layout edit that drops or retypes a view fails here, at bind time,
   * rather than later as a null field.
   */
  @UiThread
  public VerifiedNormalInternationActivity_ViewBinding(final VerifiedNormalInternationActivity target,
      View source) {
    this.target = target;

    // Reusable holder for each clickable view between its lookup, its cast and its listener
    // wiring.
    View view;
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.rlCountry = Utils.findRequiredViewAsType(source, R.id.rl_country, "field 'rlCountry'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditClearText.class);
    target.etCardNumber = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditClearText.class);
    target.rlWrz = Utils.findRequiredViewAsType(source, R.id.rl_wrz, "field 'rlWrz'", RelativeLayout.class);
    target.tvYqiu = Utils.findRequiredViewAsType(source, R.id.tv_yqiu, "field 'tvYqiu'", TextView.class);
    // Field names and ids do not always match: rlEnRzxx reads rl_rzxx, tvZsPersonName reads
    // tv_person_name, and tvEnState reads tv_state. Renaming either side must keep each pair in
    // step.
    target.rlEnRzxx = Utils.findRequiredViewAsType(source, R.id.rl_rzxx, "field 'rlEnRzxx'", RelativeLayout.class);
    target.tvCurAddress = Utils.findRequiredViewAsType(source, R.id.tv_cur_address, "field 'tvCurAddress'", TextView.class);
    target.tvZsPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvZsPersonName'", TextView.class);
    target.tv_id_number = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tv_id_number'", TextView.class);
    target.iv_zp_one = Utils.findRequiredViewAsType(source, R.id.iv_zp_one, "field 'iv_zp_one'", ImageView.class);
    target.iv_zp_two = Utils.findRequiredViewAsType(source, R.id.iv_zp_two, "field 'iv_zp_two'", ImageView.class);
    target.iv_zp_three = Utils.findRequiredViewAsType(source, R.id.iv_zp_three, "field 'iv_zp_three'", ImageView.class);
    target.tvEnState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvEnState'", TextView.class);
    target.tvShsb = Utils.findRequiredViewAsType(source, R.id.tv_shsb, "field 'tvShsb'", TextView.class);
    target.tvZjzp = Utils.findRequiredViewAsType(source, R.id.tv_zjzp, "field 'tvZjzp'", TextView.class);
    target.rlYqiu = Utils.findRequiredViewAsType(source, R.id.rl_yqiu, "field 'rlYqiu'", RelativeLayout.class);
    target.llAvnIPic = Utils.findRequiredViewAsType(source, R.id.ll_avnI_pic, "field 'llAvnIPic'", LinearLayout.class);
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    // Clickable views are first found as plain View and then cast, so one lookup serves both the
    // activity field and the click binding.
    view = Utils.findRequiredView(source, R.id.iv_zp_sc_one, "field 'ivZpScOne' and method 'onViewClicked'");
    target.ivZpScOne = Utils.castView(view, R.id.iv_zp_sc_one, "field 'ivZpScOne'", ImageView.class);
    viewIvZpScOne = view;
    // The debouncing listener drops a click that arrives while an earlier click from any
    // debouncing listener is still being handled, so a fast double tap runs onViewClicked once.
    // Every click in this class goes to that one method, which must tell views apart by the passed
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zp_sc_two, "field 'ivZpScTwo' and method 'onViewClicked'");
    target.ivZpScTwo = Utils.castView(view, R.id.iv_zp_sc_two, "field 'ivZpScTwo'", ImageView.class);
    viewIvZpScTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_iv_one, "field 'll_iv_one' and method 'onViewClicked'");
    target.ll_iv_one = Utils.castView(view, R.id.ll_iv_one, "field 'll_iv_one'", LinearLayout.class);
    viewLlIvOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_iv_two, "field 'll_iv_two' and method 'onViewClicked'");
    target.ll_iv_two = Utils.castView(view, R.id.ll_iv_two, "field 'll_iv_two'", LinearLayout.class);
    viewLlIvTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_zp_sc_one = Utils.findRequiredViewAsType(source, R.id.rl_zp_sc_one, "field 'rl_zp_sc_one'", RelativeLayout.class);
    target.rl_zp_sc_two = Utils.findRequiredViewAsType(source, R.id.rl_zp_sc_two, "field 'rl_zp_sc_two'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_iv_three, "field 'll_iv_three' and method 'onViewClicked'");
    target.ll_iv_three = Utils.castView(view, R.id.ll_iv_three, "field 'll_iv_three'", LinearLayout.class);
    viewLlIvThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_zp_sc_three = Utils.findRequiredViewAsType(source, R.id.rl_zp_sc_three, "field 'rl_zp_sc_three'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_zp_sc_three, "field 'ivZpScThree' and method 'onViewClicked'");
    target.ivZpScThree = Utils.castView(view, R.id.iv_zp_sc_three, "field 'ivZpScThree'", ImageView.class);
    viewIvZpScThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zp_sc_one_close, "field 'ivZpScOneClose' and method 'onViewClicked'");
    target.ivZpScOneClose = Utils.castView(view, R.id.iv_zp_sc_one_close, "field 'ivZpScOneClose'", ImageView.class);
    viewIvZpScOneClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zp_sc_two_close, "field 'ivZpScTwoClose' and method 'onViewClicked'");
    target.ivZpScTwoClose = Utils.castView(view, R.id.iv_zp_sc_two_close, "field 'ivZpScTwoClose'", ImageView.class);
    viewIvZpScTwoClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zp_sc_three_close, "field 'ivZpScThreeClose' and method 'onViewClicked'");
    target.ivZpScThreeClose = Utils.castView(view, R.id.iv_zp_sc_three_close, "field 'ivZpScThreeClose'", ImageView.class);
    viewIvZpScThreeClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for clicks only; the activity has no field for this view, so only viewIvBack keeps it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch, "method 'onViewClicked'");
    viewTvSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifiedNormalInternationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 31 view fields set in the constructor are nulled here, so the activity must not touch
    // them after unbinding.
    target.tvCountry = null;
    target.rlCountry = null;
    target.etName = null;
    target.etCardNumber = null;
    target.rlWrz = null;
    target.tvYqiu = null;
    target.rlEnRzxx = null;
    target.tvCurAddress = null;
    target.tvZsPersonName = null;
    target.tv_id_number = null;
    target.iv_zp_one = null;
    target.iv_zp_two = null;
    target.iv_zp_three = null;
    target.tvEnState = null;
    target.tvShsb = null;
    target.tvZjzp = null;
    target.rlYqiu = null;
    target.llAvnIPic = null;
    target.ll_photo = null;
    target.ivZpScOne = null;
    target.ivZpScTwo = null;
    target.ll_iv_one = null;
    target.ll_iv_two = null;
    target.rl_zp_sc_one = null;
    target.rl_zp_sc_two = null;
    target.ll_iv_three = null;
    target.rl_zp_sc_three = null;
    target.ivZpScThree = null;
    target.ivZpScOneClose = null;
    target.ivZpScTwoClose = null;
    target.ivZpScThreeClose = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds an
    // anonymous listener that captures the activity.
    viewIvZpScOne.setOnClickListener(null);
    viewIvZpScOne = null;
    viewIvZpScTwo.setOnClickListener(null);
    viewIvZpScTwo = null;
    viewLlIvOne.setOnClickListener(null);
    viewLlIvOne = null;
    viewLlIvTwo.setOnClickListener(null);
    viewLlIvTwo = null;
    viewLlIvThree.setOnClickListener(null);
    viewLlIvThree = null;
    viewIvZpScThree.setOnClickListener(null);
    viewIvZpScThree = null;
    viewIvZpScOneClose.setOnClickListener(null);
    viewIvZpScOneClose = null;
    viewIvZpScTwoClose.setOnClickListener(null);
    viewIvZpScTwoClose = null;
    viewIvZpScThreeClose.setOnClickListener(null);
    viewIvZpScThreeClose = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSwitch.setOnClickListener(null);
    viewTvSwitch = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
